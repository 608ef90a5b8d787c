/*
 * Holds string settings in one JSONObject: load replaces it from saved JSON, put and remove edit
 * it, get, contains and keys read it, and data.toString() is written back.
 */
package com.bridetia.ai;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A JSON object of string values. data.toString() is the form saved to preferences.
 */
public final class DataStore {
    public JSONObject data = new JSONObject();

    /**
     * Replaces the contents. Unreadable JSON throws IllegalArgumentException.
     */
    public final void load(String json) {
        try {
            // The field is assigned only after parsing succeeds, so a failed load keeps the
            // earlier contents.
            data = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final String get(String key) {
        // A missing key reads as an empty string; use contains to tell it from a stored empty
        // value.
        return data.optString(key, "");
    }

    public final boolean contains(String key) {
        return data.has(key);
    }

    public final void put(String key, String value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final void remove(String key) {
        data.remove(key);
    }

    public final String[] keys() {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys.toArray(new String[0]);
    }
}
