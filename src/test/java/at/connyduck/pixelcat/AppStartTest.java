package at.connyduck.pixelcat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;


import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationIsInjectedAtStart() {
        PixelcatApplication app = (PixelcatApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.activityInjector);
        assertNotNull(app.httpClient);
        assertSame(app, app.preferenceStore.application);
    }
}
