// Stand-in for a Kotlin lambda class (SynchronizedLazy's initializer).
package androidx.lifecycle;

public abstract class L_2 implements V2.a_2 {
}
