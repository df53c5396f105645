/*
 * Contract for one ad network: show splash, banner and interstitial ads, load and show reward
 * videos, and release state tied to an activity. Results come back through ICallBack. Failure
 * methods receive the provider itself with the original activity and container, so a listener can
 * repeat the request on another provider.
 */
package com.valmetor.princess.cake.clean.ad.provider;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 广告供应商
 */

public interface AdProvider {

    /**
     * Failure callbacks carry the failing provider so the listener can find the next one; show,
     * close and success events for splash and interstitial do not.
     */
    public interface ICallBack{
        public void OnSplashShow();
        public void OnSplashFailed(AdProvider provider, Activity act, ViewGroup parent);
        public void OnSplashClosed(Activity act);
        public void OnBannerFailed(AdProvider provider, Activity act, ViewGroup view);
        public void OnBannderClosed(AdProvider provider, Activity act, ViewGroup view);
        public void OnIntClosed(Activity act);
        public void OnIntFailed(AdProvider provider, Activity act);
        public void OnLoadVideoFailed(AdProvider provider, Activity act);
        public void OnRewardVideoFailed(AdProvider provider, Activity act);
        public void OnRewardVideoSucess(AdProvider provider, Activity act);
    }

    public void ShowSplash( Activity act, ViewGroup parent, ICallBack callback );
    public void ShowBanner(Activity act, ViewGroup view, ICallBack callback );
    public void ShowInt(Activity act, ICallBack callback);
    public void LoadRewardVideo(Activity act,ICallBack callBack);
    public boolean CanShowRewardVideo(Activity act);
    public void ShowRewardVideo(Activity act,ICallBack callBack);
    public void OnActivityDestory(Activity act);
}
