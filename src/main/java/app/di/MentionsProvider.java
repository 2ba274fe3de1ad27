/*
 * On every get(), makes a new MainMentionsInjectorFactory as an inner object of the given main
 * activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public class MentionsProvider implements Provider<Object> {

    public final AppComponent.MainActivitySubcomponent provider;

    public MentionsProvider(AppComponent.MainActivitySubcomponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.new MainMentionsInjectorFactory(null);
    }
}
