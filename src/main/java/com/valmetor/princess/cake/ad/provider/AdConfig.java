/*
 * Holds process-wide ad settings as mutable static fields: numeric thresholds, on/off flags, a
 * version and package pair, and unit identifiers for two providers labelled TT and QQ. Each field
 * is read through a Get-style method and replaced through a matching Set-style method, so any
 * caller of a setter changes the value every later reader sees, and nothing is persisted. Setters
 * store their arguments unchanged, with no range or null checks. Several getters return fixed
 * literals rather than fields, and the interstitial delay getter checks AdManager.debug on every
 * call.
 */
package com.valmetor.princess.cake.ad.provider;

import com.valmetor.princess.cake.clean.ad.AdManager;

public class AdConfig {

    /**
     * The fields are package-private, so classes in this package can assign them directly and
     * bypass the setters. None is volatile or synchronized, so a write on one thread is not
     * guaranteed to be visible on another.
     */
    static int click_able = 30;
    static int show_reward = 10;
    /**
     * Copied from AdManager.debug once, when AdConfig is initialized. Later changes to
     * AdManager.debug do not reach this flag; only SetQQFirst changes it.
     */
    static boolean qq_first = AdManager.debug;
    static boolean show_ad = true;
    static int version_code = 0;
    static int custom_version = 0;
    static String custom_package = "com.valmetor.princess.cake";
    static int int_delay = 300;

    //TT
    static String ttKey = "YOUR_TT_APP_ID";
    static String ttSplash = "YOUR_TT_SPLASH_ID";
    static String ttBanner = "YOUR_TT_BANNER_ID";
    static String ttInt = "YOUR_TT_INTERSTITIAL_ID";
    static String ttNewInt = "YOUR_TT_NEW_INTERSTITIAL_ID";
    static String ttVideo = "YOUR_TT_VIDEO_ID";
    //QQ
    static String QQKey = "YOUR_QQ_APP_ID";
    static String QQSplash = "YOUR_QQ_SPLASH_ID";
    static String QQBanner = "YOUR_QQ_BANNER_ID";
    static String QQInt = "YOUR_QQ_INTERSTITIAL_ID";
    static String QQVideo = "YOUR_QQ_VIDEO_ID";

    public static int GetClickAble() {
        return click_able;
    }

    public static void SetClickAble(int c) {
        click_able = c;
    }

    public static int GetShowReward() {
        return show_reward;
    }

    public static void SetShowReward(int c) {
        show_reward = c;
    }

    public static boolean QQFirst() {
        return qq_first;
    }

    public static void SetQQFirst(boolean b) {
        qq_first = b;
    }

    public static boolean ShowAd() {
        return show_ad;
    }

    public static void SetShowAd(boolean b) {
        show_ad = b;
    }

    public static int GetVersionCode() {
        return version_code;
    }

    public static void SetVersionCode(int v) {
        version_code = v;
    }

    public static int GetCustomVersion() {
        return custom_version;
    }

    public static void SetCustomVersion(int v) {
        custom_version = v;
    }

    public static String GetCustomPackage() {
        return custom_package;
    }

    public static void SetCustomPackage(String n) {
        custom_package = n;
    }

    /**
     * In debug mode the stored delay is ignored. For example, after SetIntDelay(500) this returns
     * 3 while AdManager.debug is true, and 500 once it is false.
     */
    public static int GetIntDelay() {
        if(AdManager.debug){
            return 3;
        }
        return int_delay;
    }

    public static void SetIntDelay(int d) {
        int_delay = d;
    }

    /**
     * Returns a constant false without reading AdManager.debug, so it can disagree with
     * GetIntDelay and with the initial QQFirst value.
     */
    public static boolean IsDebug() {
        return false;
    }

    /**
     * A fixed literal that is not held in any field, so no setter can change it.
     */
    public static String GetAdTime() {
        return "2022-01-21 17:31:11";
    }

    public static String GetUrl() {
        return "http://static.example/";
    }

    public static String GetAppName() {
        return "清洁小公主";
    }

    /**
     * Returns a fixed underscore-separated string that is independent of custom_package and
     * SetCustomPackage.
     */
    public static String GetPackageName() {
        return "com_rainbow_clean";
    }

    public static String GetReport() {
        return "http://static.example/report.html";
    }

    public static String GetUserLicence() {
        return "http://static.example/quser.html";
    }

    public static String GetPrivancy() {
        return "http://static.example/qprivate_qjxgz.html";
    }

    public static String GetTTKey() {
        return ttKey;
    }

    public static void SetTTKey(String k) {
        ttKey = k;
    }

    public static String GetTTSplash() {
        return ttSplash;
    }

    public static void SetTTSplash(String s) {
        ttSplash = s;
    }

    public static String GetTTBanner() {
        return ttBanner;
    }

    public static void SetTTBanner(String b) {
        ttBanner = b;
    }

    public static String GetTTInt() {
        return ttInt;
    }

    public static void SetTTInt(String i) {
        ttInt = i;
    }

    public static String GetTTNewInt() {
        return ttNewInt;
    }

    public static void SetTTNewInt(String i) {
        ttNewInt = i;
    }

    public static String GetTTVideo() {
        return ttVideo;
    }

    public static void SetTTVideo(String v) {
        ttVideo = v;
    }

    public static String GetQQKey() {
        return QQKey;
    }

    public static void SetQQKey(String k) {
        QQKey = k;
    }

    public static String GetQQSplash() {
        return QQSplash;
    }

    public static void SetQQSplash(String s) {
        QQSplash = s;
    }

    public static String GetQQBanner() {
        return QQBanner;
    }

    public static void SetQQBanner(String b) {
        QQBanner = b;
    }

    public static String GetQQInt() {
        return QQInt;
    }

    public static void SetQQInt(String i) {
        QQInt = i;
    }

    public static String GetQQVideo() {
        return QQVideo;
    }

    public static void SetQQVideo(String v) {
        QQVideo = v;
    }

}
