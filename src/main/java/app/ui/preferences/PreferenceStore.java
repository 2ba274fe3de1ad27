/*
 * Keeps the SharedPreferences and the application object it was built with. It has no methods, so
 * callers read these public final fields directly.
 */
package app.ui.preferences;

import android.content.SharedPreferences;

import at.connyduck.pixelcat.PixelcatApplication;

/**
 * The app's settings, over its default preferences file.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final PixelcatApplication application;

    public PreferenceStore(SharedPreferences preferences, PixelcatApplication application) {
        this.preferences = preferences;
        this.application = application;
    }
}
