package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for a QQ splash ad: a solid view shown in the given container, which ends after three
 * seconds, or at once when clicked (skip).
 */
public class SplashAD {

    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private boolean ended = false;

    public SplashAD(Activity activity, String appId, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        AdError.answer(posId, () -> {
            View view = new View(activity);
            view.setBackgroundColor(0xFF2E7D32);
            view.setOnClickListener(v -> end(container, v));
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onADPresent();
            view.postDelayed(() -> end(container, view), 3000);
        }, listener::onNoAD);
    }

    private void end(ViewGroup container, View view) {
        if( ended ) return;
        ended = true;
        container.removeView(view);
        listener.onADDismissed();
    }
}
