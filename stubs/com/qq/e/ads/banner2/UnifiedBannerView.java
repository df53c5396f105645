/*
 * Unlike the real SDK, loadAD fetches nothing over the network; the slot id alone decides.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/** Stand-in for a QQ banner: a view that loadAD fills with a solid view; a click closes it. */
public class UnifiedBannerView extends FrameLayout {

    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdError.answer(posId, () -> {
            View view = new View(getContext());
            view.setBackgroundColor(0xFF66BB6A);
            view.setOnClickListener(v -> {
                removeAllViews();
                listener.onADClosed();
            });
            addView(view, LayoutParams.MATCH_PARENT, 150);
        }, listener::onNoAD);
    }

    public void destroy() {
        removeAllViews();
    }
}
