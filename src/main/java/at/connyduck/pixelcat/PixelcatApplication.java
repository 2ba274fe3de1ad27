/*
 * The application class keeps three public fields: the dispatching injector that androidInjector()
 * returns, a PreferenceStore and an OkHttpClient. onCreate builds a new AppComponent from fresh
 * AppModule and NetworkModule instances plus this application, then passes this object to inject.
 */
package at.connyduck.pixelcat;

import android.app.Application;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.NetworkModule;
import app.ui.preferences.PreferenceStore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import okhttp3.OkHttpClient;

/**
 * Builds the injection graph at start and injects itself; activities and the service are injected
 * through its activityInjector.
 */
public class PixelcatApplication extends Application implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> activityInjector;

    public PreferenceStore preferenceStore;

    public OkHttpClient httpClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs after super.onCreate and before any activity or the service is created.
        // activityInjector has no initializer, so androidInjector() returns null until this
        // injection sets it.
        new AppComponent(new AppModule(), new NetworkModule(), this, null).inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return activityInjector;
    }
}
