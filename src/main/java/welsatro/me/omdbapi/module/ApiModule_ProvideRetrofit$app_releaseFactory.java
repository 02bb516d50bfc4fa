/*
 * Supplies a Retrofit instance to Dagger's graph by passing a Gson and an OkHttpClient to
 * ApiModule's provideRetrofit$app_release. Both dependencies are pulled from their providers on
 * each get call. A null result is rejected by Preconditions.checkNotNull, which throws a
 * NullPointerException with the message below. The static create lets a component hold a factory,
 * and the static provide method lets it call the module directly without one.
 */
package welsatro.me.omdbapi.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
    private final ApiModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideRetrofit$app_releaseFactory(
            ApiModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Nothing is cached here: each get asks both providers again and builds a new Retrofit
        // through the module. Any single-instance scope must therefore come from whatever wraps
        // this factory.
        return provideRetrofit$app_release(module, gsonProvider.get(), okHttpClientProvider.get());
    }

    public static ApiModule_ProvideRetrofit$app_releaseFactory create(
            ApiModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiModule_ProvideRetrofit$app_releaseFactory(
                module, gsonProvider, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit$app_release(
            ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
        // The check turns a null from the module into an immediate failure at injection time,
        // instead of a later crash where the Retrofit is used.
        return Preconditions.checkNotNull(
                instance.provideRetrofit$app_release(gson, okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
