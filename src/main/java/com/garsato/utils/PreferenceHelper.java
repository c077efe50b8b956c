/*
 * Declares accessors for app preferences and session data: onboarding and phone-verification
 * flags, push and access tokens, and user profile fields and wallet balance, which are saved in
 * bulk from a User and cleared by logout.
 */
package com.garsato.utils;

import com.garsato.model.User;

public interface PreferenceHelper {

    void setOnBoarding(Boolean onBoarding);

    Boolean isOnBoardingComplete();

    String getFireBaseToken();

    void saveFirBaseToken(String firBaseToken);

    Boolean isUserLoggedIn();

    void setToken(String token);

    String getAccessToken();

    String getEmail();

    String getUserName();

    String getPhone();

    Long getUserWallet();

    void setPhoneVerification(Boolean phoneVerification);

    Boolean isVerified();

    String getUserPicture();

    void saveUserPicture(String picture);

    void saveUserData(User user);

    void logout();

    void savePhone(String phone);

    void saveFirstFcmToken(Boolean isFirstToken);

    Boolean isFirstTimeFcmToken();
}
