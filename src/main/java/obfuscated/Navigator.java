/*
 * Static helpers that start the app's screens with Intents, each carrying the extras and flags
 * that screen is given. Several check NetUtil.isConnected first and, when offline, show the
 * no-internet toast instead of navigating. startActivityIfOnline does this only for
 * BrowserActivity and EditProfileActivity, while openLanguageSelection and both openOnboarding
 * overloads always require a connection. clearDeeplinkPrefs resets pending deeplink state.
 * openThumbnailEditor chooses between an editor loaded by reflection from an installed module and
 * the UploadThumbnail screen.
 */
package obfuscated;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.TrellerUserNameActivity;
import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.activity.invitefriends.InviteFriendsActivity;
import app.lanravo.revamp.activity.thumbnail.UploadThumbnail;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.scene.referral.ReferAndEarnBaseActivity;
import app.lanravo.ui.activities.EditProfileActivity;
import app.selravo.R;
import app.selravo.login.features.language.LanguageActivity;
import app.selravo.onboarding.OnBoardingBaseActivity;

import javax.annotation.Nonnull;

public final class Navigator
{
    /**
     * Clears the pending string on Selravo and removes the three deeplink keys from deeplinkPrefs.
     * apply writes them asynchronously.
     */
    public static void clearDeeplinkPrefs() {
        Selravo.Companion.setPendingString("");
        final SharedPreferences.Editor edit = Selravo.getContext().getSharedPreferences("deeplinkPrefs", Context.MODE_PRIVATE).edit();
        edit.remove("deeplink_uri");
        edit.remove("screen_type");
        edit.remove("target_id");
        edit.apply();
    }
    
    public static void startActivityIfOnline(final Context context, final Class<?> clazz, final Bundle extras) {
        // Every other destination starts even when offline.
        if (!NetUtil.isConnected(context) && (clazz == BrowserActivity.class || clazz == EditProfileActivity.class)) {
            ToastUtils.show(ToastUtils.getString(R.string.no_internet_connection));
            return;
        }
        final Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
    
    public static void startHomeActivity(@Nonnull final Context context, final Bundle extras) {
        final Intent intent = new Intent(context, HomeGenericActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setFlags replaces any flags and addFlags then adds NEW_TASK, so both end up set.
        // CLEAR_TOP finishes whatever sits above an existing HomeGenericActivity, and NEW_TASK
        // lets a non-activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    
    public static void openLanguageSelection(@Nonnull final Activity activity, final boolean cancellable, final boolean isFirstRun, final boolean isComingFromRewards, final boolean shouldShowMandatoryLoginPopup) {
        if (!NetUtil.isConnected(activity)) {
            ToastUtils.show(ToastUtils.getString(R.string.no_internet_connection));
            return;
        }
        final Bundle extras = new Bundle();
        extras.putBoolean("cancellable", cancellable);
        extras.putBoolean("is_coming_from_rewards", isComingFromRewards);
        extras.putBoolean("is_first_run", isFirstRun);
        extras.putBoolean("shouldShowMandatoryLoginPopup", shouldShowMandatoryLoginPopup);
        final Intent intent = new Intent(activity, LanguageActivity.class);
        intent.putExtras(extras);
        // Started for result with request code 1401, so the caller's onActivityResult sees that
        // code.
        activity.startActivityForResult(intent, 1401);
    }
    
    public static void openOnboarding(final GenericActivity activity) {
        if (!NetUtil.isConnected(activity)) {
            ToastUtils.show(ToastUtils.getString(R.string.no_internet_connection));
            return;
        }
        // Plain entry with no extras, unlike the five-argument overload.
        activity.startActivity(new Intent(activity, OnBoardingBaseActivity.class));
    }
    
    /**
     * The launcher's way into onboarding: the flags travel as extras (the names openLanguageSelection
     * uses, plus the launcher's "isLoggedOut"); offline, only the no-internet toast shows.
     */
    public static void openOnboarding(final GenericActivity activity, final boolean cancellable, final boolean isFirstRun, final boolean isComingFromRewards, final boolean isLoggedOut) {
        if (!NetUtil.isConnected(activity)) {
            ToastUtils.show(ToastUtils.getString(R.string.no_internet_connection));
            return;
        }
        final Intent intent = new Intent(activity, OnBoardingBaseActivity.class);
        intent.putExtra("cancellable", cancellable);
        intent.putExtra("is_first_run", isFirstRun);
        intent.putExtra("is_coming_from_rewards", isComingFromRewards);
        intent.putExtra("isLoggedOut", isLoggedOut);
        activity.startActivity(intent);
    }

    /**
     * Back into onboarding from outside an activity (the launcher once routing has already started).
     */
    public static void resumeOnboarding(@Nonnull final Context context, final Bundle extras) {
        final Intent intent = new Intent(context, OnBoardingBaseActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Only NEW_TASK is added; unlike startHomeActivity, CLEAR_TOP is not set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Profile setup for a signed-in user who has no profile yet: the user name screen, as for a new
     * user.
     */
    public static void openProfileSetup(@Nonnull final Activity activity) {
        final Intent intent = new Intent(activity, TrellerUserNameActivity.class);
        // openUserNameScreen opens the same screen with is_new_user false.
        intent.putExtra("is_new_user", true);
        activity.startActivity(intent);
    }

    public static void openAppSettings(final Activity activity, final int requestCode) {
        // Opens the system details page for this app, built as a package URI from the activity's
        // own package name. The result comes back under requestCode.
        final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }
    
    public static void openUserNameScreen(@Nonnull final Context context) {
        final Intent intent = new Intent(context, TrellerUserNameActivity.class);
        final Bundle extras = new Bundle();
        extras.putBoolean("is_new_user", false);
        intent.putExtras(extras);
        // Same flag pair as startHomeActivity, so any context can start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    
    /**
     * When HandshakeConfig.isAboveApi23 is false, UploadThumbnail gets trailId, width and height.
     * Otherwise, with the meishesdk module installed, the module's loader initialises it and
     * ThumbnailActivity starts with trailId and source. Without the module only a centred custom
     * toast appears. width and height are used only in the first branch, and source only in the
     * second.
     */
    public static void openThumbnailEditor(@NonNull final Context context, final String trailId, final String width, final String height, final String source) {
        if (HandshakeConfig.isAboveApi23()) {
            if (ModuleInstallHelper.currentManager().getInstalledModules().contains("meishesdk")) {
                // Both classes are resolved by name from the module. Any exception in lookup,
                // instantiation, casting or the start is caught, and no screen opens.
                try {
                    ((AppLoader)Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl").newInstance()).initMSApplication(Selravo.getInstance());
                    final Intent intent = new Intent(context, Class.forName("com.veltatix.sdkdemo.thumbnail.ThumbnailActivity"));
                    intent.putExtra("sourceOfThumbnail", "userProfile");
                    intent.putExtra("trailId", trailId);
                    intent.putExtra("source", source);
                    context.startActivity(intent);
                }
                catch (Exception ex) {
                    ex.toString();
                }
            }
            else {
                final Selravo.Companion helper = Selravo.Companion;
                helper.recordString("");
                final ModuleInstallHelper prefetchManager = ModuleInstallHelper.INSTANCE;
                final Toast toast = Toast.makeText(helper.getContext(), "Get ready, Superstar. You're Moments \n Away From Making Your Video!", Toast.LENGTH_LONG);
                final LayoutInflater inflater = LayoutInflater.from(helper.getContext());
                final View view = inflater.inflate(R.layout.custom_toast, null);
                ((TextView) view.findViewById(R.id.customToastTextView))
                        .setText("Get ready, Superstar. You're Moments \n Away From Making Your Video!");
                // The custom_toast layout, holding the same text, replaces the toast's own
                // content.
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                final View toastView = toast.getView();
                // The custom view's background is set to transparentBackgroundColor when present.
                if (toastView != null) {
                    toastView.setBackgroundColor(helper.getContext().getResources().getColor(R.color.transparentBackgroundColor));
                }
                toast.show();
            }
        }
        else {
            final Bundle extras = new Bundle();
            extras.putString("extra_selection_trail", trailId);
            extras.putString("extra_selection_width", width);
            extras.putString("extra_selection_height", height);
            final Intent intent2 = new Intent(context, UploadThumbnail.class);
            intent2.putExtras(extras);
            context.startActivity(intent2);
        }
    }
    
    public static void openInviteFriends(final Context context, final String previousPageName) {
        final Intent intent = new Intent(context, InviteFriendsActivity.class);
        intent.putExtra("previous_page_name", previousPageName);
        // openReferAndEarn uses the same previous_page_name key. Neither adds flags.
        context.startActivity(intent);
    }
    
    public static void openReferAndEarn(final Context context, final String previousPageName) {
        final Intent intent = new Intent(context, ReferAndEarnBaseActivity.class);
        intent.putExtra("previous_page_name", previousPageName);
        context.startActivity(intent);
    }
}
