/*
 * Hands out the Gson built by ApiModule. get() takes no inputs and delegates straight to the
 * module each time, and a null result raises a NullPointerException.
 */
package welsatro.me.omdbapi.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGson$app_releaseFactory implements Factory<Gson> {
    private final ApiModule module;

    public ApiModule_ProvideGson$app_releaseFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson$app_release(module);
    }

    public static ApiModule_ProvideGson$app_releaseFactory create(ApiModule module) {
        return new ApiModule_ProvideGson$app_releaseFactory(module);
    }

    /**
     * Each call invokes the module method again, so any reuse of one Gson depends on the module or
     * an outer scope.
     */
    public static Gson provideGson$app_release(ApiModule instance) {
        return Preconditions.checkNotNull(
                instance.provideGson$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
