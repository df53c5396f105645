/*
 * Shows the game layout with a banner and ad view attached to the content view and starts the TT
 * SDK. It passes each resume, pause and destroy on to AdManager, so ad state follows this
 * activity's lifecycle.
 */
package com.valmetor.princess.cake.clean;

import android.app.Activity;
import android.os.Bundle;

import com.valmetor.princess.cake.clean.ad.AdManager;

public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        AdManager.addBannerAndAdView(this, this.findViewById(R.id.content));
        AdManager.InitTTSdk(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.OnActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManager.OnActivityPause(this);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        AdManager.OnActivityDestory(this);
    }
}
