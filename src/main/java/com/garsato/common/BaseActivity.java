/*
 * Base screen that implements BaseView and AnalyticsHelper for activities: it reads input text,
 * sets up the toolbar, shows toasts and dialogs, toggles a loading overlay found by id
 * rl_progress_container, and forwards analytics to Firebase through BaseApplication. The
 * permission and Room helpers are created on first request and then reused for the activity's
 * life. Back presses go first to the attached BaseFragments, and reach the default handling only
 * if none consumes them. The loading methods do nothing when the layout has no progress container.
 */
package com.garsato.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garsato.R;
import com.garsato.database.RoomDbImpl;
import com.garsato.database.RoomDbInteraction;
import com.garsato.permission.PermissionHelper;
import com.garsato.permission.PermissionHelperImpl;
import com.garsato.utils.AppPreferenceHelper;
import com.garsato.utils.GenericDialog;

import java.util.Objects;

public class BaseActivity extends AppCompatActivity implements
        BaseView, AnalyticsHelper {
    /**
     * Owned by this activity instance and exposed through getLifecycleRegistry.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private PermissionHelper permissionHelper;
    private RoomDbInteraction roomHelper;

    public LifecycleRegistry getLifecycleRegistry() {
        return lifecycleRegistry;
    }

    /**
     * The cast means the manifest's application class must be BaseApplication or a subclass;
     * otherwise a ClassCastException is thrown here.
     */
    BaseApplication getBaseApp() {
        return (BaseApplication) getApplication();
    }

    /**
     * Returns the untrimmed text when it has at least one non-whitespace character, else an empty
     * string: "  ab " returns "  ab ", while "   ", a null view or null text all return "".
     */
    public String getString(AppCompatEditText editText) {
        return (editText != null && editText.getText() != null && editText.getText().toString().trim().length() > 0) ? editText.getText().toString() : "";
    }

    /**
     * Same rule as the AppCompatEditText overload; Java picks that one for AppCompatEditText
     * arguments because it is the more specific type.
     */
    public String getString(EditText editText) {
        return (editText != null && editText.getText() != null && editText.getText().toString().trim().length() > 0) ? editText.getText().toString() : "";
    }

    public void setToolbar(Toolbar toolbar, String title, boolean enableHome) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The action bar title is blanked because the visible title is written into the
            // toolbar_title view instead.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(enableHome);
            ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        }
    }


    /**
     * Has an effect only once an action bar exists, for example after setToolbar.
     */
    public void overrideToolbarBackIcon(int iconResId) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setHomeAsUpIndicator(iconResId);
    }

    public void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void logError(String error) {
        // Wraps the message in an Exception so it takes the same Crashlytics path as thrown
        // errors.
        logError(new Exception(error));
    }

    @Override
    public void logError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle bundle) {
        // The event name goes to the Crashlytics log as well as to Analytics; a null bundle is
        // replaced by an empty one before the Analytics call.
        FirebaseCrashlytics.getInstance().log(eventName);
        if (bundle == null) {
            bundle = new Bundle();
        }
        getFirebaseAnalytics().logEvent(eventName, bundle);
        // Collection is enabled again on every logged event.
        getFirebaseAnalytics().setAnalyticsCollectionEnabled(true);
    }

    private FirebaseAnalytics getFirebaseAnalytics() {
        return getBaseApp().getFirebaseAnalytics();
    }

    @Override
    public void setScreenName(String screenName) {
        // A null class override lets Analytics record this activity's own class with the screen
        // name.
        getFirebaseAnalytics().setCurrentScreen(this, screenName, null);
    }

    /**
     * No-op here; a subclass can override it to attach user details.
     */
    @Override
    public void setUserDetails() {
    }

    @Override
    public void showLoading() {
        RelativeLayout rlContainer = findViewById(R.id.rl_progress_container);
        if (rlContainer != null) {
            // Stops a fade-out of an earlier hideLoading and undoes its alpha, so the container
            // shows again.
            rlContainer.animate().cancel();
            rlContainer.setAlpha(1.0f);
            rlContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        final RelativeLayout rlContainer = findViewById(R.id.rl_progress_container);
        if (rlContainer != null) {
            // The switch to GONE waits for the 800 ms fade to alpha 0 to finish, so the overlay
            // stays in the layout until then.
            rlContainer.animate().alpha(0.0f).setDuration(800).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    rlContainer.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        // Delegates to Utils.isNetworkAvailable with this activity as context.
        return Utils.isNetworkAvailable(this);
    }

    @Override
    public void showDialog(int dialogType, String title, String mssg,
                           String positveBTN, String negativeBTN, DialogInterface.OnClickListener positeButtonListener, DialogInterface.OnClickListener negativeButtonListener) {
        // Each call builds a new GenericDialog with the given type, texts and button labels.
        GenericDialog genericDialog = new GenericDialog(this, dialogType, title,
                mssg, positveBTN, negativeBTN);
        // The title feature is requested before show, while the window has no content yet.
        genericDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable off, the back key and outside touches do not dismiss the dialog.
        genericDialog.setCancelable(false);
        genericDialog.setNegativeBtnListener(negativeButtonListener);
        genericDialog.setPositveBtnListener(positeButtonListener);
        Window window = genericDialog.getWindow();
        // A transparent window background leaves only the dialog layout's own background visible;
        // requireNonNull throws a NullPointerException if the dialog has no window.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        genericDialog.show();
    }

    @Override
    public AppPreferenceHelper getPreferences() {
        return getBaseApp().getPreferences();
    }

    @Override
    public String getNoInternetMessage() {
        return getString(R.string.no_internet_connection);
    }

    @Override
    public String getServerErrorMessage() {
        return getString(R.string.server_error);
    }

    @Override
    public PermissionHelper getPermission() {
        // Created on first call and reused afterwards.
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelperImpl(this);
        }
        return permissionHelper;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        boolean hasBackConsumed = false;
        // let the attached fragments handle the back press first
        for (Object fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                // The first BaseFragment that returns true wins and later fragments are not asked;
                // fragments of other types are skipped.
                hasBackConsumed = ((BaseFragment) fragment).onBackPressed();
                if (hasBackConsumed)
                    break;
            }
        }

        // if no fragment handled it, fall back to the default activity behaviour
        if (!hasBackConsumed)
            super.onBackPressed();
    }

    @Override
    public RoomDbInteraction getRoomHelper() {
        if (roomHelper == null) {
            // Built once per activity instance from the Application and returned again on later
            // calls.
            roomHelper = new RoomDbImpl(getApplication());
        }
        return roomHelper;
    }

    @Override
    public AnalyticsHelper getAnalyticsHelper() {
        // The activity itself serves as the analytics helper, so BaseObserver's error logging ends
        // in Crashlytics.
        return this;
    }
}
