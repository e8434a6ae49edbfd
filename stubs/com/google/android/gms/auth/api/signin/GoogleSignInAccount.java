// Stand-in for Google sign-in's account.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

public class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            return new GoogleSignInAccount(parcel.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
    /**
     * Only the id token is carried; Play services' account also holds email, name and photo.
     */
    public final String idToken;

    public GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(idToken);
    }
}
