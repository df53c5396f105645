/*
 * Application subclass whose onCreate only runs the base implementation.
 */
package com.valmetor.princess.cake.clean;

import android.app.Application;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
