/*
 * Implements each BaseView call of a fragment by passing it unchanged to the BaseActivity that
 * hosts it, so a presenter built with a fragment as its view gets the host's dialogs, loading
 * indicator, network check, preferences, permissions, Room access and analytics. The fragment
 * keeps no state of its own; each BaseView result comes from the host at the moment of the call.
 */
package com.garsato.common;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.garsato.database.RoomDbInteraction;
import com.garsato.permission.PermissionHelper;
import com.garsato.utils.AppPreferenceHelper;

/**
 * Fragment base: the BaseView calls go to the hosting BaseActivity.
 */
public class BaseFragment extends Fragment implements BaseView {

    /**
     * The host is cast on each call, not cached. A host that is not a BaseActivity throws
     * ClassCastException. Before attach or after detach getActivity() is null, so every delegating
     * method below then fails with a NullPointerException.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Called by BaseActivity on back; returning true consumes the back press.
     */
    public boolean onBackPressed() {
        // False by default, so the activity goes on with its own back handling; a subclass returns
        // true only when it has dealt with the press itself.
        return false;
    }

    @Override
    public void showDialog(int dialogType, String title, String msg, String positiveBtnText, String negativeBtnText,
                           DialogInterface.OnClickListener onPositiveButtonClickedListener,
                           DialogInterface.OnClickListener onNegativeButtonClickedListener) {
        getBaseActivity().showDialog(dialogType, title, msg, positiveBtnText, negativeBtnText,
                onPositiveButtonClickedListener, onNegativeButtonClickedListener);
    }

    @Override
    public void showLoading() {
        getBaseActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        getBaseActivity().hideLoading();
    }

    @Override
    public boolean isNetworkAvailable() {
        return getBaseActivity().isNetworkAvailable();
    }

    @Override
    public AppPreferenceHelper getPreferences() {
        return getBaseActivity().getPreferences();
    }

    @Override
    public String getNoInternetMessage() {
        return getBaseActivity().getNoInternetMessage();
    }

    @Override
    public String getServerErrorMessage() {
        return getBaseActivity().getServerErrorMessage();
    }

    @Override
    public PermissionHelper getPermission() {
        return getBaseActivity().getPermission();
    }

    @Override
    public RoomDbInteraction getRoomHelper() {
        return getBaseActivity().getRoomHelper();
    }

    @Override
    public AnalyticsHelper getAnalyticsHelper() {
        return getBaseActivity().getAnalyticsHelper();
    }
}
