/*
 * Supplies RetroClient by passing a Retrofit from its provider to ApiModule's glass API method. It
 * follows the same flow as the ExtraClient factory: get() resolves the Retrofit, and the static
 * helper calls the module and fails on null.
 */
package welsatro.me.omdbapi.module;

import com.telvito.vpn.webServices.api.RetroClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGlassApi$app_releaseFactory implements Factory<RetroClient> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideGlassApi$app_releaseFactory(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RetroClient get() {
        // Which Retrofit arrives here depends only on how retrofitProvider was wired, since
        // nothing in this class ties it to a particular instance.
        return provideGlassApi$app_release(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideGlassApi$app_releaseFactory create(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideGlassApi$app_releaseFactory(module, retrofitProvider);
    }

    /**
     * The method is static so that callers holding a module and a Retrofit can build the client
     * without a factory instance.
     */
    public static RetroClient provideGlassApi$app_release(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideGlassApi$app_release(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
