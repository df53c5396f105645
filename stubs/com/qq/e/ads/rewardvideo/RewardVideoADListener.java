package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/** Stand-in for the QQ SDK's reward video listener. */
public interface RewardVideoADListener {
    void onADLoad();
    void onError(AdError error);
    void onReward(Map<String, Object> extra);
    void onADClose();
}
