package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/** Stand-in for the QQ SDK's interstitial listener. */
public interface UnifiedInterstitialADListener {
    void onNoAD(AdError error);
    void onADReceive();
    void onADClosed();
}
