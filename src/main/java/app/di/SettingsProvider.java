/*
 * Each get call builds a new SettingsTimelineInjectorFactory as an inner instance of the held
 * SettingsActivitySubcomponent and passes null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class SettingsProvider implements Provider<Object> {

    public final AppComponent.SettingsActivitySubcomponent provider;

    public SettingsProvider(AppComponent.SettingsActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new SettingsTimelineInjectorFactory(null);
    }
}
