package com.veltatix.sdkdemo.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor module's open screens, oldest first (BaseActivity adds each screen when it is created and removes it
 * when it is destroyed), and the moves between them.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The newest open screen, or null when none is open. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Closes the newest open screen. */
    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void jumpActivity(Activity from, Class<?> to, Bundle extras) {
        from.startActivity(intent(from, to, extras));
    }

    public void jumpActivityForResult(Activity from, Class<?> to, Bundle extras, int requestCode) {
        from.startActivityForResult(intent(from, to, extras), requestCode);
    }

    public void startActivityForResult(Activity from, Class<?> to, Bundle extras, int requestCode) {
        jumpActivityForResult(from, to, extras, requestCode);
    }

    private static Intent intent(Activity from, Class<?> to, Bundle extras) {
        Intent intent = new Intent(from, to);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
