/*
 * Uses its own file, tinydb, kept apart from the SharedPrefs file.
 */
package com.cz.duplexplus.Utlis;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Keeps lists of strings in SharedPreferences, each as a JSON array.
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = context.getSharedPreferences("tinydb", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as "[]", giving an empty list. Each call returns a new list, so edits
     * persist only after putListString writes it back.
     */
    public ArrayList<String> getListString(String key) {
        return new Gson().fromJson(preferences.getString(key, "[]"), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void putListString(String key, ArrayList<String> list) {
        preferences.edit().putString(key, new Gson().toJson(list)).apply();
    }
}
