// Stand-in for Kotlin's IntRange.
package Z2;

public class f_2 {
    public final int first, last;

    public f_2(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    public boolean l(int value) {
        return first <= value && value <= last;
    }
}
