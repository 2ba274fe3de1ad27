/*
 * A BaseActivity that adds one public StatusDao field.
 */
package at.connyduck.pixelcat.components.splash;

import app.data.StatusDao;
import at.connyduck.pixelcat.components.general.BaseActivity;

public class SplashActivity extends BaseActivity {

    public StatusDao statusDao;
}
