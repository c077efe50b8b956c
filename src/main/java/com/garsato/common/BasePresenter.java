package com.garsato.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.garsato.database.RoomDbInteraction;
import com.garsato.utils.PreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of every presenter. A presenter whose view is a LifecycleOwner (an activity or fragment)
 * follows its lifecycle through BasePresenter_LifecycleAdapter: onAttach on ON_START reports the
 * screen name, onDetach on ON_STOP disposes the requests still running.
 */
public abstract class BasePresenter implements LifecycleObserver {
    private final BaseView view;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(BaseView view) {
        this.view = view;
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    public abstract String getScreenName();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAttach() {
        view.getAnalyticsHelper().setScreenName(getScreenName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onDetach() {
        compositeDisposable.clear();
    }

    /**
     * Runs the request on an IO thread and delivers its result to the observer on the main
     * thread.
     */
    public <T> void executeAsync(Observable<T> observable, BaseObserver<T> observer) {
        compositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Like executeAsync, with the view's loading shown until the request ends.
     */
    public <T> void executeAsyncWithProgress(Observable<T> observable, BaseObserver<T> observer) {
        view.showLoading();
        executeAsync(observable.observeOn(AndroidSchedulers.mainThread()).doFinally(view::hideLoading), observer);
    }

    public PreferenceHelper getPreferencesHelper() {
        return view.getPreferences();
    }

    public RoomDbInteraction getRoomDbHelper() {
        return view.getRoomHelper();
    }
}
