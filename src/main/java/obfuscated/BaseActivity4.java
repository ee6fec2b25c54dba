/*
 * Base class for the app's screens. onCreate applies the locale and may finish at once for a
 * duplicate launcher start. Otherwise it subscribes to RxBus, sets the subclass layout, registers
 * a per-instance NetworkReceiver, passes the launch intent to handleIntent, adds an idle handler
 * and pushes the screen onto ActivityStack. The static currentActivity is claimed in onResume and
 * released on a finishing destroy. NetworkReceiver reads it so that only the screen in front
 * reacts to connectivity changes. Subclasses supply the layout id and intent handling, and can
 * switch the system bars between a white and a black scheme.
 */
package obfuscated;

import androidx.core.content.ContextCompat;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import app.selravo.core.R;

import com.hwangjr.rxbus.RxBus;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import javax.inject.Inject;

/**
 * Base screen that registers with RxBus, a broadcast receiver and ActivityStack in onCreate, and
 * undoes the RxBus and receiver registrations in onDestroy.
 */
public abstract class BaseActivity4 extends AppCompatActivity {
    /**
     * Shared by all instances and holds the screen most recently resumed. It is cleared only by a
     * finishing destroy of that same instance, so a later screen that has already resumed keeps
     * its claim.
     */
    public static BaseActivity4 currentActivity;
    /**
     * onResume uses preferences without a null check, so it must be injected before the first
     * resume. analyticsTracker, by contrast, is null-checked there.
     */
    @Inject
    public SharedPreferenceHelper preferences;
    @Inject
    public AnalyticsLogger2 analyticsTracker;
    /**
     * Stays null when onCreate returns early for a duplicate launcher start, which is why
     * onDestroy checks it before unregistering.
     */
    public NetworkReceiver networkReceiver;
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        BaseContextInitializer.applyLocale(this.getBaseContext());
        super.onCreate(savedInstanceState);
        // A DataContract screen started by a launcher intent (MAIN action plus LAUNCHER category)
        // while it is not the root of its task finishes right away. Returning here skips every
        // registration below.
        if (this instanceof DataContract && !this.isTaskRoot()) {
            final Intent intent = this.getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory("android.intent.category.LAUNCHER")) {
                    if ("android.intent.action.MAIN".equals(action)) {
                        this.finish();
                        return;
                    }
                }
            }
        }
        // Subscribing before handleIntent runs means events posted while the intent is handled
        // already reach this screen.
        RxBus.get().register(this);
        final int layoutResId = this.getLayoutResId();
        // Returning -1 from getLayoutResId skips setContentView, so a subclass can set its content
        // another way.
        if (layoutResId != -1) {
            this.setContentView(layoutResId);
        }
        this.networkReceiver = new NetworkReceiver();
        final IntentFilter intentFilter = new IntentFilter();
        // Each activity instance gets its own receiver for these three actions. Only the
        // connectivity action leads to any work in NetworkReceiver.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        this.registerReceiver((BroadcastReceiver)this.networkReceiver, intentFilter);
        // Runs after setContentView, so a subclass with a layout can already reach its views here.
        this.handleIntent(this.getIntent());
        // The listener is added to this thread's message queue and is called when that queue goes
        // idle.
        Looper.myQueue().addIdleHandler(new IdleQueueListener(this));
        final ActivityStack instance = ActivityStack.getInstance();
        // The stack is created on first use. Every created screen is pushed here and removed again
        // at the start of onDestroy.
        if ((Stack) instance.activities == null) {
            instance.activities = new Stack<>();
        }
        ((Stack) instance.activities).add(this);
    }
    
    /**
     * Return -1 to have onCreate skip setting a layout.
     */
    @LayoutRes
    public abstract int getLayoutResId();
    
    /**
     * Receives getIntent() once from onCreate, after the layout is set.
     */
    public abstract void handleIntent(final Intent p0);
    
    public abstract void initViews();
    
    @Override
    public void onDestroy() {
        // Removal from ActivityStack and the unregistrations happen on every destroy, configuration
        // changes included. The rest of the cleanup runs only when finishing.
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
        if (this.isFinishing()) {
            this.getLocalClassName();
            System.gc();
            // Compare before clearing. If screen B has already resumed when A's destroy arrives,
            // clearing without the check would drop B's claim.
            if (BaseActivity4.currentActivity == this) {
                BaseActivity4.currentActivity = null;
            }
        }
        RxBus.get().unregister(this);
        final NetworkReceiver networkReceiver = this.networkReceiver;
        if (networkReceiver != null) {
            this.unregisterReceiver((BroadcastReceiver)networkReceiver);
        }
    }
    
    @Override
    public void onResume() {
        // Set before super.onResume, so code that runs during the resume callbacks already sees
        // this screen as current.
        BaseActivity4.currentActivity = this;
        this.preferences.putString("SESSION_SRC", FileReportAdapter.sourceName(4));
        // APP_RESUME is logged only while the stored KEY_TO_PLAYSTORE flag is true. The event
        // carries the page name saved under KEY_PAGE_TO_PLAYSTORE (an empty string when none is
        // saved) and uses the auto trigger.
        if ((Boolean) PrefsUtil.getValue(this, "KEY_TO_PLAYSTORE", Boolean.FALSE)) {
            final String string = this.preferences.getString("KEY_PAGE_TO_PLAYSTORE", "");
            final AnalyticsLogger2 analyticsTracker = this.analyticsTracker;
            if (analyticsTracker != null) {
                final Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.current_page_name.name(), string);
                bundle.putString(AnalyticsKey.last_user_action.name(), TrimPathTypeHelper.trackingName(81));
                analyticsTracker.logEvent(AnalyticsEvent.APP_RESUME, bundle, ClickTrigger.auto);
            }
        }
        super.onResume();
        this.getLocalClassName();
    }
    
    /**
     * Makes the system bars white with dark icons. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23
     * and SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR API 26. On older devices the bars stay unchanged.
     */
    public final void applyLightSystemUi() {
        final Window window = this.getWindow();
        final View decorView = window.getDecorView();
        final int sdk_INT = Build.VERSION.SDK_INT;
        if (sdk_INT >= 23) {
            this.getWindow().setStatusBarColor(ContextCompat.getColor((Context)this, R.color.white));
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (sdk_INT >= 26) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            this.getWindow().setNavigationBarColor(ContextCompat.getColor((Context)this, R.color.white));
        }
    }
    
    /**
     * Reverses applyLightSystemUi. The status bar turns black on every API level, its light-icon
     * flag is cleared from API 23, and the navigation bar turns black with its light flag cleared
     * from API 26. Clearing with & ~flag leaves all other visibility flags intact.
     */
    public final void setBlackTheme() {
        final Window window = this.getWindow();
        final View decorView = window.getDecorView();
        this.getWindow().setStatusBarColor(ContextCompat.getColor((Context)this, R.color.black));
        final int sdk_INT = Build.VERSION.SDK_INT;
        if (sdk_INT >= 23) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (sdk_INT >= 26) {
            this.getWindow().setNavigationBarColor(ContextCompat.getColor((Context)this, R.color.black));
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
    
    /**
     * Screen on and off broadcasts are ignored. A connectivity change acts only in the current
     * activity's receiver, and only while this app's process reports foreground importance.
     */
    public final class NetworkReceiver extends BroadcastReceiver
    {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            if (action.equals("android.intent.action.SCREEN_ON")) {
                return;
            }
            if (action.equals("android.intent.action.SCREEN_OFF")) {
                return;
            }
            if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                // Every live activity registers its own receiver, so each broadcast reaches all of
                // them. This check lets only the current screen act and avoids duplicate runnables
                // and posts.
                if (BaseActivity4.currentActivity != BaseActivity4.this) {
                    return;
                }
                final ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
                final String packageName = context.getPackageName();
                // the app is in the foreground when its own process has importance 100 (IMPORTANCE_FOREGROUND)
                boolean isForeground = false;
                if (activityManager != null) {
                    // The scan stops at the first process named after the package with foreground
                    // importance. A null manager or a null process list leaves isForeground false,
                    // and then nothing happens.
                    final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                    if (runningAppProcesses != null) {
                        final Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                        while (iterator.hasNext()) {
                            final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();
                            if (runningAppProcessInfo.processName.equals(packageName) && runningAppProcessInfo.importance == 100) {
                                isForeground = true;
                                break;
                            }
                        }
                    }
                }
                if (isForeground) {
                    // Offline is judged with the activity as context. Only in this branch is
                    // OfflineToastRunnable posted to the main looper, ahead of the status post.
                    if (!app.lanravo.revamp.utils.NetUtil.isConnected(BaseActivity4.this)) {
                        final BaseActivity4 activity = BaseActivity4.this;
                        new Handler(Looper.getMainLooper()).post(new OfflineToastRunnable(activity));
                        // Both branches post the same value, connectivity read again with the
                        // broadcast's context.
                        final boolean connected = app.lanravo.revamp.utils.NetUtil.isConnected(context);
                        if (BaseActivity4.currentActivity != null) {
                            final String activityName = ActivityStack.getInstance().getSimpleName(BaseActivity4.currentActivity);
                            Objects.requireNonNull(activityName);
                            // Only the three generic screen types, matched by simple class name,
                            // receive INTERNET_STATUS; other screens get no post. Renaming those
                            // classes would stop the posts without any error.
                            switch (activityName) {
                                case "GenericFullPageActivity":
                                case "GenericActivity":
                                case "HomeGenericActivity": {
                                    RxBus.get().post("INTERNET_STATUS", Boolean.valueOf(connected));
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                    else {
                        final boolean connected = app.lanravo.revamp.utils.NetUtil.isConnected(context);
                        if (BaseActivity4.currentActivity != null) {
                            final String activityName = ActivityStack.getInstance().getSimpleName(BaseActivity4.currentActivity);
                            Objects.requireNonNull(activityName);
                            switch (activityName) {
                                case "GenericFullPageActivity":
                                case "GenericActivity":
                                case "HomeGenericActivity": {
                                    RxBus.get().post("INTERNET_STATUS", Boolean.valueOf(connected));
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }
}
