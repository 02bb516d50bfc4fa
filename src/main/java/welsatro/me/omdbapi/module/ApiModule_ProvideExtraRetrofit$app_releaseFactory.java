/*
 * Builds a Retrofit by combining a Gson and an OkHttpClient from their providers and passing them
 * to ApiModule. The module reference and both providers are fixed at construction. Each get() call
 * resolves the two providers and then delegates, while create() only wraps the constructor.
 */
package welsatro.me.omdbapi.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideExtraRetrofit$app_releaseFactory implements Factory<Retrofit> {
    private final ApiModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideExtraRetrofit$app_releaseFactory(
            ApiModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so Gson is resolved before OkHttpClient, in the
        // same order as the module method's parameters.
        return provideExtraRetrofit$app_release(
                module, gsonProvider.get(), okHttpClientProvider.get());
    }

    public static ApiModule_ProvideExtraRetrofit$app_releaseFactory create(
            ApiModule module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiModule_ProvideExtraRetrofit$app_releaseFactory(
                module, gsonProvider, okHttpClientProvider);
    }

    public static Retrofit provideExtraRetrofit$app_release(
            ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
        // A null from the module stops construction with a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(
                instance.provideExtraRetrofit$app_release(gson, okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
