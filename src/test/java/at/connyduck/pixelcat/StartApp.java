/*
 * A smoke run that prints the injected fields of the application and the splash screen instead of
 * asserting on them. The output shows which fields were filled and which stayed null.
 */
package at.connyduck.pixelcat;

import at.connyduck.pixelcat.components.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: Robolectric starts the application from the manifest, then the launcher screen
 * (mvn -q test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        PixelcatApplication app = (PixelcatApplication) RuntimeEnvironment.getApplication();
        System.out.println("application: activityInjector=" + app.activityInjector
                + " preferenceStore=" + app.preferenceStore + " httpClient=" + app.httpClient);
        // setup() takes the splash screen through startup, so the fields printed next are the ones
        // it has after starting.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("SplashActivity: androidInjector=" + splash.androidInjector + " statusDao=" + splash.statusDao);
    }
}
