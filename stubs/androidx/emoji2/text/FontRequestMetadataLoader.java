// Stand-in for emoji2's font request loader, which reloads when the font provider changes.
package androidx.emoji2.text;

public interface FontRequestMetadataLoader {
    void loadInternal();
}
