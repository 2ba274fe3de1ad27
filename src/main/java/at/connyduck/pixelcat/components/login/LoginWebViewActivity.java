/*
 * A BaseActivity that adds one public PreferenceStore field and nothing else.
 */
package at.connyduck.pixelcat.components.login;

import app.ui.preferences.PreferenceStore;
import at.connyduck.pixelcat.components.general.BaseActivity;

public class LoginWebViewActivity extends BaseActivity {

    public PreferenceStore preferenceStore;
}
