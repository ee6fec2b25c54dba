/*
 * Provides the shared lifecycle for the app's screens. onCreate registers the activity on RxBus,
 * inflates and binds the layout from getLayoutId, registers a receiver for connectivity and screen
 * events, passes the launching intent to handleIntent and pushes the activity onto the
 * SelravoActivityManager stack, and onDestroy undoes these steps. onResume makes the activity the
 * static currentActivity, which the receiver checks so that only the resumed screen reacts to a
 * connectivity change. onResume also records the session source and logs an app-resume analytics
 * event when a Play Store flag is stored.
 */
package app.lanravo.revamp.base;

import shared.app.util.AppUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.R;
import app.lanravo.revamp.activity.trailstory.TrailStoryActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.AnalyticsValues;
import app.lanravo.util.analytics.EventTriggerType;
import app.lanravo.util.analytics.FireBaseAnalytics;
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName;
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey;
import app.lanravo.util.analytics.SessionSource;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hwangjr.rxbus.RxBus;

import java.util.Iterator;
import java.util.Stack;

import obsfuctaed.ActivityIdleHandler;
import obsfuctaed.UiHelper;

/**
 * The type Base activity.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The constant currentActivity.
     */
    public static BaseActivity currentActivity;
    /**
     * Set by ButterKnife.bind in onCreate; it stays null when a duplicate splash launch returns
     * early.
     */
    public Unbinder unbinder;
    /**
     * Created and registered in onCreate; onDestroy checks it for null because the early splash
     * return never creates it.
     */
    public MainBroadcastReceiver mainBroadcastReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so AppUtils is ready before the framework restores any saved
        // fragments during that call.
        AppUtils.init(this.getBaseContext());
        super.onCreate(savedInstanceState);
        // The check applies only to the splash layout: a launcher MAIN intent arriving when this
        // activity is not the task root means the task already has screens, so the splash finishes
        // and returns without registering anything.
        if (getLayoutId() == R.layout.fragment_splash) {
            if (!isTaskRoot()) {
                final Intent intent = getIntent();
                if (intent != null) {
                    final String intentAction = intent.getAction();
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intentAction)) {
                        finish();
                        return;
                    }
                }
            }
        }
        // Registered on every full create and unregistered in every onDestroy.
        RxBus.get().register(this);
        // The layout must be set before ButterKnife.bind, which looks up views in the inflated
        // hierarchy.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);

        mainBroadcastReceiver = new MainBroadcastReceiver();

        // One receiver per activity listens for connectivity changes and screen on and off;
        // MainBroadcastReceiver decides which instance acts.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(mainBroadcastReceiver, intentFilter);

        // Runs after binding, so subclasses can use their bound views when handling the launching
        // intent.
        handleIntent(getIntent());
        // currentActivity is assigned only in onResume, so here it still holds the activity
        // resumed before this one, or null if none is set.
        if (currentActivity instanceof TrailStoryActivity) {
            setupTrailStory();
        } else {
            // The idle handler is added to this thread's message queue, so it is called once the
            // main thread has no pending messages.
            Looper.myQueue().addIdleHandler(new ActivityIdleHandler(this));
        }
        SelravoActivityManager activityManager = SelravoActivityManager.getInstance();
        // The stack is created lazily on the first activity; each created activity is pushed here
        // and removed again through removeActivity in onDestroy.
        if (activityManager.activities == null) {
            activityManager.activities = new Stack<>();
        }
        activityManager.activities.add(this);
        activityManager.activities.size();
        getLocalClassName();
        Iterator<Activity> it = activityManager.activities.iterator();
        while (it.hasNext()) {
            Activity next = it.next();
            if (next.getLocalClassName().split("\\.").length > 0) {
                StringBuilder builder = UiHelper.newStringBuilder("  ");
                String localClassName = next.getLocalClassName();
                builder.append(localClassName.split("\\.")[next.getLocalClassName().split("\\.").length - 1]).toString();
            }
        }
    }

    /**
     * Called from onCreate, instead of adding the idle handler, when the previously resumed
     * activity is a TrailStoryActivity.
     */
    public abstract void setupTrailStory();

    /** The older screens' name for their view setup; each runs it from setupTrailStory or handleIntent. */
    public void initViews() {
    }

    /**
     * Called once from onCreate with getIntent(), after the layout is set and bound.
     */
    public abstract void handleIntent(Intent intent);

    /**
     * Gets layout id.
     *
     * @return the layout id
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        // Removal from the activity stack, RxBus and receiver teardown happen on every destroy,
        // including configuration changes.
        SelravoActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
        RxBus.get().unregister(this);

        // Null only when onCreate finished a duplicate splash before creating the receiver.
        if (mainBroadcastReceiver != null) {
            unregisterReceiver(mainBroadcastReceiver);
        }
        // isFinishing separates a real close from a configuration change, so currentActivity is
        // kept when the activity is only being recreated.
        if (isFinishing()) {
            getLocalClassName();
            System.gc();
            // This clears the shared reference only while it still points to this activity.
            if (currentActivity == this) {
                currentActivity = null;
            }
        }
    }

    @Override
    public void onResume() {
        // Assigned before super.onResume; the receiver compares against this field so that only
        // one registered receiver handles a connectivity change.
        currentActivity = this;
        Context context = Selravo.appContext;

        // Every resume overwrites the stored session source with background.
        AppPreference.putPreference(context, "SESSION_SRC", SessionSource.background.name());

        context = Selravo.appContext;
        Boolean bool = false;
        // The stored flag defaults to false, and the cast expects a Boolean under this key; the
        // flag is read but not cleared here, so every resume logs the event while it stays set.
        if ((Boolean) AppPreference.getPreference(context, "KEY_TO_PLAYSTORE", bool)) {
            context = Selravo.appContext;
            String defaultPage = AnalyticsValues.home.name();
            // Falls back to the home page name when no page was stored, so the event always
            // carries a current_page_name.
            Object storedPage = AppPreference.getPreference(context, "KEY_PAGE_TO_PLAYSTORE", defaultPage);
            String pageName = storedPage.toString();
            Bundle bundle = new Bundle();
            String current_page_name = FireBaseAnalyticsParamKey.current_page_name.name();
            bundle.putString(current_page_name, pageName);
            String last_user_action = FireBaseAnalyticsParamKey.last_user_action.name();
            String lastUserAction = AnalyticsValues.playstore_rating.name();
            bundle.putString(last_user_action, lastUserAction);
            FireBaseAnalyticsCustomEventName obj = FireBaseAnalyticsCustomEventName.APP_RESUME;
            FireBaseAnalytics companion = FireBaseAnalytics.INSTANCE;
            EventTriggerType target = EventTriggerType.auto;
            // Logs APP_RESUME with current_page_name set to the stored page and last_user_action
            // set to playstore_rating, marked as an automatic trigger.
            companion.logAnalyticsEvent(obj, bundle, target);
        }
        super.onResume();
        getLocalClassName();
    }

    /**
     * Inner class, so BaseActivity.this names the activity that registered this receiver.
     */
    public class MainBroadcastReceiver extends BroadcastReceiver {
        /**
         * Receive.
         *
         * @param context the context
         * @param intent  the intent
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isInternetConnected;
            int index0;
            int index1;
            String action = intent.getAction();

            // Screen on and off are received but neither branch does anything; only the
            // connectivity action leads to work.
            if (action.equals(Intent.ACTION_SCREEN_ON)) {
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            } else {
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    // Only the current activity's receiver acts, so a change is handled once.
                    if (currentActivity == BaseActivity.this && Utils.isAppInForeground()) {
                        // isConnected decides whether the toast is shown, while hasInternetAccess
                        // supplies the value posted on RxBus, so the two checks can differ.
                        boolean isConnected = NetUtil.isConnected(BaseActivity.this);
                        if (!isConnected) {
                            UiUtils.showToast(R.string.no_internet_connection);
                            // Example: with GenericActivity resumed and the network lost, the
                            // toast appears, index1 becomes 1, and INTERNET_STATUS is posted with
                            // the hasInternetAccess result.
                            isInternetConnected = NetUtil.hasInternetAccess(context);
                            if (currentActivity != null) {
                                String simpleActivityName =
                                        SelravoActivityManager.getInstance().getSimpleActivityName(currentActivity);
                                // Only GenericFullPageActivity, GenericActivity and
                                // HomeGenericActivity map to 0, 1 or 2; any other name gives -1,
                                // and no event is posted for it.
                                switch (simpleActivityName) {
                                    case "GenericFullPageActivity":
                                        index1 = 0;
                                        break;
                                    case "GenericActivity":
                                        index1 = 1;
                                        break;
                                    case "HomeGenericActivity":
                                        index1 = 2;
                                        break;
                                    default:
                                        index1 = -1;
                                        break;
                                }
                                // All three indexes post the same INTERNET_STATUS event; the index
                                // only decides whether it is posted at all.
                                switch (index1) {
                                    case 0:
                                        RxBus.get().post("INTERNET_STATUS", Boolean.valueOf(isInternetConnected));
                                        break;
                                    case 1:
                                        RxBus.get().post("INTERNET_STATUS", Boolean.valueOf(isInternetConnected));
                                        break;
                                    case 2:
                                        RxBus.get().post("INTERNET_STATUS", Boolean.valueOf(isInternetConnected));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            // When connected, no toast is shown, but the same three screens still
                            // receive INTERNET_STATUS with the hasInternetAccess result.
                            isInternetConnected = NetUtil.hasInternetAccess(context);
                            if (currentActivity != null) {
                                String simpleActivityName =
                                        SelravoActivityManager.getInstance().getSimpleActivityName(currentActivity);
                                switch (simpleActivityName) {
                                    case "GenericFullPageActivity":
                                        index0 = 0;
                                        break;
                                    case "GenericActivity":
                                        index0 = 1;
                                        break;
                                    case "HomeGenericActivity":
                                        index0 = 2;
                                        break;
                                    default:
                                        index0 = -1;
                                        break;
                                }
                                switch (index0) {
                                    case 0:
                                        RxBus.get().post("INTERNET_STATUS", Boolean.valueOf(isInternetConnected));
                                        break;
                                    case 1:
                                        RxBus.get().post("INTERNET_STATUS", Boolean.valueOf(isInternetConnected));
                                        break;
                                    case 2:
                                        RxBus.get().post("INTERNET_STATUS", Boolean.valueOf(isInternetConnected));
                                        break;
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
}
