// Stand-in for Kotlin's Function0.
package V2;

public interface a_2 {
    Object a();
}
