/*
 * Implements AdProvider over the TT SDK: each request gets a new loader from TTAdSdk's manager and
 * a slot holding just the code id from AdConfig, and the SDK's load and interaction listeners are
 * turned into ICallBack calls. A load error reports this provider, with the activity and container
 * where there is one, so the callback knows which provider failed. The loaded banner and reward
 * video live in fields; m_video also serves as the ready flag, set by LoadRewardVideo, read by
 * CanShowRewardVideo and taken by ShowRewardVideo, so those three must run in that order.
 */
package com.valmetor.princess.cake.clean.ad.provider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.valmetor.princess.cake.ad.provider.AdConfig;

import java.util.List;

/**
 * Ads from the TT network (ByteDance), with the TT ids from AdConfig.
 */
public class TTAdProvider implements AdProvider {

    private TTNativeExpressAd m_banner = null;
    private TTRewardVideoAd m_video = null;

    /**
     * Nothing is cached: each request makes a fresh loader from the given activity.
     */
    private static TTAdNative AdNative(Activity act) {
        return TTAdSdk.getAdManager().createAdNative(act);
    }

    /**
     * The slot carries only the code id; no size or ad count is set.
     */
    private static AdSlot Slot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).build();
    }

    @Override
    public void ShowSplash(final Activity act, final ViewGroup parent, final ICallBack callback) {
        AdNative(act).loadSplashAd(Slot(AdConfig.GetTTSplash()), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.OnSplashFailed(TTAdProvider.this, act, parent);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // Held so the interaction listener removes the very view added below.
                final View view = ad.getSplashView();
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdShow(View v, int type) {
                        callback.OnSplashShow();
                    }

                    @Override
                    public void onAdSkip() {
                        // A skip takes the same path as a time-over, so the caller sees one close,
                        // with the view removed, either way.
                        onAdTimeOver();
                    }

                    @Override
                    public void onAdTimeOver() {
                        // The container is cleared before the close is reported, so the callback
                        // acts on an empty container.
                        parent.removeView(view);
                        callback.OnSplashClosed(act);
                    }
                });
                // The listener is set above before the view is added, so events raised once the
                // view is on screen already find it.
                parent.addView(view);
            }
        }, 3000);
    }

    @Override
    public void ShowBanner(final Activity act, final ViewGroup view, final ICallBack callback) {
        AdNative(act).loadBannerExpressAd(Slot(AdConfig.GetTTBanner()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.OnBannerFailed(TTAdProvider.this, act, view);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the list is used; it is kept so OnActivityDestory can
                // destroy it.
                m_banner = ads.get(0);
                m_banner.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onRenderSuccess(View ad, float width, float height) {
                        // The banner's view joins the container only after rendering succeeds.
                        view.addView(ad);
                    }

                    @Override
                    public void onAdDismiss() {
                        // The container goes back with the close; AppTest shows the next banner,
                        // from QQ, then appearing in that same frame.
                        callback.OnBannderClosed(TTAdProvider.this, act, view);
                    }
                });
                m_banner.render();
            }
        });
    }

    @Override
    public void ShowInt(final Activity act, final ICallBack callback) {
        AdNative(act).loadInteractionExpressAd(Slot(AdConfig.GetTTInt()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.OnIntFailed(TTAdProvider.this, act);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Held in a local, not a field: each interstitial stands alone and
                // OnActivityDestory has nothing to release for it.
                final TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Shown only after render succeeds, onto the activity passed to ShowInt.
                        ad.showInteractionExpressAd(act);
                    }

                    @Override
                    public void onAdDismiss() {
                        callback.OnIntClosed(act);
                    }
                });
                ad.render();
            }
        });
    }

    @Override
    public void LoadRewardVideo(final Activity act, final ICallBack callBack) {
        AdNative(act).loadRewardVideoAd(Slot(AdConfig.GetTTVideo()), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                callBack.OnLoadVideoFailed(TTAdProvider.this, act);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Storing the ad is all that marks the video ready; a load error leaves m_video as
                // it was.
                m_video = ad;
            }
        });
    }

    @Override
    public boolean CanShowRewardVideo(Activity act) {
        return m_video != null;
    }

    @Override
    public void ShowRewardVideo(final Activity act, final ICallBack callBack) {
        // Taken and cleared before showing, so CanShowRewardVideo turns false and a second show
        // cannot reuse this ad until a new load.
        TTRewardVideoAd video = m_video;
        m_video = null;
        video.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // One flag per show, so each video's result is judged on its own events.
            boolean rewarded = false;

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                // The value, not the call, counts: onRewardVerify(false, ...) still ends as a
                // failure.
                rewarded = rewardVerify;
            }

            @Override
            public void onAdClose() {
                // For example onRewardVerify(true, 1, "reward") followed by onAdClose gives
                // OnRewardVideoSucess.
                if( rewarded )
                    callBack.OnRewardVideoSucess(TTAdProvider.this, act);
                else
                    callBack.OnRewardVideoFailed(TTAdProvider.this, act);
            }
        });
        video.showRewardVideoAd(act);
    }

    @Override
    public void OnActivityDestory(Activity act) {
        // The video is dropped too, so after a destroy the next show needs a fresh load.
        if( m_banner != null )
            m_banner.destroy();
        m_banner = null;
        m_video = null;
    }
}
