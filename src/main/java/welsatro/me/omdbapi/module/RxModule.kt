/*
 * Dagger module that binds the shared RxSingleSchedulers.DEFAULT as the singleton scheduler set.
 */
package welsatro.me.omdbapi.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import welsatro.me.omdbapi.api.RxSingleSchedulers

@Module
class RxModule {

    @Provides
    @Singleton
    fun providesScheduler(): RxSingleSchedulers = RxSingleSchedulers.DEFAULT
}
