// Stand-in for Kotlin's Intrinsics.
package g1;

public class d_2 {
    public static void l(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method "
                    + new Throwable().getStackTrace()[1].getMethodName() + ", parameter " + name);
        }
    }

    public static boolean e(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void h(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
