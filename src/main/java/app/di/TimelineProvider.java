/*
 * Each get() creates a new MainTimelineInjectorFactory inside the given MainActivitySubcomponent,
 * so every factory is tied to that one subcomponent instance.
 */
package app.di;

import javax.inject.Provider;

public class TimelineProvider implements Provider<Object> {

    public final AppComponent.MainActivitySubcomponent provider;

    public TimelineProvider(AppComponent.MainActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new MainTimelineInjectorFactory(null);
    }
}
