/*
 * A BaseActivity that holds a PreferenceStore and an AppViewModelFactory in public fields.
 */
package at.connyduck.pixelcat.components.compose;

import app.di.AppViewModelFactory;
import app.ui.preferences.PreferenceStore;
import at.connyduck.pixelcat.components.general.BaseActivity;

public class ComposeActivity extends BaseActivity {

    public PreferenceStore preferenceStore;

    public AppViewModelFactory viewModelFactory;
}
