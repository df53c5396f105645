package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

/** Stand-in for a QQ reward video: once loaded and shown, it grants its reward and closes. */
public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdError.answer(posId, listener::onADLoad, listener::onError);
    }

    public void showAD() {
        AdError.answer(posId, () -> {
            listener.onReward(Collections.<String, Object>emptyMap());
            listener.onADClose();
        }, listener::onError);
    }
}
