/*
 * Fragments that extend this class get their fields from the dependency graph when they attach,
 * and they expose their own injector to child fragments through androidInjector().
 */
package app.ui.common;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di.AppViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * A fragment that is injected, through its activity's injector, when it is attached.
 */
public abstract class BaseFragment extends Fragment implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    public AppViewModelFactory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are set before any subclass
        // lifecycle code reads them. The injector is found on a parent fragment or the host
        // activity, which must already be injected.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
