package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the QQ (Tencent) ad SDK (an ad service, not rebuilt here): its "no ad" error. The
 * stand-in's ads are solid views made on this device: an empty slot id answers "no ad", any other
 * gives an ad, each answer on the main looper.
 */
public class AdError {

    /** Posts the answer on the main looper: onAd for an ad at posId, else onNoAd. */
    public static void answer(String posId, Runnable onAd, final Consumer<AdError> onNoAd) {
        new Handler(Looper.getMainLooper()).post(posId.isEmpty() ? () -> onNoAd.accept(new AdError()) : onAd);
    }
}
