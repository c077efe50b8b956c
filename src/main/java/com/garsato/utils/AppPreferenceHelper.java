/*
 * Keeps onboarding state, the messaging token, the access token, phone verification and the cached
 * profile under fixed keys in one SharedPreferences file. Every write goes through apply.
 * saveUserData writes the profile fields in one edit, and logout clears the file while keeping two
 * keys. A never-written key reads as null, false or 0, except the first-token flag, which defaults
 * to true.
 */
package com.garsato.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsato.model.User;

/**
 * PreferenceHelper over the app's SharedPreferences file. The user counts as logged in while an
 * access token is stored.
 */
public class AppPreferenceHelper implements PreferenceHelper {
    private static final String KEY_ON_BOARDING = "on_boarding";
    private static final String KEY_FIREBASE_TOKEN = "firebase_token";
    private static final String KEY_FIRST_FCM_TOKEN = "first_fcm_token";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_PHONE_VERIFIED = "phone_verified";
    private static final String KEY_NAME = "user_name";
    private static final String KEY_EMAIL = "user_email";
    private static final String KEY_PHONE = "user_phone";
    private static final String KEY_PICTURE = "user_picture";
    private static final String KEY_WALLET = "user_wallet";

    /**
     * Opened with MODE_PRIVATE, so the file belongs to this app. Helpers built with the same file
     * name share the same stored values.
     */
    private final SharedPreferences preferences;

    public AppPreferenceHelper(Context context, String prefFileName) {
        preferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void setOnBoarding(Boolean onBoarding) {
        // apply writes to disk in the background, while reads through this SharedPreferences see
        // the new value at once.
        preferences.edit().putBoolean(KEY_ON_BOARDING, onBoarding).apply();
    }

    @Override
    public Boolean isOnBoardingComplete() {
        return preferences.getBoolean(KEY_ON_BOARDING, false);
    }

    @Override
    public String getFireBaseToken() {
        return preferences.getString(KEY_FIREBASE_TOKEN, null);
    }

    @Override
    public void saveFirBaseToken(String firBaseToken) {
        preferences.edit().putString(KEY_FIREBASE_TOKEN, firBaseToken).apply();
    }

    @Override
    public Boolean isUserLoggedIn() {
        String token = getAccessToken();
        // An empty stored token counts as logged out, just like a missing one.
        return token != null && !token.isEmpty();
    }

    @Override
    public void setToken(String token) {
        preferences.edit().putString(KEY_ACCESS_TOKEN, token).apply();
    }

    @Override
    public String getAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, null);
    }

    @Override
    public String getEmail() {
        return preferences.getString(KEY_EMAIL, null);
    }

    @Override
    public String getUserName() {
        return preferences.getString(KEY_NAME, null);
    }

    @Override
    public String getPhone() {
        return preferences.getString(KEY_PHONE, null);
    }

    @Override
    public Long getUserWallet() {
        // Returns 0 both when no wallet was ever saved and when the saved wallet was zero.
        return preferences.getLong(KEY_WALLET, 0L);
    }

    @Override
    public void setPhoneVerification(Boolean phoneVerification) {
        preferences.edit().putBoolean(KEY_PHONE_VERIFIED, phoneVerification).apply();
    }

    @Override
    public Boolean isVerified() {
        return preferences.getBoolean(KEY_PHONE_VERIFIED, false);
    }

    @Override
    public String getUserPicture() {
        return preferences.getString(KEY_PICTURE, null);
    }

    @Override
    public void saveUserPicture(String picture) {
        preferences.edit().putString(KEY_PICTURE, picture).apply();
    }

    @Override
    public void saveUserData(User user) {
        preferences.edit()
                .putString(KEY_NAME, user.getName())
                .putString(KEY_EMAIL, user.getEmail())
                .putString(KEY_PHONE, user.getPhone())
                .putString(KEY_PICTURE, user.getPicture())
                .putLong(KEY_WALLET, user.getWallet() == null ? 0L : user.getWallet())
                .apply();
    }

    /**
     * Ends the session: everything but the onboarding flag and the device's messaging token is
     * cleared, so the next sign-in registers the token again.
     */
    @Override
    public void logout() {
        // Both values are read before clearing so they can be written back in the same edit. An
        // edit's clear runs before its puts, so the two kept keys survive.
        boolean onBoarding = isOnBoardingComplete();
        String fireBaseToken = getFireBaseToken();
        preferences.edit().clear()
                .putBoolean(KEY_ON_BOARDING, onBoarding)
                .putString(KEY_FIREBASE_TOKEN, fireBaseToken)
                .apply();
    }

    @Override
    public void savePhone(String phone) {
        preferences.edit().putString(KEY_PHONE, phone).apply();
    }

    @Override
    public void saveFirstFcmToken(Boolean isFirstToken) {
        preferences.edit().putBoolean(KEY_FIRST_FCM_TOKEN, isFirstToken).apply();
    }

    @Override
    public Boolean isFirstTimeFcmToken() {
        // Defaults to true, so before saveFirstFcmToken is ever called, the token counts as a
        // first one.
        return preferences.getBoolean(KEY_FIRST_FCM_TOKEN, true);
    }
}
