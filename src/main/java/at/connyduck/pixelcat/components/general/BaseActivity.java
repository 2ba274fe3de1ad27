/*
 * Subclasses get their dependencies from the application's injector at the start of onCreate.
 * BaseFragment instances hosted here find this activity's androidInjector through
 * androidInjector().
 */
package at.connyduck.pixelcat.components.general;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * A screen that is injected when it is created and hands its injector to its fragments.
 */
public abstract class BaseActivity extends FragmentActivity implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inject before super.onCreate: the super call may restore fragments, which attach and
        // look up this activity's injector, so the field must already be set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
