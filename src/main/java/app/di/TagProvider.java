/*
 * Each get() creates a new SettingsMentionsInjectorFactory inside the given
 * SettingsActivitySubcomponent, so every factory is tied to that one subcomponent instance.
 */
package app.di;

import javax.inject.Provider;

public class TagProvider implements Provider<Object> {

    public final AppComponent.SettingsActivitySubcomponent provider;

    public TagProvider(AppComponent.SettingsActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new SettingsMentionsInjectorFactory(null);
    }
}
