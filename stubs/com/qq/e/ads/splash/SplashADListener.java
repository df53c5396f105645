package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/** Stand-in for the QQ SDK's splash listener. */
public interface SplashADListener {
    void onNoAD(AdError error);
    void onADPresent();
    void onADDismissed();
}
