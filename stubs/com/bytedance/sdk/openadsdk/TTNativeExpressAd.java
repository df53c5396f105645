/*
 * Plays a TT express ad as a fixed-colour view: render() posts onRenderSuccess on the main looper,
 * and a click removes it and calls onAdDismiss.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for a TT banner or interstitial ad: a solid view that render() hands over. A click
 * takes it off the screen and dismisses it.
 */
public class TTNativeExpressAd {

    public interface AdInteractionListener {
        void onRenderSuccess(View view, float width, float height);
        void onAdDismiss();
    }

    private final View view;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(0xFF42A5F5);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
        view.setOnClickListener(v -> {
            destroy();
            listener.onAdDismiss();
        });
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        TTAdNative.post(() -> listener.onRenderSuccess(view, -1, 150));
    }

    public void showInteractionExpressAd(Activity activity) {
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void destroy() {
        if( view.getParent() != null )
            ((ViewGroup) view.getParent()).removeView(view);
    }
}
