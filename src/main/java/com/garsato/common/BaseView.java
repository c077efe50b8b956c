/*
 * Contract through which presenters and observers drive a screen: dialogs, loading state, network
 * check, server and offline messages, and access to preferences, permissions, Room and analytics
 * helpers. BaseActivity implements it; BaseObserver uses getServerErrorMessage and
 * getAnalyticsHelper.
 */
package com.garsato.common;

import android.content.DialogInterface;

import com.garsato.database.RoomDbInteraction;
import com.garsato.permission.PermissionHelper;
import com.garsato.utils.AppPreferenceHelper;

public interface BaseView {
    void showDialog(int dialogType, String title, String msg, String positiveBtnText, String negativeBtnText,
                    DialogInterface.OnClickListener onPositiveButtonClickedListener,
                    DialogInterface.OnClickListener onNegativeButtonClickedListener
    );

    void showLoading();

    void hideLoading();

    boolean isNetworkAvailable();

    AppPreferenceHelper getPreferences();

    String getNoInternetMessage();

    String getServerErrorMessage();

    PermissionHelper getPermission();

    RoomDbInteraction getRoomHelper();

    AnalyticsHelper getAnalyticsHelper();
}
