// Small working replacement for EasyPrefs' Prefs, written for this project from the app's calls:
// static getters and setters over one SharedPreferences chosen by Prefs.Builder.
// Writes are applied at once; putString(key, null) removes the key, as SharedPreferences does.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {

    private static SharedPreferences preferences;

    private Prefs() {
    }

    private static SharedPreferences prefs() {
        if (preferences == null) {
            throw new IllegalStateException("Prefs is not built: call new Prefs.Builder()...build() first");
        }
        return preferences;
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * Chooses the preferences file: with setUseDefaultSharedPreference(true) the context's default file
     * (packageName + "_preferences", MODE_PRIVATE); otherwise the file named by setPrefsName (the package
     * name when unset) opened with setMode.
     */
    public static final class Builder {
        private Context context;
        private int mode = Context.MODE_PRIVATE;
        private String prefsName;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void build() {
            if (context == null) {
                throw new IllegalStateException("Prefs.Builder needs a context");
            }
            if (useDefault) {
                preferences = context.getSharedPreferences(
                        context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            } else {
                String name = prefsName != null ? prefsName : context.getPackageName();
                preferences = context.getSharedPreferences(name, mode);
            }
        }
    }
}
