package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for a TT splash ad: a solid view that reports itself shown once it is on screen, then
 * ends after three seconds, or at once when clicked (skip).
 */
public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }

    private final View view;
    private AdInteractionListener listener;
    private boolean ended = false;

    TTSplashAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(0xFF1565C0);
        view.setOnClickListener(v -> end(true));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(v, 1);
                v.postDelayed(() -> end(false), 3000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void end(boolean skip) {
        if( ended ) return;
        ended = true;
        if( skip ) listener.onAdSkip();
        else listener.onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
