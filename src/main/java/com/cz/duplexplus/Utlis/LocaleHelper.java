/*
 * onAttach reads the saved code, falling back to the default given, and setLocale applies it to a
 * copy of the current configuration.
 */
package com.cz.duplexplus.Utlis;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

// Saves the chosen language and gives a context whose resources use it.
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "selectedLanguage";

    public static Context onAttach(Context context, String defaultLanguage) {
        return setLocale(context, SharedPrefs.getString(context, SELECTED_LANGUAGE, defaultLanguage));
    }

    public static String getLanguage(Context context) {
        return SharedPrefs.getString(context, SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * Saves on every call, so the first onAttach with "en" stores "en", and getLanguage then
     * returns that rather than the device language. The returned context must replace the base
     * one, because the context passed in keeps its old locale.
     */
    public static Context setLocale(Context context, String language) {
        SharedPrefs.save(context, SELECTED_LANGUAGE, language);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
