// Stand-in for the Firebase Realtime Database: a JSON tree kept in memory, read from the file that the
// system property "database.file" names and saved back to it after each write.
package database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Objects;

public class Database {
    private static Database instance;
    private final Path file;
    final JSONObject root;
    final ArrayList<Object[]> listeners = new ArrayList<>();

    private Database(Path file) throws IOException, JSONException {
        this.file = file;
        this.root = file != null && Files.exists(file) ? new JSONObject(Files.readString(file)) : new JSONObject();
    }

    public static synchronized Database getInstance() {
        String file = System.getProperty("database.file");
        if (instance == null || !Objects.equals(instance.file, file == null ? null : Paths.get(file))) {
            try {
                instance = new Database(file == null ? null : Paths.get(file));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        return instance;
    }

    public DbReference getReference(String path) {
        return new DbReference(this, path);
    }

    Object get(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node;
    }

    // Stores the value, saves the file and tells the listeners at or above the path when it changed.
    void set(String path, Object value) throws JSONException, IOException {
        if (Objects.equals(String.valueOf(get(path)), String.valueOf(value))) {
            return;
        }
        String[] keys = path.split("/");
        JSONObject node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (node.optJSONObject(keys[i]) == null) {
                node.put(keys[i], new JSONObject());
            }
            node = node.getJSONObject(keys[i]);
        }
        node.put(keys[keys.length - 1], value);
        if (file != null) {
            Files.writeString(file, root.toString(2));
        }
        for (Object[] entry : new ArrayList<>(listeners)) {
            String at = (String) entry[0];
            // Only listeners at or above the written path hear the write, so a listener at a/b is
            // not told when a is written, while Firebase reports any change to a listener's data.
            if (path.equals(at) || path.startsWith(at + "/")) {
                ((ValueListener) entry[1]).onDataChange(new Snapshot(at, get(at)));
            }
        }
    }
}
