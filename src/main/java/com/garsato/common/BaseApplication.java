/*
 * Application object that sets up shared services at process start: preferences under
 * Constant.PREF_FILE_NAME, Stetho, then the messaging topic subscription. Activities reach the
 * preferences and a FirebaseAnalytics instance created on first use through
 * BaseActivity.getBaseApp.
 */
package com.garsato.common;

import android.app.Application;

import com.facebook.stetho.Stetho;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garsato.utils.AppPreferenceHelper;

/**
 * Preferences are created in onCreate; getPreferences returns null before that. Every launch
 * subscribes to the "garsaTo" messaging topic.
 */
public class BaseApplication extends Application {
    private AppPreferenceHelper preferences;
    private FirebaseAnalytics firebaseAnalytics;


    @Override
    public void onCreate() {
        super.onCreate();
        initAppModules();
        initStetho();
        initFireBase();
    }

    private void initFireBase() {
        FirebaseMessaging.getInstance().subscribeToTopic("garsaTo");
    }

    private void initStetho() {
        Stetho.initializeWithDefaults(this);
    }

    private void initAppModules() {
        preferences = new AppPreferenceHelper(this, Constant.PREF_FILE_NAME);
    }

    public AppPreferenceHelper getPreferences() {
        return preferences;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        // Created on the first call and cached, so later calls return the same instance.
        if (firebaseAnalytics == null)
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        return firebaseAnalytics;
    }
}
