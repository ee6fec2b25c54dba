/*
 * Hosts the main screen with a bottom bar. onCreate inflates the base layout, routes the bar's
 * clicks to this activity, and builds the helpers, an optional location-access dialog and an
 * offline snackbar. onClick keeps the selected state exclusive among the home, search,
 * notification and profile icons. onResume shows the snackbar while offline and otherwise starts
 * location tracking, so it needs the objects onCreate built. onDestroy closes the dialog and drops
 * pending handler work.
 */
package obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.util.KeyboardUtils;
import app.selravo.R;

import com.facebook.CallbackManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

@Deprecated
public final class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout notificationLayout;

    public RelativeLayout profileLayout;
    public ImageView homeImageView;
    public ImageView searchImageView;
    public ImageView notificationImageView;
    public ImageView createImageView;
    public ImageView profileImageView;
    /**
     * Shown while the first tryout status is false, hidden otherwise.
     */
    public ImageView tryoutIndicatorImageView;


    /**
     * Created in onCreate and started from onResume whenever the device is online.
     */
    public LocationTracker locationTracker;

    /**
     * Shared preferences instance, fetched in onCreate and used to store the profile id on profile
     * clicks.
     */
    public SharedPreferences preferences;

    /**
     * Built once in onCreate with indefinite length, so it stays up until its action is tapped or
     * it is dismissed.
     */
    public Snackbar noInternetSnackbar;

    /**
     * Its pending callbacks and messages are removed in onDestroy.
     */
    public Handler handler;
    /**
     * Set only when the app has been opened three or more times; otherwise it stays null, which
     * onDestroy checks for.
     */
    public Dialog dialog;

    /**
     * Gets every activity result before this class runs its own check.
     */
    public CallbackManager activityResultHandler;
    /**
     * Created in onCreate only if still null.
     */
    public HashMap extras;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the request-code check, so the callback manager sees every result,
        // including canceled ones.
        activityResultHandler.onActivityResult(requestCode, resultCode, data);
        // A canceled result for request code 102 is shown to the user as a denied location
        // permission.
        if (requestCode == 102 && resultCode == Activity.RESULT_CANCELED) {
            ToastUtils.showToast(this, getString(R.string.location_permission_denied), true, false);
        }
    }

    @Override
    public void onClick(View view) {

        // Clicks on the create icon and the notification layout reach this switch but match no
        // case, so they change nothing.
        switch (view.getId()) {
            case R.id.homeImageView:
                homeImageView.setSelected(true);
                searchImageView.setSelected(false);
                notificationImageView.setSelected(false);
                profileImageView.setSelected(false);
                break;
            case R.id.profileLayout:
            // The profile row and its icon both select the profile tab.
            case R.id.profileImageView:
                homeImageView.setSelected(false);
                searchImageView.setSelected(false);
                notificationImageView.setSelected(false);
                profileImageView.setSelected(true);
                String profileId = SPUtils.getUserId();
                // If storing the profile id throws, the user is sent home with the task cleared
                // instead.
                try {
                    preferences.setUserProfileId(profileId);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", profileId);
                } catch (Exception exception) {
                    AppUtils2.openHomeClearingTask(this, null);
                }
                break;
            case R.id.searchImageView:
                homeImageView.setSelected(false);
                searchImageView.setSelected(true);
                notificationImageView.setSelected(false);
                profileImageView.setSelected(false);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flag and mask are the same, so only the force-not-fullscreen bit is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        setContentView(R.layout.activity_base);
        FrameLayout mainContentFAL = this.findViewById(R.id.container_layout);
        LinearLayout progressBarLL = (LinearLayout) this.findViewById(R.id.progressBarLL);

        notificationLayout = (RelativeLayout) this.findViewById(R.id.notificationLayout);
        profileLayout = (RelativeLayout) findViewById(R.id.profileLayout);
        homeImageView = (ImageView) this.findViewById(R.id.homeImageView);
        searchImageView = (ImageView) this.findViewById(R.id.searchImageView);
        notificationImageView = (ImageView) this.findViewById(R.id.notificationImageView);
        createImageView = (ImageView) this.findViewById(R.id.createImageView);
        profileImageView = (ImageView) this.findViewById(R.id.profileImageView);
        tryoutIndicatorImageView = (ImageView) this.findViewById(R.id.tryoutIndicatorImageView);
        ImageView postImageView = (ImageView) this.findViewById(R.id.postImageView);
        TextView textView = (TextView) this.findViewById(R.id.notiCountTextView);
        homeImageView.setOnClickListener(this);
        searchImageView.setOnClickListener(this);
        createImageView.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        profileImageView.setOnClickListener(this);
        profileLayout.setOnClickListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Registered before the preferences and helpers below are assigned, so a back-stack change
        // before onCreate returns would see them null.
        BackStackListener stackListener = new BackStackListener(this);
        fragmentManager.addOnBackStackChangedListener(stackListener);
        preferences = SharedPreferences.instance();
        handler = new Handler();
        activityResultHandler = CallbackManager.Factory.create();
        if (extras == null) {
            extras = new HashMap();
        }
        locationTracker = new LocationTracker(this);

        // The tryout indicator stays visible until the first tryout status becomes true.
        if (preferences.getFirstTryoutStatus() == false) {
            tryoutIndicatorImageView.setVisibility(View.VISIBLE);
        } else {
            tryoutIndicatorImageView.setVisibility(View.GONE);
        }
        // From the third app open on, the location-access dialog is built and shown on each
        // onCreate.
        if (SPUtils.getAppOpenCount() >= 3) {
            dialog = new Dialog(this, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_dialog_with_title);
            // Clears window flags on the dialog's window before its views are filled in.
            WindowUtils.setWindowFlags(0, dialog.getWindow());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            TextView linkDialogTitleTextView = (TextView) dialog.findViewById(R.id.linkDialogTitleTextView);
            TextView linkDialogMessageTextView = (TextView) dialog.findViewById(R.id.linkDialogMessageTextView);
            Button gotIt_dialog_btn = (Button) dialog.findViewById(R.id.gotIt_dialog_btn);
            Button cancel_dialog_btn = (Button) dialog.findViewById(R.id.cancel_dialog_btn);
            linkDialogTitleTextView.setText("Access Location");
            linkDialogMessageTextView.setText(getResources().getString(R.string.location_access_message));
            // Both buttons get the same kind of listener, built with this activity.
            gotIt_dialog_btn.setOnClickListener(new DismissClickListener3(this));
            cancel_dialog_btn.setOnClickListener(new DismissClickListener3(this));
            dialog.show();
        }

        View mainContent = this.findViewById(R.id.main_content);
        Snackbar snackbar = Snackbar.make(mainContent, "No Internet Connection", Snackbar.LENGTH_INDEFINITE);
        // Replaces the snackbar view's layout params with full width and wrap-content height.
        snackbar.getView().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // The first child of the snackbar view is cast to SnackbarContentLayout to reach the
        // action view and color it white.
        SnackbarContentLayout snackbarContentLayout = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0));
        TextView textView1 = snackbarContentLayout.getActionView();
        textView1.setTextColor(Color.WHITE);
        // Tapping OK runs the no-op listener, and Snackbar dismisses itself after an action click.
        snackbar.setAction("OK", new NoOpClickListener());
        this.noInternetSnackbar = snackbar;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Dialog shownDialog = this.dialog;
        // Dismisses only a showing dialog; dialog is null when the open count was below three.
        if (shownDialog != null && shownDialog.isShowing()) {
            this.dialog.dismiss();
        }
        Handler activeHandler = this.handler;
        if (activeHandler != null) {
            // A null token removes every pending callback and message on this handler.
            activeHandler.removeCallbacksAndMessages(null);
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest one.
        this.setIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!(NetUtil.isConnected(this))) {
            // Show the offline snackbar only if it is not already shown or queued
            if (!this.noInternetSnackbar.isShownOrQueued()) {
                // Guarded so repeated resumes while offline do not show the snackbar again.
                this.noInternetSnackbar.show();
            }
        } else {
            // Tracking starts only on a resume while connected; the offline branch never starts
            // it.
            locationTracker.start();
        }
        // Runs on every resume, online or not.
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Nothing handled here; the superclass decides.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
