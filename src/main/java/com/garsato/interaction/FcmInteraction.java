/*
 * Contract for submitting a messaging token, answered with a Boolean.
 */
package com.garsato.interaction;

import io.reactivex.Observable;

public interface FcmInteraction {
    Observable<Boolean> sendFcmToken(String fcmToken);
}
