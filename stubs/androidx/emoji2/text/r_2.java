// Stand-in for an emoji2 change listener.
package androidx.emoji2.text;

public interface r_2 {
    void c();
}
