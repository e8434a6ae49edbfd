// Stand-in for a Kotlin runtime helper.
package E0;

public class d_2 {
    // Concatenation.
    public static String l(String first, String second) {
        return first + second;
    }
}
