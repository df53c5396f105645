package com.valmetor.princess.cake.clean.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.unity3d.player.UnityPlayer;
import com.valmetor.princess.cake.ad.provider.AdConfig;
import com.valmetor.princess.cake.clean.ad.provider.AdProvider;
import com.valmetor.princess.cake.clean.ad.provider.QQAdProvider;
import com.valmetor.princess.cake.clean.ad.provider.TTAdProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each ad request goes to the first provider in adProviders; ProviderCallBack hands a failure on
 * to the next one. The Unity game calls ShowInt and ShowRewardVideo and hears back through
 * UnityPlayer.UnitySendMessage.
 */
public class AdManager {

    public static boolean debug = false;

    /** The providers in the order they are asked, filled once by InitProviders. */
    public static List<AdProvider> adProviders = new ArrayList<AdProvider>();

    /** The resumed activity that the game's ads show on; null while paused. */
    static Activity m_activity = null;
    static ProviderCallBack m_gameCallBack = new ProviderCallBack(null);

    public interface AdCallback {
        void onAdShow();
        void onAdFailed();
        void onAdClicked();
        void onAdDismissed();
    }

    private static void InitProviders() {
        if( adProviders.isEmpty() ) {
            adProviders.add(new TTAdProvider());
            adProviders.add(new QQAdProvider());
            if( AdConfig.QQFirst() )
                Collections.reverse(adProviders);
        }
    }

    public static void InitTTSdk(Activity act) {
        InitProviders();
        TTAdSdk.init(act.getApplicationContext(), new TTAdConfig.Builder()
                .appId(AdConfig.GetTTKey()).appName(AdConfig.GetAppName()).build());
        adProviders.get(0).LoadRewardVideo(act, m_gameCallBack);
    }

    /** False when there is no provider to ask; the caller then goes on without an ad. */
    public static boolean ShowSplashAd(Activity act, ViewGroup parent, AdCallback callback) {
        InitProviders();
        if( adProviders.isEmpty() )
            return false;
        adProviders.get(0).ShowSplash(act, parent, new ProviderCallBack(callback));
        return true;
    }

    public static void addBannerAndAdView(Activity act, FrameLayout frame) {
        InitProviders();
        FrameLayout banner = new FrameLayout(act);
        frame.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        adProviders.get(0).ShowBanner(act, banner, m_gameCallBack);
    }

    public static void OnActivityResume(Activity act) {
        m_activity = act;
    }

    public static void OnActivityPause(Activity act) {
        if( m_activity == act )
            m_activity = null;
    }

    public static void OnActivityDestory(Activity act) {
        for( AdProvider provider : adProviders ) {
            provider.OnActivityDestory(act);
        }
    }

    /** Called by the game, from its own thread. */
    public static void ShowInt() {
        final Activity act = m_activity;
        if( act == null || adProviders.isEmpty() )
            return;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adProviders.get(0).ShowInt(act, m_gameCallBack);
            }
        });
    }

    /** Called by the game, from its own thread: shows the first loaded video, then loads the next. */
    public static void ShowRewardVideo() {
        final Activity act = m_activity;
        if( act == null ) {
            RewardVideoFailed(null);
            return;
        }
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for( AdProvider provider : adProviders ) {
                    if( provider.CanShowRewardVideo(act) ) {
                        provider.ShowRewardVideo(act, m_gameCallBack);
                        adProviders.get(0).LoadRewardVideo(act, m_gameCallBack);
                        return;
                    }
                }
                RewardVideoFailed(act);
            }
        });
    }

    public static void RewardVideoSuccess(Activity act) {
        UnityPlayer.UnitySendMessage("AdManager", "RewardVideoSuccess", "");
    }

    public static void RewardVideoFailed(Activity act) {
        UnityPlayer.UnitySendMessage("AdManager", "RewardVideoFailed", "");
    }
}
