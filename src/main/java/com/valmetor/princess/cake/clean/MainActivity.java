/*
 * Launch screen that asks for privacy consent, then tries a splash ad and hands off to
 * UnityPlayerActivity. On first launch the consent text and buttons show; after accepting, or on
 * any later launch, ContinueGame stores consent, starts the ad SDK and asks AdManager for a splash
 * in m_adParent. The game starts through StartGame in three ways: ad failure or dismissal via
 * m_callback, a fallback timer message through mHandler when no ad shows in time, or no splash
 * being requested at all. The started flag makes the launch happen once even when several of these
 * fire.
 */
package com.valmetor.princess.cake.clean;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valmetor.princess.cake.clean.ad.AdManager;
import com.valmetor.princess.cake.ad.provider.AdConfig;
import com.valmetor.princess.cake.clean.ad.util.WeakHandler;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements WeakHandler.IHandler {

    /**
     * Full-screen overlay added above the menu in onCreate; splash ads are drawn into it.
     */
    private RelativeLayout m_adParent = null;
    /**
     * Copied from AdManager.debug when the activity is built; turns on the progress toasts.
     */
    private boolean debug = AdManager.debug;
    /**
     * Set once the game activity has been launched, so repeated StartGame calls do nothing.
     */
    private boolean started = false;
    /**
     * Set when a splash actually shows; handleMsg then ignores the fallback timer.
     */
    private boolean m_adshow = false;
    /**
     * Delivers delayed messages to handleMsg; what 1 is the splash fallback timer.
     */
    private final WeakHandler mHandler = new WeakHandler(this);

    /**
     * Splash outcomes arrive here from ProviderCallBack; failure and dismissal both lead to the
     * game, while clicks change nothing.
     */
    AdManager.AdCallback m_callback = new AdManager.AdCallback(){
        @Override
        public void onAdShow() {
            Log.d("cake","MainActivity onAdShow");
            OnAdShow();
        }

        @Override
        public void onAdFailed() {
            Log.d("cake","MainActivity onAdFailed");
            StartGame();
        }

        @Override
        public void onAdClicked() {
            Log.d("cake","MainActivity onAdClicked");
        }

        @Override
        public void onAdDismissed() {
            Log.d("cake","MainActivity onAdDismissed");
            StartGame();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        Log.d("cake","MainActivity onCreate");
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The menu is sized to the screen in pixels and centered, so it fills the window whatever
        // its own layout params say.
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(dm.widthPixels, dm.heightPixels);
        param.gravity = Gravity.CENTER;
        // The layout is looked up by name at run time rather than through R.
        ViewGroup menu = (ViewGroup)getLayoutInflater().inflate(getResources().getIdentifier("activity_main", "layout", getPackageName()), null);
        root.addView(menu,0,param);
        root.setBackgroundColor(Color.WHITE);
        m_adParent = new RelativeLayout(this);
        // Added after the menu, so the FrameLayout draws the ad container on top of it.
        root.addView(m_adParent,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        TextView txt = findViewById(R.id.title);
        txt.setText("欢迎您使用" + getTitle());
        showPrivacyDialog();
    }

    private void showPrivacyInfo(){
        TextView txt = findViewById(R.id.privancy);
        SpannableString str = new SpannableString("我们依据最新的监管要求更新了本应用的《隐私政策》和《用户协议》，请确认您进入应用前已阅读并同意其中的内容。");
        // Span offsets are char indices into the text above: 18 to 24 covers the first bracketed
        // title (18 is the opening bracket, 23 the closing one, end exclusive) and 25 to 31 covers
        // the second. Editing the text means recomputing them.
        str.setSpan(new URLSpan(AdConfig.GetPrivancy()),18,24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new URLSpan(AdConfig.GetUserLicence()),25,31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt.setText(str);
        // Without LinkMovementMethod the URLSpans render, but taps on them do nothing.
        txt.setMovementMethod(LinkMovementMethod.getInstance());

        txt = findViewById(R.id.permission_txt);
        txt.setText(Html.fromHtml("需要您授权以下权限来保证正常使用：<br><strong><b>存储空间</b></strong>权限，方便保存游戏的资源配置；部分手机会需要获取<strong><b>设备信息</b></strong>权限以及<strong><b>位置信息</b></strong>权限，用于为您推荐合适的内容."));

        Button btn = this.findViewById(R.id.ok);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting runs the permission path; declining below closes the activity without
                // storing consent, so the dialog shows again on the next launch.
                ContinueGame(true);
            }
        });

        txt = this.findViewById(R.id.cancel);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showPrivacyDialog(){
        String key = "show_privacy";
        SharedPreferences sp = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // A missing key reads as true, so the dialog shows on first launch and until consent is
        // stored.
        boolean show = sp.getBoolean(key,true);
        if( show ) {
            showPrivacyInfo();
        } else {
            // Returning users see the loading view instead of the consent panel and skip the
            // permission step.
            findViewById(R.id.permission).setVisibility(View.INVISIBLE);
            findViewById(R.id.loading).setVisibility(View.VISIBLE);
            ContinueGame(false);
        }
    }

    /**
     * Consent is stored first, so later launches skip the dialog even if the game never starts.
     * commit writes synchronously. The ad SDK starts only after that, never before consent.
     */
    private void ContinueGame( boolean checkPermission ) {
        String key = "show_privacy";
        SharedPreferences sp = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, false);
        edit.commit();
        AdManager.InitTTSdk(this);
        // Permission handling applies only on API 23 and up and only after the dialog; that path
        // requests the splash itself, hence the return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if( checkPermission ) {
                checkAndRequestPermission();
                return;
            }
        }
        // A false return means no splash could be requested, so the game starts right away;
        // otherwise a 6 s fallback timer starts the game if no ad has shown by then.
        if( !AdManager.ShowSplashAd(MainActivity.this, m_adParent, m_callback) ) {
            StartGame();
        } else {
            mHandler.sendEmptyMessageDelayed(1,6000);
            if( debug )
                Toast.makeText(this, "ShowSplashAd", Toast.LENGTH_LONG).show();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Holds the permissions to request; while it is empty the branch below runs instead,
        // showing the splash with an 8 s fallback timer or starting the game, and no request is
        // made.
        List<String> lackedPermission = new ArrayList<String>();

        if( lackedPermission.size() == 0 ) {
            if( AdManager.ShowSplashAd(this, m_adParent, m_callback) ) {
                mHandler.sendEmptyMessageDelayed(1, 8000);
            } else {
                StartGame();
            }
            if( debug )
                Toast.makeText(MainActivity.this, "ShowSplashAd", Toast.LENGTH_LONG).show();
            return;
        }

        // 请求权限
        String[] requestPermissions = new String[lackedPermission.size()];
        lackedPermission.toArray(requestPermissions);
        // The reply comes back in onRequestPermissionsResult; 1024 only identifies that reply.
        requestPermissions(requestPermissions, 1024);
    }

    /**
     * Returns false at the first denied entry; an empty array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are not checked: the splash is tried whatever the user chose, with a 5 s
        // fallback timer.
        if( AdManager.ShowSplashAd(this, m_adParent, m_callback) ) {
            mHandler.sendEmptyMessageDelayed(1, 5000);
        } else {
            StartGame();
        }
        if( debug )
            Toast.makeText(MainActivity.this, "ShowSplashAd", Toast.LENGTH_LONG).show();
    }

    private void DoStartGame() {
        if( debug )
            Toast.makeText(this, "DoStartGame", Toast.LENGTH_LONG).show();
        // Prevents a second launch when a timer and an ad callback both call StartGame.
        if( !started ) {
            startActivity(new Intent(this, UnityPlayerActivity.class));
            finish();
            started = true;
        }
    }

    private void StartGame() {
        // Runs DoStartGame 500 ms later on the looper of the calling thread; each call posts its
        // own run, so only the started flag stops a double launch.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                DoStartGame();
            }
        }, 500);
    }

    private void OnAdShow() {
        if( debug )
            Toast.makeText(this, "OnAdShow", Toast.LENGTH_LONG).show();
        // Clears every pending message, cancelling the fallback timer so a visible ad is not cut
        // short by the game launch.
        mHandler.removeCallbacksAndMessages(null);
        m_adshow = true;
    }

    @Override
    public void handleMsg(Message msg) {
        // The fallback timer starts the game only when no splash has shown; other message codes
        // are ignored.
        if (msg.what == 1 && !m_adshow) {
            StartGame();
            if( debug )
                Toast.makeText(this, "splash delay", Toast.LENGTH_LONG).show();
            return;
        }
    }
}
