// Stand-in for Play services' status-to-exception mapper.
package apierrors;

public class ExceptionMapper {
    public final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }
}
