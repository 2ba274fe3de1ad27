/*
 * Supplies the HTTP client. Each get() first asks the status DAO provider for a DAO, whose result
 * it does not keep, and then returns a newly built client from NetworkModule.
 */
package app.di;

import app.data.StatusDao;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientProvider implements Provider<OkHttpClient> {
    public final NetworkModule module;
    public final Provider<StatusDao> statusDao;

    public HttpClientProvider(NetworkModule module, Provider<StatusDao> statusDao) {
        this.module = module;
        this.statusDao = statusDao;
    }

    /**
     * Builds the DAO, and through it the database, before the client.
     */
    @Override
    public OkHttpClient get() {
        statusDao.get();
        return module.provideHttpClient();
    }
}
