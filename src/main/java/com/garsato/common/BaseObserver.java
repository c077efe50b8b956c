/*
 * Rx observer base that hands each emitted item to onOperationCompleted and turns every failure
 * into a list of ErrorResponse.Error passed to onError(List), which subclasses override. HTTP
 * errors are parsed from the response's error body as ErrorResponse JSON; any other failure,
 * including a body that cannot be read or parsed, becomes a single generic error.
 */
package com.garsato.common;

import com.google.gson.Gson;
import com.garsato.responses.ErrorResponse;

import io.reactivex.observers.DisposableObserver;

import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    BaseView view;

    public BaseObserver() {
    }

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    public abstract void onOperationCompleted(T t);

    @Override
    public void onNext(T t) {
        onOperationCompleted(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                String responseString = httpException.response().errorBody().string();
                ErrorResponse errorResponse = new Gson().fromJson(responseString, ErrorResponse.class);
                onError(errorResponse.getError());
            } catch (Exception exception) {
                sendGenericError(exception);
            }
        } else {
            sendGenericError(e);
        }
    }

    /**
     * With a view, the error carries the view's server error message instead of the exception
     * text, and the throwable is logged through the view's analytics helper; without a view, the
     * raw message is used, which may be null.
     */
    private void sendGenericError(Throwable e) {
        ErrorResponse.Error error = new ErrorResponse.Error();
        String message = e.getMessage();
        if (view != null) {
            message = view.getServerErrorMessage();
            view.getAnalyticsHelper().logError(e);
        }
        error.setMessage(message);
        onError(Arrays.asList(error));
    }

    /**
     * Default does nothing, so errors are dropped unless a subclass overrides this.
     */
    public void onError(List<ErrorResponse.Error> errors) {

    }

    @Override
    public void onComplete() {

    }
}
