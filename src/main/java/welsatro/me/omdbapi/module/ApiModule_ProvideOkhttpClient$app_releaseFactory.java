/*
 * Supplies the OkHttpClient from ApiModule and needs no other dependencies. Every get() calls the
 * module method through the static helper, which turns a null return into a NullPointerException.
 */
package welsatro.me.omdbapi.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkhttpClient$app_releaseFactory implements Factory<OkHttpClient> {
    private final ApiModule module;

    public ApiModule_ProvideOkhttpClient$app_releaseFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        // This class keeps no cache, so repeated get() calls yield whatever the module returns
        // each time, possibly distinct clients.
        return provideOkhttpClient$app_release(module);
    }

    public static ApiModule_ProvideOkhttpClient$app_releaseFactory create(ApiModule module) {
        return new ApiModule_ProvideOkhttpClient$app_releaseFactory(module);
    }

    public static OkHttpClient provideOkhttpClient$app_release(ApiModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOkhttpClient$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
