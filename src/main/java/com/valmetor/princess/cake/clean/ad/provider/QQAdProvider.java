/*
 * Wraps the QQ ad SDK's splash, banner, interstitial and reward video calls, turning each SDK
 * listener event into a call on the ICallBack that AdManager hands in; every failure call passes
 * this provider along with the activity and, where there is one, the container. The fields keep
 * the banner, interstitial and video between calls, and m_videoLoaded ties LoadRewardVideo,
 * CanShowRewardVideo and ShowRewardVideo together. A video must have been loaded, and reported
 * ready by CanShowRewardVideo, before ShowRewardVideo is called; OnActivityDestory drops
 * everything.
 */
package com.valmetor.princess.cake.clean.ad.provider;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.valmetor.princess.cake.ad.provider.AdConfig;

import java.util.Map;

/**
 * Ads from the QQ network (Tencent), with the QQ key and ids from AdConfig.
 */
public class QQAdProvider implements AdProvider {

    /**
     * Kept so that OnActivityDestory can destroy the banner made by the last ShowBanner call.
     */
    private UnifiedBannerView m_banner = null;
    /**
     * Read by the listener's onADReceive to show the ad, so it must be set before loadAD runs.
     */
    private UnifiedInterstitialAD m_int = null;
    private RewardVideoAD m_video = null;
    /**
     * True only between onADLoad and the next ShowRewardVideo or reload; CanShowRewardVideo
     * returns it, so AdManager's loop skips this provider until a video has arrived.
     */
    private boolean m_videoLoaded = false;

    @Override
    public void ShowSplash(final Activity act, final ViewGroup parent, final ICallBack callback) {
        new SplashAD(act, AdConfig.GetQQKey(), AdConfig.GetQQSplash(), new SplashADListener() {
            @Override
            public void onNoAD(AdError error) {
                // The container goes back with the failure so the callback has what it needs to
                // put another splash in the same place.
                callback.OnSplashFailed(QQAdProvider.this, act, parent);
            }

            @Override
            public void onADPresent() {
                callback.OnSplashShow();
            }

            @Override
            public void onADDismissed() {
                callback.OnSplashClosed(act);
            }
        }, 3000).fetchAndShowIn(parent);
    }

    @Override
    public void ShowBanner(final Activity act, final ViewGroup view, final ICallBack callback) {
        m_banner = new UnifiedBannerView(act, AdConfig.GetQQKey(), AdConfig.GetQQBanner(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                // The banner view added below is taken out before reporting, leaving the container
                // empty for whatever the callback puts in next.
                view.removeAllViews();
                callback.OnBannerFailed(QQAdProvider.this, act, view);
            }

            @Override
            public void onADClosed() {
                view.removeAllViews();
                callback.OnBannderClosed(QQAdProvider.this, act, view);
            }
        });
        // The view joins the container before loadAD, so it holds the slot even while loading;
        // onNoAD and onADClosed remove it again.
        view.addView(m_banner);
        m_banner.loadAD();
    }

    @Override
    public void ShowInt(final Activity act, final ICallBack callback) {
        m_int = new UnifiedInterstitialAD(act, AdConfig.GetQQKey(), AdConfig.GetQQInt(), new UnifiedInterstitialADListener() {
            @Override
            public void onNoAD(AdError error) {
                callback.OnIntFailed(QQAdProvider.this, act);
            }

            @Override
            public void onADReceive() {
                // Shown only once received, so a failed load shows nothing and ends in onNoAD.
                m_int.show();
            }

            @Override
            public void onADClosed() {
                callback.OnIntClosed(act);
            }
        });
        m_int.loadAD();
    }

    @Override
    public void LoadRewardVideo(final Activity act, final ICallBack callBack) {
        // Cleared before the new ad is made, so a show asked for before onADLoad cannot pick the
        // video being replaced.
        m_videoLoaded = false;
        m_video = new RewardVideoAD(act, AdConfig.GetQQKey(), AdConfig.GetQQVideo(), new RewardVideoADListener() {
            // One flag per listener, that is per loaded video, so a reward from an earlier video
            // never carries over.
            boolean rewarded = false;

            @Override
            public void onADLoad() {
                m_videoLoaded = true;
            }

            @Override
            public void onError(AdError error) {
                callBack.OnLoadVideoFailed(QQAdProvider.this, act);
            }

            @Override
            public void onReward(Map<String, Object> extra) {
                rewarded = true;
            }

            @Override
            public void onADClose() {
                // Decided at close: onReward then onADClose gives OnRewardVideoSucess; closing
                // without onReward gives OnRewardVideoFailed.
                if( rewarded )
                    callBack.OnRewardVideoSucess(QQAdProvider.this, act);
                else
                    callBack.OnRewardVideoFailed(QQAdProvider.this, act);
            }
        });
        m_video.loadAD();
    }

    @Override
    public boolean CanShowRewardVideo(Activity act) {
        return m_videoLoaded;
    }

    @Override
    public void ShowRewardVideo(Activity act, ICallBack callBack) {
        // Cleared before showing so the same video is not offered twice; AdManager then asks the
        // first provider to load the next one.
        m_videoLoaded = false;
        m_video.showAD();
    }

    @Override
    public void OnActivityDestory(Activity act) {
        // After this every field is back to its start value, and CanShowRewardVideo stays false
        // until a new load.
        if( m_banner != null )
            m_banner.destroy();
        m_banner = null;
        m_int = null;
        m_video = null;
        m_videoLoaded = false;
    }
}
