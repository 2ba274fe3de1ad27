/*
 * Each get call builds a new ProfileMentionsInjectorFactory as an inner instance of the stored
 * ProfileActivitySubcomponent and passes null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class SearchProvider implements Provider<Object> {

    public final AppComponent.ProfileActivitySubcomponent provider;

    public SearchProvider(AppComponent.ProfileActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new ProfileMentionsInjectorFactory(null);
    }
}
