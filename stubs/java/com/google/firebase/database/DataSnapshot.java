/*
 * Stand-in for the Firebase Realtime Database client: reads a stored object over HTTP from the
 * backend stand-in, at the URL that the system property "firebase.database.url" gives, as
 * <url>/<path>.json, and delivers it on the main looper.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Iterator;

public class DataSnapshot {
    private final String json;

    DataSnapshot(String json) {
        this.json = json;
    }

    public boolean exists() {
        return json != null && !json.trim().equals("null");
    }

    /** Maps each key of the stored object onto the field of the same name. */
    public <T> T getValue(Class<T> type) {
        try {
            JSONObject object = new JSONObject(json);
            T value = type.getDeclaredConstructor().newInstance();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    Field field = type.getDeclaredField(key);
                    field.setAccessible(true);
                    // Values go in as strings, so a field of another type fails, where Firebase
                    // converts to the field's type.
                    field.set(value, object.getString(key));
                } catch (NoSuchFieldException ignored) {
                }
            }
            return value;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
