/*
 * Unchecked exception whose four constructors pass message and cause straight to RuntimeException.
 */
package app.result;

public class ResultException extends RuntimeException {
    public ResultException() {
    }

    public ResultException(String str) {
        super(str);
    }

    public ResultException(String str, Throwable th) {
        super(str, th);
    }

    public ResultException(Throwable th) {
        super(th);
    }
}
