/*
 * A BaseActivity that adds one public PreferenceStore field.
 */
package at.connyduck.pixelcat.components.about;

import app.ui.preferences.PreferenceStore;
import at.connyduck.pixelcat.components.general.BaseActivity;

public class AboutActivity extends BaseActivity {

    public PreferenceStore preferenceStore;
}
