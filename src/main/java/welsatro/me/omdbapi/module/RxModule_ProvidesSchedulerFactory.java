/*
 * Dagger factory for RxModule's scheduler binding. get forwards to the module's providesScheduler,
 * and a null result fails with a NullPointerException. The factory keeps no instance of its own,
 * so singleton scope comes from whatever wraps it.
 */
package welsatro.me.omdbapi.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import welsatro.me.omdbapi.api.RxSingleSchedulers;

public final class RxModule_ProvidesSchedulerFactory implements Factory<RxSingleSchedulers> {
    private final RxModule module;

    public RxModule_ProvidesSchedulerFactory(RxModule module) {
        this.module = module;
    }

    @Override
    public RxSingleSchedulers get() {
        return providesScheduler(module);
    }

    public static RxModule_ProvidesSchedulerFactory create(RxModule module) {
        return new RxModule_ProvidesSchedulerFactory(module);
    }

    public static RxSingleSchedulers providesScheduler(RxModule instance) {
        // Same null rule as any non-nullable provider: the module must never return null here.
        return Preconditions.checkNotNull(
                instance.providesScheduler(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
