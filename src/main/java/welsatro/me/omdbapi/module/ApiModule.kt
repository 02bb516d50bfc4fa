/*
 * Each @Provides method is @Singleton, so the component builds these objects once and reuses them.
 * The two Retrofit bindings share a type and are told apart only by @Named("extra"), and each one
 * creates its own API interface.
 */
package welsatro.me.omdbapi.module

import com.example.vpn.R
import com.example.vpn.base.BaseApplication
import com.google.gson.Gson
import com.telvito.vpn.base.StaticValue
import com.telvito.vpn.webServices.api.ExtraClient
import com.telvito.vpn.webServices.api.RetroClient
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network bindings: one Gson and one OkHttpClient shared by the app's API (on BaseUrl) and the
 * extra servers' API (on the extra_base_url setting).
 */
@Module
class ApiModule {

    @Provides
    @Singleton
    internal fun provideGson(): Gson = Gson()

    /**
     * StaticValue.TimeOut is taken in seconds for both connecting and reading, and both APIs
     * inherit these timeouts.
     */
    @Provides
    @Singleton
    internal fun provideOkhttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(StaticValue.TimeOut, TimeUnit.SECONDS)
        .readTimeout(StaticValue.TimeOut, TimeUnit.SECONDS)
        .build()

    /**
     * BaseUrl is read when this binding is first requested, not when the module is created.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        retrofit(BaseApplication.BaseUrl, gson, okHttpClient)

    @Provides
    @Singleton
    internal fun provideGlassApi(retrofit: Retrofit): RetroClient = retrofit.create(RetroClient::class.java)

    /**
     * Reads a string resource through BaseApplication.context, so that context must be set before
     * ExtraClient is first injected.
     */
    @Provides
    @Singleton
    @Named("extra")
    internal fun provideExtraRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        retrofit(BaseApplication.context.getString(R.string.extra_base_url), gson, okHttpClient)

    @Provides
    @Singleton
    internal fun provideExtraApi(@Named("extra") retrofit: Retrofit): ExtraClient =
        retrofit.create(ExtraClient::class.java)

    /**
     * Retrofit requires the base URL to end with a slash, or baseUrl() throws
     * IllegalArgumentException. The Gson converter parses bodies, and the RxJava2 adapter lets API
     * methods return Rx types.
     */
    private fun retrofit(baseUrl: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
}
