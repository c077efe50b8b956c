/*
 * Checks how BaseObserver turns a failure into the error list passed to onError. A sign-in
 * rejected by the stub server yields the server's own message, while a plain IOException yields
 * the app's server_error string. Recorder keeps the first message of each call.
 */
package com.garsato.common;

import static org.junit.Assert.assertEquals;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.manager.SignInManager;
import com.garsato.model.User;
import com.garsato.responses.ErrorResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest extends AppTestSupport {

    private static class Recorder<T> extends BaseObserver<T> {
        final List<String> messages = new ArrayList<>();

        Recorder(BaseView view) {
            super(view);
        }

        @Override
        public void onOperationCompleted(T t) {
        }

        @Override
        public void onError(List<ErrorResponse.Error> errors) {
            // Reads only the first error, so each failure must carry at least one.
            messages.add(errors.get(0).getMessage());
        }
    }

    @Test
    public void httpErrorBodyGivesTheServersMessageOtherFailuresTheGenericText() {
        BaseActivity view = Robolectric.buildActivity(BaseActivity.class).setup().get();

        Recorder<User> wrongPassword = new Recorder<>(view);
        // blockingSubscribe delivers on this thread, so the message is recorded before the
        // assertion runs.
        new SignInManager().logInUser("nobody@example.com", "wrong").blockingSubscribe(wrongPassword);
        assertEquals("Invalid email or password", wrongPassword.messages.get(0));

        Recorder<Object> offline = new Recorder<>(view);
        // No HTTP response exists here, so there is no server message to pass on.
        Observable.error(new IOException("connection reset")).blockingSubscribe(offline);
        assertEquals(view.getString(R.string.server_error), offline.messages.get(0));
    }
}
