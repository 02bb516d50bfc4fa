/*
 * Builds VpnApi from a RetroClient and an ExtraClient. The two providers are stored at
 * construction and resolved only inside get(): first the RetroClient, then the ExtraClient.
 * newInstance then passes both to the VpnApi constructor.
 */
package welsatro.me.sample.di.api;

import com.telvito.vpn.webServices.api.ExtraClient;
import com.telvito.vpn.webServices.api.RetroClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnApi_Factory implements Factory<VpnApi> {
    private final Provider<RetroClient> apiProvider;

    private final Provider<ExtraClient> extraApiProvider;

    /**
     * Provider order matters: the first must yield a RetroClient and the second an ExtraClient, as
     * create() forwards them unchanged.
     */
    public VpnApi_Factory(Provider<RetroClient> apiProvider, Provider<ExtraClient> extraApiProvider) {
        this.apiProvider = apiProvider;
        this.extraApiProvider = extraApiProvider;
    }

    @Override
    public VpnApi get() {
        // Each get() builds a new VpnApi, and this factory keeps no instance between calls.
        return newInstance(apiProvider.get(), extraApiProvider.get());
    }

    public static VpnApi_Factory create(
            Provider<RetroClient> apiProvider, Provider<ExtraClient> extraApiProvider) {
        return new VpnApi_Factory(apiProvider, extraApiProvider);
    }

    /**
     * Passes api and extraApi to the VpnApi constructor in that order.
     */
    public static VpnApi newInstance(RetroClient api, ExtraClient extraApi) {
        return new VpnApi(api, extraApi);
    }
}
