// Stand-in for Kotlin's string concatenation.
package util;

public class Strings {
    public static String concat(String s, int i) {
        return s + i;
    }
}
