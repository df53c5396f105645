package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for a loaded TT reward video: when shown, it grants its reward and closes. */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
        void onAdClose();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        TTAdNative.post(() -> {
            listener.onRewardVerify(true, 1, "reward");
            listener.onAdClose();
        });
    }
}
