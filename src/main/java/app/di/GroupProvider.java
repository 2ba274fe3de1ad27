/*
 * On every get(), makes a new SettingsStatusesInjectorFactory as an inner object of the given
 * settings activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public class GroupProvider implements Provider<Object> {

    public final AppComponent.SettingsActivitySubcomponent provider;

    public GroupProvider(AppComponent.SettingsActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new SettingsStatusesInjectorFactory(null);
    }
}
