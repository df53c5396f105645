/*
 * Holds the ad settings as static fields behind Get/Set pairs. These are the provider order flag,
 * two version numbers, a package name, and for each of the two ad networks an app key plus splash,
 * banner, interstitial and video placement ids. Values last for the process, and setters overwrite
 * them without checks. The last five getters return fixed text, such as the privacy and licence
 * addresses MainActivity links to.
 */
package com.valmetor.princess.cake.clean.ad.provider;

import com.valmetor.princess.cake.clean.ad.AdManager;

public class AdConfig {

    /**
     * Initialized from AdManager.debug when the class loads; after that only SetQQFirst changes
     * it.
     */
    static boolean qq_first = AdManager.debug;//优先使用腾讯广告
    /**
     * Both version numbers stay 0 until a setter runs.
     */
    static int version_code = 0;
    static int custom_version = 0;
    static String custom_package = "com.valmetor.princess.cake";
    /**
     * The fields are package-private and not final, so code in this package can write them without
     * going through the setters.
     */
    static String ttKey = "YOUR_TT_APP_ID";
    static String ttSplash = "YOUR_TT_SPLASH_ID";
    static String ttBanner = "YOUR_TT_BANNER_ID";
    static String ttInt = "YOUR_TT_INTERSTITIAL_ID";
    static String ttVideo = "YOUR_TT_VIDEO_ID";
    static String QQKey = "YOUR_QQ_APP_ID";
    static String QQSplash = "YOUR_QQ_SPLASH_ID";
    static String QQBanner = "YOUR_QQ_BANNER_ID";
    static String QQInt = "YOUR_QQ_INTERSTITIAL_ID";
    static String QQVideo = "YOUR_QQ_VIDEO_ID";

    public static boolean QQFirst() {
        return qq_first;
    }
    public static void SetQQFirst(boolean qq_first) {
        AdConfig.qq_first = qq_first;
    }
    public static int GetVersionCode() {
        return version_code;
    }
    public static void SetVersionCode(int version_code) {
        AdConfig.version_code = version_code;
    }
    public static int GetCustomVersion() {
        return custom_version;
    }
    public static void SetCustomVersion(int custom_version) {
        AdConfig.custom_version = custom_version;
    }
    public static String GetCustomPackage() {
        return custom_package;
    }
    public static void SetCustomPackage(String custom_package) {
        AdConfig.custom_package = custom_package;
    }
    public static String GetTTKey() {
        return ttKey;
    }
    public static void SetTTKey(String ttKey) {
        AdConfig.ttKey = ttKey;
    }
    public static String GetTTSplash() {
        return ttSplash;
    }
    public static void SetTTSplash(String ttSplash) {
        AdConfig.ttSplash = ttSplash;
    }
    public static String GetTTBanner() {
        return ttBanner;
    }
    public static void SetTTBanner(String ttBanner) {
        AdConfig.ttBanner = ttBanner;
    }
    public static String GetTTInt() {
        return ttInt;
    }
    public static void SetTTInt(String ttInt) {
        AdConfig.ttInt = ttInt;
    }
    public static String GetTTVideo() {
        return ttVideo;
    }
    public static void SetTTVideo(String ttVideo) {
        AdConfig.ttVideo = ttVideo;
    }
    public static String GetQQKey() { return QQKey; }
    public static void SetQQKey(String value) { QQKey = value; }
    public static String GetQQSplash() { return QQSplash; }
    public static void SetQQSplash(String value) { QQSplash = value; }
    public static String GetQQBanner() { return QQBanner; }
    public static void SetQQBanner(String value) { QQBanner = value; }
    public static String GetQQInt() { return QQInt; }
    public static void SetQQInt(String value) { QQInt = value; }
    public static String GetQQVideo() { return QQVideo; }
    public static void SetQQVideo(String value) { QQVideo = value; }
    /**
     * These values have no backing field, so nothing can change them at run time.
     */
    public static String GetAppName() { return "清洁小公主"; }
    public static String GetPackageName() { return "com_rainbow_clean"; }
    public static String GetPrivancy() { return "http://static.studio.example/privatev1.html"; }
    public static String GetUrl(){return "http://static.studio.example/"; }
    public static String GetUserLicence(){return "http://static.studio.example/user.txt"; }
}
