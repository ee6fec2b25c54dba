/*
 * Static helpers for launching screens and for device prompts shown early in an install. Launchers
 * build an Intent for a target activity, copy an optional Bundle into its extras and start it;
 * several first check the network and show a toast instead when offline.
 * requestBatteryWhitelistOnFirstOpen and showAutoStartDialog share the is_first_open flag in the
 * APP_FIRST_OPEN preferences and each clears it before acting, so whichever runs first on a fresh
 * install is the only one that does anything. The protected-apps prompt uses getUserSerialNumber
 * to build the shell command that opens the vendor screen.
 */
package app.lanravo.revamp.utils.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityOptionsCompat;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.TrellerUserNameActivity;
import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.activity.invitefriends.InviteFriendsActivity;
import app.lanravo.revamp.activity.language.LanguageActivity;
import app.lanravo.revamp.activity.thumbnail.UploadThumbnail;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.scene.onboarding.OnBoardingBaseActivity;
import app.lanravo.ui.activities.EditProfileActivity;
import app.selravo.analytics.Analytics2;
import app.selravo.analytics.AnalyticsParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import obsfuctaed.UiHelper;

/**
 * All members are static and the class keeps no state of its own.
 */
public final class ActivityUtils {

    /**
     * The flag is cleared before any other check, so the request is never repeated, even when it
     * is skipped on API levels below 23 or because the package is already exempt from battery
     * optimization. NEW_TASK lets a non-activity context start the system request screen.
     */
    public static void requestBatteryWhitelistOnFirstOpen(Context context) {
        if (context.getSharedPreferences("APP_FIRST_OPEN", Context.MODE_PRIVATE).getBoolean("is_first_open", true)) {
            SharedPreferences.Editor prefsEditor = context.getSharedPreferences("APP_FIRST_OPEN", Context.MODE_PRIVATE).edit();
            prefsEditor.putBoolean("is_first_open", false);
            prefsEditor.apply();
            if (Build.VERSION.SDK_INT >= 23) {
                String packageName = context.getPackageName();
                if (!((PowerManager) context.getSystemService("power")).isIgnoringBatteryOptimizations(packageName)) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("package:" + packageName));
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Uses the same one-time flag as requestBatteryWhitelistOnFirstOpen. Ok opens the component
     * named by packagename and classname, and any failure to start it, such as a component that
     * does not exist, is caught and ignored. Cancel only dismisses the dialog.
     */
    public static void showAutoStartDialog(Context context, String packagename, String classname) {
        if (context.getSharedPreferences("APP_FIRST_OPEN", Context.MODE_PRIVATE).getBoolean("is_first_open", true)) {
            SharedPreferences.Editor prefsEditor = context.getSharedPreferences("APP_FIRST_OPEN", Context.MODE_PRIVATE).edit();
            prefsEditor.putBoolean("is_first_open", false);
            prefsEditor.apply();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Please turn on Auto-start to receive push notifications");
            builder.setTitle("Enable Notifications");
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName(packagename, classname));
                        context.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            };
            builder.setPositiveButton("Ok", okListener);
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            builder.setNegativeButton("Cancel", cancelListener);
            Dialog dialog = builder.create();
            // Back presses and outside touches cannot close the dialog, so the user must choose
            // one of the two buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /** Looks up the serial number of the current user through UserManager by reflection. */
    public static String getUserSerialNumber(Context context) {
        // UserManager is looked up by its service name; without it the result is an empty string.
        Object userManager = context.getSystemService("user");
        if (userManager == null) {
            return "";
        }
        try {
            // Both calls go through reflection, so any lookup or invocation failure falls through
            // to the empty-string return instead of throwing.
            Object userHandle = android.os.Process.class.getMethod("myUserHandle", new Class[0]).invoke(android.os.Process.class, new Object[0]);
            Long result = (Long) userManager.getClass().getMethod("getSerialNumberForUser", new Class[]{userHandle.getClass()}).invoke(userManager, new Object[]{userHandle});
            if (result != null) {
                return String.valueOf(result.longValue());
            }
        } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException e) {
        }
        return "";
    }

    /**
     * Shows the vendor protected-apps prompt until the user ticks "Do not show again". If no
     * activity resolves for that vendor screen, the skip flag is set so the lookup is not
     * repeated. The checkbox writes its state straight into the preference, so unticking it again
     * re-enables the prompt.
     */
    public static void showHuaweiProtectedAppsDialog(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ProtectedApps", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("skipProtectedAppsMessage", false)) {
            final SharedPreferences.Editor prefsEditor = prefs.edit();
            final Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept default
            // intents count.
            if (context.getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
                final CheckBox cb = new AppCompatCheckBox(context, null);
                cb.setText("Do not show again");
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        prefsEditor.putBoolean("skipProtectedAppsMessage", isChecked);
                        prefsEditor.apply();
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setTitle("Huawei Protected Apps");
                builder.setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.%n", new Object[]{context.getString(R.string.app_name)}));
                builder.setView(cb);
                DialogInterface.OnClickListener protectedAppsListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Context dialogContext = context;
                        try {
                            // The vendor screen is opened with an am shell command for the current
                            // user's serial rather than through startActivity; an IOException from
                            // exec is ignored.
                            Runtime.getRuntime().exec("am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity --user " + ActivityUtils.getUserSerialNumber(dialogContext));
                        } catch (IOException e) {
                        }
                    }
                };
                builder.setPositiveButton("Protected Apps", protectedAppsListener);
                // A null listener means Cancel just closes the dialog.
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
            } else {
                prefsEditor.putBoolean("skipProtectedAppsMessage", true);
                prefsEditor.apply();
            }
        }
    }

    /**
     * Returns true only when the getprop command prints a non-empty first line. An IOException
     * makes the result false, and any other throwable propagates after the reader is closed.
     */
    public static boolean isMiui() {
        BufferedReader reader = null;
        String property = null;
        String line;
        try {
            reader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop ro.miui.ui.version.name").getInputStream()), 1024);
            line = reader.readLine();
            reader.close();
        } catch (IOException e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return !TextUtils.isEmpty(property);
        } catch (Throwable th) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            throw th;
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // readLine gives null on empty output, which TextUtils.isEmpty treats as empty, so the
        // result is false.
        property = line;
        return !TextUtils.isEmpty(property);
    }

    /**
     * A null context counts as dead, an Activity must be neither destroyed nor finishing, and any
     * other context, such as the application context, counts as alive.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            return !((Activity) context).isDestroyed() && !((Activity) context).isFinishing();
        }
        return true;
    }

    public static void startActivityIfOnline(Context context, Class<?> cls, Bundle bundle) {
        // Only BrowserActivity and EditProfileActivity are blocked when offline; every other class
        // starts without a network check.
        if (!NetUtil.isNetworkAvailable(context) && (cls == BrowserActivity.class || cls == EditProfileActivity.class)) {
            UiUtils.showToastSafely(UiUtils.getString2(R.string.no_internet_connection));
            return;
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The result comes back to the activity's onActivityResult under requestCode; null extras are
     * skipped.
     */
    public static void startActivityForResultWithExtras(Activity activity, Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** The system details screen of this app's own package (a banner's DEVICESETTING target). */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-activity context, such as the application context, open the settings
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startHomeActivity(@Nonnull Context context, Bundle bundle) {
        Intent intent = new Intent(context, HomeGenericActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // With CLEAR_TOP, if HomeGenericActivity is already in the task, the activities above it
        // are closed instead of a new copy being stacked on top; NEW_TASK allows a non-activity
        // caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openLanguageScreen(@Nonnull Activity context, boolean cancellable, @Nullable View view, String referrer, boolean isComingFromSplash) {
        // Same launch with isFirstRun fixed to false.
        openLanguageScreenWithOptions(context, cancellable, view, referrer, false, isComingFromSplash);
    }

    public static void openLanguageScreenWithOptions(@Nonnull Activity context, boolean cancellable, @Nullable View view, String referrer, boolean isFirstRun, boolean isComingFromSplash) {
        // When offline it only shows a toast. Otherwise LanguageActivity starts for a result under
        // request code 1401, which the calling activity's onActivityResult has to check. When a
        // view is given, that view is animated as a shared element named "language".
        if (!NetUtil.isNetworkAvailable(context)) {
            UiUtils.showToastSafely(UiUtils.getString2(R.string.no_internet_connection));
            return;
        }
        Bundle extras = new Bundle();
        extras.putBoolean("cancellable", cancellable);
        extras.putString("referrer", referrer);
        extras.putBoolean("is_coming_from_splash", isComingFromSplash);
        extras.putBoolean("is_first_run", isFirstRun);
        Intent intent = new Intent(context, LanguageActivity.class);
        intent.putExtras(extras);
        if (view != null) {
            context.startActivityForResult(intent, 1401, ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "language").toBundle());
        } else {
            context.startActivityForResult(intent, 1401);
        }
    }

    public static void openOnBoardingActivity(GenericActivity context) {
        // Uses the same offline guard as the language screen, but starts the onboarding screen
        // without asking for a result.
        if (!NetUtil.isNetworkAvailable(context)) {
            UiUtils.showToastSafely(UiUtils.getString2(R.string.no_internet_connection));
        } else {
            context.startActivity(new Intent(context, OnBoardingBaseActivity.class));
        }
    }

    public static void openUserNameActivity(@Nonnull Context context, Boolean isNewUser) {
        Intent intent = new Intent(context, TrellerUserNameActivity.class);
        Bundle extras = new Bundle();
        // isNewUser is unboxed here, so a null Boolean throws a NullPointerException.
        extras.putBoolean("is_new_user", isNewUser.booleanValue());
        intent.putExtras(extras);
        // Same CLEAR_TOP and NEW_TASK pairing as startHomeActivity, so a username screen already
        // in the task is brought forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUploadThumbnail(@NonNull Context context, String trail, String width, String height) {
        // The bundle built from the trail and width pairs gets the height added next, so all three
        // travel as strings under the extra_selection_ keys.
        Bundle optionValues = UiHelper.bundleOfStrings("extra_selection_trail", trail, "extra_selection_width", width);
        optionValues.putString("extra_selection_height", height);
        Intent intent = new Intent(context, UploadThumbnail.class);
        intent.putExtras(optionValues);
        context.startActivity(intent);
    }

    public static void openInviteFriends(Context context, String referrer) {
        // Logs the invite-friends click from the profile through Utils.sendFilterAnalytics, then
        // opens InviteFriendsActivity without extras.
        Utils.sendFilterAnalytics("profile", "", "invite_friends", "click", "", "", "", "", "");
        Map<String, Object> map = new HashMap<>();
        map.put(AnalyticsParams.event_type.name(), Analytics2.EventName.invite_friends_clicked.getEventType());
        map.put(AnalyticsParams.referrer.name(), referrer);
        context.startActivity(new Intent(context, InviteFriendsActivity.class));
    }
}
