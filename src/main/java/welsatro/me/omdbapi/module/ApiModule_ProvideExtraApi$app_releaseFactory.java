/*
 * Supplies ExtraClient by asking ApiModule to build it from a Retrofit instance. get() takes a
 * Retrofit from its provider on each call and hands it with the module to the static helper, which
 * rejects a null result.
 */
package welsatro.me.omdbapi.module;

import com.telvito.vpn.webServices.api.ExtraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideExtraApi$app_releaseFactory implements Factory<ExtraClient> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideExtraApi$app_releaseFactory(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ExtraClient get() {
        // The provider is read at call time rather than in the constructor, so the Retrofit is
        // resolved lazily and whatever scoping that provider has applies.
        return provideExtraApi$app_release(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideExtraApi$app_releaseFactory create(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideExtraApi$app_releaseFactory(module, retrofitProvider);
    }

    /**
     * A null return from the module method throws a NullPointerException with the message below,
     * so dependents never receive null.
     */
    public static ExtraClient provideExtraApi$app_release(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideExtraApi$app_release(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
