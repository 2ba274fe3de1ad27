/*
 * Returns the module's Moshi; each get() calls provideMoshi again, which builds a fresh instance.
 */
package app.di;

import com.squareup.moshi.Moshi;
import javax.inject.Provider;

public final class ApiServiceProvider implements Provider<Moshi> {
    public final NetworkModule module;

    public ApiServiceProvider(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Moshi get() {
        return module.provideMoshi();
    }
}
