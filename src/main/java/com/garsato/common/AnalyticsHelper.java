/*
 * Analytics and crash-reporting contract; BaseActivity implements it with Firebase Analytics and
 * Crashlytics.
 */
package com.garsato.common;

public interface AnalyticsHelper {

    void setUserDetails();

    void logEvent(String eventName);

    void setScreenName(String screenName);

    void logError(Throwable throwable);

    void logError(String error);
}
