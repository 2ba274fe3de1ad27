/*
 * A BaseActivity that holds both a PreferenceStore and the raw SharedPreferences in public fields.
 */
package at.connyduck.pixelcat.components.settings;

import android.content.SharedPreferences;
import app.ui.preferences.PreferenceStore;
import at.connyduck.pixelcat.components.general.BaseActivity;

public class SettingsActivity extends BaseActivity {

    public PreferenceStore preferenceStore;

    public SharedPreferences sharedPreferences;
}
