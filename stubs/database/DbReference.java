// Stand-in for a Firebase Realtime Database reference: a path in the tree.
package database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class DbReference {
    private final Database database;
    public final String path;

    DbReference(Database database, String path) {
        this.database = database;
        this.path = path;
    }

    public DbReference child(String name) {
        return new DbReference(database, path + "/" + name);
    }

    // The listener gets the data now and again after each write at or under this path.
    public void addListener(ValueListener listener) {
        database.listeners.add(new Object[]{path, listener});
        listener.onDataChange(new Snapshot(path, database.get(path)));
    }

    // The listener hears no more writes at this path.
    public void removeListener(ValueListener listener) {
        database.listeners.removeIf(entry -> entry[0].equals(path) && entry[1] == listener);
    }

    // Stores the object's public fields; null removes the node.
    public void setValue(Object value) {
        try {
            JSONObject json = null;
            if (value != null) {
                json = new JSONObject();
                // Only public fields are stored, with their values as they are, while Firebase
                // also reads getters and turns nested objects into child nodes.
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        json.put(field.getName(), field.get(value));
                    }
                }
            }
            database.set(path, json);
        } catch (JSONException | IOException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot write " + path, e);
        }
    }
}
