// Stand-in for a Firebase Realtime Database snapshot: the data at a path.
package database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

public class Snapshot {
    public final String key;
    private final Object value;

    Snapshot(String path, Object value) {
        this.key = path.substring(path.lastIndexOf('/') + 1);
        this.value = value;
    }

    public ArrayList<Snapshot> getChildren() {
        ArrayList<Snapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String name = keys.next();
                children.add(new Snapshot(name, ((JSONObject) value).opt(name)));
            }
        }
        return children;
    }

    // The data as a model, by its public fields.
    public <T> T getValue(Class<T> type) {
        try {
            // Only public fields are set, with values as stored, while Firebase also uses setters,
            // converts numbers and returns null when there is no data.
            T model = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                Object fieldValue = ((JSONObject) value).opt(field.getName());
                if (fieldValue != null) {
                    field.set(model, fieldValue);
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + key + " as " + type.getName(), e);
        }
    }
}
