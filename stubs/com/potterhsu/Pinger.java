// Small working replacement for the Pinger library (com.potterhsu), written for this project from its one
// caller. pingUntilSucceeded pings the host on a background thread (InetAddress.isReachable) every
// intervalMillis until a ping succeeds: onPingFailure per failed ping, then onPingSuccess and onPingFinish.
// The listener is called on that background thread.
package com.potterhsu;

import java.net.InetAddress;

public class Pinger {

    public interface OnPingListener {
        void onPingSuccess();

        void onPingFailure();

        void onPingFinish();
    }

    private static final int TIMEOUT_MILLIS = 3000;

    private volatile OnPingListener listener;

    public void setOnPingListener(OnPingListener listener) {
        this.listener = listener;
    }

    public void pingUntilSucceeded(final String host, final long intervalMillis) {
        Thread thread = new Thread(() -> {
            try {
                while (!ping(host)) {
                    OnPingListener l = listener;
                    if (l != null) l.onPingFailure();
                    Thread.sleep(intervalMillis);
                }
                OnPingListener l = listener;
                if (l != null) l.onPingSuccess();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            OnPingListener l = listener;
            if (l != null) l.onPingFinish();
        }, "Pinger " + host);
        thread.setDaemon(true);
        thread.start();
    }

    private static boolean ping(String host) {
        try {
            return InetAddress.getByName(host).isReachable(TIMEOUT_MILLIS);
        } catch (Exception e) {
            return false;
        }
    }
}
