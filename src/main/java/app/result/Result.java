/*
 * Holds either a success value or a Failure in one field; callers tell them apart with
 * exceptionOrNull, and the text form is Failure(...) or Success(...).
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result implements Serializable {
    public static final int NONE = 0;
    public final Object value;

    public Result(Object obj) {
        this.value = obj;
    }

    /**
     * Takes the raw stored value, not a Result, and returns null for any non-Failure input,
     * including null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Result) {
            return Intrinsics.areEqual(this.value, ((Result) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return obj.toString();
        }
        return "Success(" + obj + ')';
    }
}
