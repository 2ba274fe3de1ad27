/*
 * Builds a new Retrofit on each get(). Java's left-to-right argument order means the client
 * provider is asked before the Moshi provider, and both results go to
 * NetworkModule.provideRetrofit.
 */
package app.di;

import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Provider<Retrofit> {
    public final NetworkModule module;
    public final Provider<OkHttpClient> httpClient;
    public final Provider<Moshi> moshi;

    public RetrofitProvider(NetworkModule module, Provider<OkHttpClient> httpClient, Provider<Moshi> moshi) {
        this.module = module;
        this.httpClient = httpClient;
        this.moshi = moshi;
    }

    @Override
    public Retrofit get() {
        return module.provideRetrofit(httpClient.get(), moshi.get());
    }
}
