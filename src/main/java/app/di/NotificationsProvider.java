/*
 * Each get call builds a new ProfileTimelineInjectorFactory as an inner instance of the held
 * ProfileActivitySubcomponent and passes null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class NotificationsProvider implements Provider<Object> {

    public final AppComponent.ProfileActivitySubcomponent provider;

    public NotificationsProvider(AppComponent.ProfileActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new ProfileTimelineInjectorFactory(null);
    }
}
