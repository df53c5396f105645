package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.function.BiConsumer;

/**
 * Stand-in for the TT SDK's ad loader. An empty slot id answers "no ad", any other gives an ad;
 * each answer comes on the main looper.
 */
public class TTAdNative {

    public interface SplashAdListener {
        void onError(int code, String message);
        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(java.util.List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    private static final int NO_AD = 20001;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Posts the answer on the main looper: onAd for an ad at the slot's id, else onError. */
    private static void answer(final AdSlot slot, final Runnable onAd, final BiConsumer<Integer, String> onError) {
        post(() -> {
            if( slot.codeId.isEmpty() ) onError.accept(NO_AD, "no ad");
            else onAd.run();
        });
    }

    public void loadSplashAd(AdSlot slot, final SplashAdListener listener, int timeout) {
        answer(slot, () -> listener.onSplashAdLoad(new TTSplashAd(context)), listener::onError);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    private void loadExpress(AdSlot slot, final NativeExpressAdListener listener) {
        answer(slot, () -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context))),
                listener::onError);
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        answer(slot, () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()), listener::onError);
    }
}
