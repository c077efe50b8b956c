package com.garsato.common;

import io.reactivex.functions.Consumer;

/**
 * RxJava error consumer that reports each throwable through the analytics helper's error log.
 */
public class AppLevelErrorHandler implements Consumer<Throwable> {
    private AnalyticsHelper analyticsHelper;

    public AppLevelErrorHandler(AnalyticsHelper analyticsHelper) {
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        analyticsHelper.logError(throwable);
    }
}
