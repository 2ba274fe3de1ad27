/*
 * Supplies a StatusRepository on each get(): it fetches the Retrofit from its provider at that
 * moment and hands it to NetworkModule.provideStatusRepository.
 */
package app.di;

import app.network.StatusRepository;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class StatusRepositoryProvider implements Provider<StatusRepository> {
    public final NetworkModule module;
    public final Provider<Retrofit> retrofit;

    public StatusRepositoryProvider(NetworkModule module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    @Override
    public StatusRepository get() {
        return module.provideStatusRepository(retrofit.get());
    }
}
