package com.zenvavex.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (BaseActivity adds and removes itself) so the app can close them all,
 * e.g. on logout or when a forced update is cancelled.
 */
public class ActivityController {
    private static final ActivityController instance = new ActivityController();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityController getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
