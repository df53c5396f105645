/*
 * Receives results from each AdProvider and, on failure, passes the same request to the next
 * provider in AdManager.adProviders, so the providers form a fallback chain in list order. Splash
 * outcomes go to the AdManager.AdCallback, and reward results go to AdManager.
 */
package com.valmetor.princess.cake.clean.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.valmetor.princess.cake.clean.ad.provider.AdProvider;

/**
 * 广告供应商回调
 * */

class ProviderCallBack implements AdProvider.ICallBack{

    /**
     * Listener for splash outcomes; SetCallback swaps it so this object can serve a new caller.
     */
    AdManager.AdCallback callback = null;

    public ProviderCallBack(AdManager.AdCallback callback) {
        this.callback = callback;
    }

    void SetCallback(AdManager.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnSplashShow() {
        callback.onAdShow();
    }

    @Override
    public void OnSplashFailed(AdProvider provider, Activity act, ViewGroup parent) {
        // indexOf gives -1 for a provider not in the list, which makes idx 0 and skips the retry.
        // With two providers, a failure at index 0 tries index 1; a failure at index 1 gives idx
        // 2, equal to size, so the caller gets onAdFailed.
        int idx = AdManager.adProviders.indexOf(provider) + 1;
        if( idx > 0 && idx < AdManager.adProviders.size() ) {
            AdManager.adProviders.get(idx).ShowSplash(act,parent,this);
        } else if( callback != null ) {
            callback.onAdFailed();
        }
    }

    @Override
    public void OnSplashClosed(Activity act) {
        if( callback != null ) {
            callback.onAdDismissed();
        }
    }

    @Override
    public void OnBannerFailed(AdProvider provider, Activity act, ViewGroup view) {
        // Same chain as for splash, but once the list is exhausted the banner failure is dropped
        // silently.
        int idx = AdManager.adProviders.indexOf(provider) + 1;
        if( idx > 0 && idx < AdManager.adProviders.size() ) {
            AdManager.adProviders.get(idx).ShowBanner(act,view,this);
        }
    }

    @Override
    public void OnBannderClosed(AdProvider provider, Activity act, ViewGroup view) {
        // A closed banner is replaced by the next provider's banner, not by the same provider's.
        int idx = AdManager.adProviders.indexOf(provider) + 1;
        if( idx > 0 && idx < AdManager.adProviders.size() ) {
            AdManager.adProviders.get(idx).ShowBanner(act,view,this);
        }
    }

    @Override
    public void OnIntClosed(Activity act) {

    }

    @Override
    public void OnIntFailed(AdProvider provider,Activity act) {
        int idx = AdManager.adProviders.indexOf(provider) + 1;
        if( idx > 0 && idx < AdManager.adProviders.size() ) {
            AdManager.adProviders.get(idx).ShowInt(act,this);
        }
    }

    @Override
    public void OnLoadVideoFailed(AdProvider provider,Activity act) {
        int idx = AdManager.adProviders.indexOf(provider) + 1;
        if( idx > 0 && idx < AdManager.adProviders.size() ) {
            AdManager.adProviders.get(idx).LoadRewardVideo(act,this);
        }
    }

    /**
     * Reward video results skip the chain and go straight to AdManager.
     */
    @Override
    public void OnRewardVideoFailed(AdProvider provider,Activity act) {
        AdManager.RewardVideoFailed(act);
    }

    @Override
    public void OnRewardVideoSucess(AdProvider provider, Activity act) {
        AdManager.RewardVideoSuccess(act);
    }
}
