package welsatro.me.sample.di.api;

import com.telvito.vpn.webServices.api.ExtraClient;
import com.telvito.vpn.webServices.api.RetroClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds VpnApi from RetroClient and ExtraClient. Both providers are resolved on every get(), so
 * each call yields a new VpnApi.
 */
public final class VpnApi_Factory implements Factory<VpnApi> {
    private final Provider<RetroClient> apiProvider;

    private final Provider<ExtraClient> api2Provider;

    public VpnApi_Factory(Provider<RetroClient> apiProvider, Provider<ExtraClient> api2Provider) {
        this.apiProvider = apiProvider;
        this.api2Provider = api2Provider;
    }

    @Override
    public VpnApi get() {
        return newInstance(apiProvider.get(), api2Provider.get());
    }

    public static VpnApi_Factory create(
            Provider<RetroClient> apiProvider, Provider<ExtraClient> api2Provider) {
        return new VpnApi_Factory(apiProvider, api2Provider);
    }

    /**
     * Passes api and api2 to the VpnApi constructor in that order.
     */
    public static VpnApi newInstance(RetroClient api, ExtraClient api2) {
        return new VpnApi(api, api2);
    }
}
