package com.garsato.common;

import io.reactivex.functions.Consumer;

/**
 * RxJava error consumer that records each throwable's localized message as an analytics event
 * name.
 */
public class AppLevelErrorHandler implements Consumer<Throwable> {
    private AnalyticsHelper analyticsHelper;

    public AppLevelErrorHandler(AnalyticsHelper analyticsHelper) {
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        analyticsHelper.logEvent(throwable.getLocalizedMessage());
    }
}
