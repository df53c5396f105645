/*
 * Runs MainActivity and GameActivity under Robolectric against the SDK classes under stubs,
 * checking consent, the splash ad, the game screen's banner and interstitial and reward videos
 * through what AdManager and the providers do. setUp resets the static state the app keeps between
 * launches: AdManager's provider list and the AdConfig ids, with TT first. Tests empty an id to
 * make that network answer "no ad", then advance the paused main looper with idle so posted
 * answers and delays run. What the game is told is read back from the log under the tag Unity.
 */
package com.valmetor.princess.cake.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerActivity;
import com.valmetor.princess.cake.ad.provider.AdConfig;
import com.valmetor.princess.cake.clean.ad.AdManager;
import com.valmetor.princess.cake.clean.ad.provider.AdProvider;
import com.valmetor.princess.cake.clean.ad.provider.QQAdProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.time.Duration;

/** Consent, the splash ad, the game screen and its ads, through the activities and AdManager. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // The stand-in SDKs' colours: TT's ads are blue, QQ's green.
    static final int TT_BANNER = 0xFF42A5F5, QQ_SPLASH = 0xFF2E7D32, QQ_AD = 0xFF66BB6A;
    /**
     * The app's preferences file, named after the package, where "show_privacy" records consent.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        // The list is static and InitProviders only fills it when empty, so without this an order
        // from an earlier test, such as QQ first, would carry over.
        AdManager.adProviders.clear();
        // Tests empty some of these ids to force a no-ad answer; setting all of them here gives
        // each test non-empty ids and TT ahead of QQ.
        AdConfig.SetQQFirst(false);
        AdConfig.SetTTSplash("YOUR_TT_SPLASH_ID");
        AdConfig.SetQQSplash("YOUR_QQ_SPLASH_ID");
        AdConfig.SetTTInt("YOUR_TT_INTERSTITIAL_ID");
        AdConfig.SetTTVideo("YOUR_TT_VIDEO_ID");
        AdConfig.SetQQVideo("YOUR_QQ_VIDEO_ID");
    }

    static void idle(int seconds) {
        // Advances the main looper's clock and runs every post that falls due, so idle(20) covers
        // a whole splash and its delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static int color(View view) {
        // Only valid for views whose background is a plain colour, as the ads' views are.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static ViewGroup content(Activity act) {
        return act.findViewById(android.R.id.content);
    }

    private MainActivity laterLaunch() {
        // Setting "show_privacy" to false sends MainActivity down the returning-user path, as
        // laterLaunchSkipsConsent checks.
        prefs.edit().putBoolean("show_privacy", false).commit();
        return Robolectric.setupActivity(MainActivity.class);
    }

    static void assertGameStartedOnce(MainActivity act) {
        // Started activities are read in order: the first must be the game, and the second read
        // must find none, so the game started exactly once.
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(act).getNextStartedActivity());
        assertTrue(act.isFinishing());
    }

    static boolean gameTold(String message) {
        for( ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity") ) {
            // Matches messages of the form "AdManager.<method>()", the form in which
            // UnitySendMessage calls appear in the log.
            if( item.msg.equals("AdManager." + message + "()") )
                return true;
        }
        return false;
    }

    @Test
    public void firstLaunchShowsConsent() {
        MainActivity act = Robolectric.setupActivity(MainActivity.class);
        assertEquals("欢迎您使用清洁小公主", ((TextView) act.findViewById(R.id.title)).getText().toString());
        Spanned privacy = (Spanned) ((TextView) act.findViewById(R.id.privancy)).getText();
        URLSpan[] links = privacy.getSpans(0, privacy.length(), URLSpan.class);
        // Span order matters: the first link must be the privacy policy, the second the user
        // licence.
        assertEquals(AdConfig.GetPrivancy(), links[0].getURL());
        assertEquals(AdConfig.GetUserLicence(), links[1].getURL());
        assertTrue(((TextView) act.findViewById(R.id.permission_txt)).getText().toString().contains("存储空间"));
        assertTrue(act.findViewById(R.id.ok).isShown());
        assertTrue(act.findViewById(R.id.cancel).isShown());
        assertFalse(act.findViewById(R.id.loading).isShown());
    }

    @Test
    public void cancelFinishesWithoutConsent() {
        MainActivity act = Robolectric.setupActivity(MainActivity.class);
        act.findViewById(R.id.cancel).performClick();
        assertTrue(act.isFinishing());
        assertFalse(prefs.contains("show_privacy"));
        // Cancelling records no consent and makes no providers.
        assertTrue(AdManager.adProviders.isEmpty());
        // Ten seconds with nothing started shows that cancel does not start the game later either.
        idle(10);
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void okStoresConsentAndStartsGameOnce() {
        MainActivity act = Robolectric.setupActivity(MainActivity.class);
        act.findViewById(R.id.ok).performClick();
        assertFalse(prefs.getBoolean("show_privacy", true));
        idle(20);
        assertGameStartedOnce(act);
    }

    @Test
    public void laterLaunchSkipsConsent() {
        MainActivity act = laterLaunch();
        assertEquals(View.INVISIBLE, act.findViewById(R.id.permission).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.loading).getVisibility());
        idle(20);
        assertGameStartedOnce(act);
    }

    @Test
    public void emptyTTSplashFallsBackToQQSplashThenGame() {
        // TT's empty splash id fails on the first idle; the assertions that follow show the QQ
        // splash in the same container and the game starting only after it ends.
        AdConfig.SetTTSplash("");
        MainActivity act = laterLaunch();
        idle(1);
        // The first child of content is the activity's layout, and its second child is the
        // container the splash goes into.
        ViewGroup adParent = (ViewGroup) ((ViewGroup) content(act).getChildAt(0)).getChildAt(1);
        assertEquals(QQ_SPLASH, color(adParent.getChildAt(0)));
        idle(1);
        assertNull(shadowOf(act).getNextStartedActivity());
        idle(20);
        assertGameStartedOnce(act);
    }

    @Test
    public void noSplashFromAnyProviderStartsGame() {
        AdConfig.SetTTSplash("");
        // With both splash ids empty, both providers fail within a second and the game starts at
        // once.
        AdConfig.SetQQSplash("");
        MainActivity act = laterLaunch();
        idle(1);
        assertGameStartedOnce(act);
    }

    @Test
    public void splashTimeoutStartsGameWhenNoProviderAnswers() {
        // A provider whose every method returns null never answers ShowSplash; because the list is
        // not empty, InitProviders adds no real providers, and the asserts put MainActivity's own
        // timeout after 5 and by 7 seconds.
        AdManager.adProviders.add((AdProvider) Proxy.newProxyInstance(AdProvider.class.getClassLoader(),
                new Class<?>[]{AdProvider.class}, (proxy, method, args) -> null));
        MainActivity act = laterLaunch();
        idle(5);
        assertNull(shadowOf(act).getNextStartedActivity());
        idle(2);
        assertGameStartedOnce(act);
    }

    @Test
    public void qqFirstPutsQQFirst() {
        AdConfig.SetQQFirst(true);
        laterLaunch();
        // QQFirst reverses the filled list, so the two providers swap places.
        assertEquals(2, AdManager.adProviders.size());
        assertTrue(AdManager.adProviders.get(0) instanceof QQAdProvider);
    }

    @Test
    public void gameShowsBannerAndNextOneWhenClosed() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        idle(1);
        // The content's first child is the banner frame that addBannerAndAdView adds.
        ViewGroup banner = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.content)).getChildAt(0);
        assertEquals(TT_BANNER, color(banner.getChildAt(0)));
        // Clicking dismisses the TT banner; after a second the QQ banner sits in the same frame.
        banner.getChildAt(0).performClick();
        idle(1);
        ViewGroup qqBanner = (ViewGroup) banner.getChildAt(0);
        assertEquals(QQ_AD, color(qqBanner.getChildAt(0)));
        // Destroying the activity runs the providers' OnActivityDestory, after which the QQ banner
        // holds no children.
        controller.pause().stop().destroy();
        assertEquals(0, qqBanner.getChildCount());
    }

    @Test
    public void interstitialFallsBackAndShowsOnGame() {
        // With TT's interstitial id empty, ShowInt falls back to QQ, whose ad is added as the
        // content's second child; a click closes it, leaving only the layout.
        AdConfig.SetTTInt("");
        GameActivity act = Robolectric.setupActivity(GameActivity.class);
        AdManager.ShowInt();
        idle(1);
        View ad = content(act).getChildAt(1);
        assertEquals(QQ_AD, color(ad));
        ad.performClick();
        assertEquals(1, content(act).getChildCount());
    }

    @Test
    public void rewardVideoRewardsGame() {
        Robolectric.setupActivity(GameActivity.class);
        // Lets the reward video load answer arrive; without it no provider could show a video yet.
        idle(1);
        AdManager.ShowRewardVideo();
        idle(1);
        assertTrue(gameTold("RewardVideoSuccess"));
        assertFalse(gameTold("RewardVideoFailed"));
    }

    @Test
    public void noRewardVideoTellsGameOfFailure() {
        // With both video ids empty nothing ever loads, so ShowRewardVideo finds no provider and
        // the game hears of the failure.
        AdConfig.SetTTVideo("");
        AdConfig.SetQQVideo("");
        Robolectric.setupActivity(GameActivity.class);
        idle(1);
        AdManager.ShowRewardVideo();
        idle(1);
        assertTrue(gameTold("RewardVideoFailed"));
        assertFalse(gameTold("RewardVideoSuccess"));
    }
}
