package welsatro.me.omdbapi.api

import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Apply with compose() so every Single shares one threading rule.
 */
interface RxSingleSchedulers {

    fun <T> applySchedulers(): SingleTransformer<T, T>

    companion object {
        val DEFAULT: RxSingleSchedulers = object : RxSingleSchedulers {
            override fun <T> applySchedulers(): SingleTransformer<T, T> {
                // The work runs on the IO pool and results arrive on the main thread, where
                // LiveData and views can be updated.
                return SingleTransformer { single -> single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
            }
        }
        // Runs the work and delivers the result on the calling thread, so a plain JVM test needs no
        // main looper.
        val TEST_SCHEDULER: RxSingleSchedulers = object : RxSingleSchedulers {
            override fun <T> applySchedulers(): SingleTransformer<T, T> {
                return SingleTransformer { single -> single.subscribeOn(Schedulers.trampoline()).observeOn(Schedulers.trampoline()) }
            }
        }
    }
}
