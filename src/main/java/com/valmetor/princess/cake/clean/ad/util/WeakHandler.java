package com.valmetor.princess.cake.clean.ad.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-looper Handler that holds its target weakly, so a pending message does not keep a
 * finished activity alive. Each message goes to the target's handleMsg while it lives.
 */
public class WeakHandler extends Handler {

    public interface IHandler {
        void handleMsg(Message msg);
    }

    private final WeakReference<IHandler> mTarget;

    public WeakHandler(IHandler target) {
        super(Looper.getMainLooper());
        mTarget = new WeakReference<IHandler>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler target = mTarget.get();
        if( target != null ) {
            target.handleMsg(msg);
        }
    }
}
