// Stand-in for a Firebase Realtime Database value listener.
package database;

/**
 * Has no onCancelled, unlike Firebase's ValueEventListener.
 */
public interface ValueListener {
    void onDataChange(Snapshot snapshot);
}
