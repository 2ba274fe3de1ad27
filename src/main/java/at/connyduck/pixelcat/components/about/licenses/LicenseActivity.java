/*
 * A BaseActivity that adds one public PreferenceStore field and nothing else.
 */
package at.connyduck.pixelcat.components.about.licenses;

import app.ui.preferences.PreferenceStore;
import at.connyduck.pixelcat.components.general.BaseActivity;

public class LicenseActivity extends BaseActivity {

    public PreferenceStore preferenceStore;
}
