package com.garsato.model;

/**
 * Posted on the EventBus when the detail screen has loaded its activity; the detail tabs show it.
 */
public class ActivityEvent {
    private final Activity activity;

    public ActivityEvent(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
