package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for ByteDance's ad SDK (an ad service, not rebuilt here): only the members that
 * TTAdProvider and AdManager call. Its ads are solid-coloured views made on this device.
 */
public class TTAdSdk {

    static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
