// Stand-in for Play services' ApiException.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
        // Keeps no status, unlike Play services' getStatus.
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
    }
}
