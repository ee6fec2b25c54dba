/*
 * Receives an incoming link Intent, records the link when the user is not logged in, and turns it
 * into a launch of another screen before closing itself. handleUri splits the URI into scheme,
 * host and path. Links to one specific http/https host open the calendar screen, selravo links
 * with a recognised host become a screen type plus target id, and any other link is passed on
 * whole. routeDeepLink builds a HomeGenericActivity intent from these in a fresh task, so every
 * branch ends with startActivity followed by finish. openUserProfile picks between two profile
 * screens by comparing an id with the stored user id.
 */
package app.lanravo.revamp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.constants.KeyConstants;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import obfuscated.AppUtils2;

import java.util.Locale;

/**
 * Deep Link handler to handle all the external cases and redirect to appropriate screen
 */
public final class DeepLinkHandler extends FragmentActivity implements KeyConstants,
        KeyConstants.Notification {

    public static final String TAG = DeepLinkHandler.class.getSimpleName();

    /**
     * Both fields point to this instance only once onCreate has run. routeDeepLink builds its
     * Intent from activity, so it must be called after onCreate.
     */
    public Activity activity;
    public Context context;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.context = this;

        AppUtils2.trackScreenView(this, "ACTIVITY_DEEPLINK_HANDLER");

        Intent intent = getIntent();
        Uri uri = intent.getData();
        String.valueOf(uri);

        // Both branches call handleUri. The logged-out branch first saves the link text in SPUtils
        // and under the rewards preference key, and String.valueOf turns a null URI into the text
        // "null".
        if (SPUtils.isLoggedIn()) {
            handleUri(uri);
        } else {
            SPUtils.setDeepLinkingUri(String.valueOf(uri));
            AppPreference.putValue(Selravo.appContext, "KEY_DEEP_LINKING_URI_REWARDS", String.valueOf(uri));
            handleUri(uri);
        }
    }


    public final void handleUri(Uri uri) {

        /*
         * deeplink scheme is- {scheme}://{SCREEN TYPE}/{SCREEN ID}
         *
         * The host is the screen type and the path (without its leading slash) is the target id.
         * Anything that can't be matched is passed on whole as "DEEP_LINKING_INFO".
         */
        if (uri != null) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String targetId = Utils.isNonEmptyString(uri.getPath()) ? uri.getPath().substring(1) : "";
            String path = uri.toString();

            // A URI without a scheme, such as a relative one, is passed on whole as info.
            if ((scheme == null || !StringUtils.isValid(scheme))) {
                routeDeepLink(null, path);
                return;
            }

            switch (scheme) {
                case "https":
                case "http":
                    if (host != null && StringUtils.isValid(host)) {
                        switch (host) {
                            // The host is compared exactly as it comes from the URI, unlike the
                            // selravo branch, which upper-cases it first.
                            case "mandir.host.example":
                                // opens the calendar screen
                                Intent intent = new Intent(this, GenericActivity.class);
                                intent.putExtra("calendar", true);
                                startActivity(intent);
                                // finish closes the handler so Back does not return to it. Unlike
                                // routeDeepLink, this branch sets no task flags on its Intent.
                                finish();
                                break;

                            default:
                                routeDeepLink(null, path);
                        }
                    } else {
                        routeDeepLink(null, path);
                    }
                    break;

                case "selravo":
                    if (host != null && StringUtils.isValid(host)) {

                        // Locale.ROOT keeps the upper-casing independent of the device language.
                        // For example, "trailview" becomes "TRAILVIEW", matches a case, and leads
                        // to routeDeepLink("TRAILVIEW", "42"). An unlisted host such as "settings"
                        // falls to default, and the full URI string goes on as info.
                        switch (host.toUpperCase(Locale.ROOT)) {
                            case "HOME":
                            case "EXPLORE":
                            case "BUCKET":
                            case "CREATE":
                            case "NOTIFICATION":
                            case "PROFILE":
                            case "USER":
                            case "PROFILE_UPDATE":
                            case "MY_BUCKET_LIST":
                            case "TRAIL":
                            case "TRAILVIEW":
                            case "POSTVIEW":
                            case "SHARE_TRAIL":
                            case "SHARE_POST":
                            case "COMMENT":
                            case "WEB":
                            case "WEBVIEW":
                            case "FEED":
                            case "PYMF":
                            case "REWARDS":
                            case "GPTT":
                            case "GAMESHOW":
                            case "EDITOR":

                                routeDeepLink(host.toUpperCase(Locale.ROOT), targetId);
                                break;

                            default:
                                routeDeepLink(null, path);
                        }
                    } else {
                        routeDeepLink(null, path);
                    }
                    break;

                default:
                    routeDeepLink(null, path);
            }

        } else {
            // A null URI reaches routeDeepLink with neither type nor info, so the home screen
            // opens with no deep-link extras.
            routeDeepLink(null, null);
        }
    }


    /**
     * deeplink is the upper-cased screen type or null. info is the target id when a type is given,
     * and otherwise the whole URI string. NEW_TASK together with CLEAR_TASK clears the existing
     * task, so the home screen becomes its root.
     */
    public final void routeDeepLink(String deeplink, String info) {
        Intent intent1 = new Intent(activity, HomeGenericActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (StringUtils.isValid(deeplink)) {
            /*
             * a known screen type was found,
             * so pass it with its target to the intent for further processing
             */
            intent1.putExtra("DEEP_LINKING_TYPE", deeplink);
            // The target is put even when it is "" (a link with no path). In the else branch, info
            // is added only when it is valid.
            intent1.putExtra("DEEP_LINKING_TARGET", info);

        } else {
            if (StringUtils.isValid(info)) {
                intent1.putExtra("DEEP_LINKING_INFO", info);
            }
        }
        startActivity(intent1);
        finish();
    }

    public void openUserProfile(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", userId);
        // The comparison ignores case. The user's own profile opens in HomeGenericActivity with
        // UserProfilesFragment, and another user's opens in GenericFullPageActivity with
        // UserProfilesCloneFragment. Both Intents carry USER_ID, and neither sets task flags.
        if (userId.equalsIgnoreCase(SPUtils.getUserId())) {
            Intent intent1 = new Intent(this.context, HomeGenericActivity.class);
            intent1.putExtras(bundle);
            intent1.putExtra("Fragment", "UserProfilesFragment");
            startActivity(intent1);
        } else {
            Intent intent1 = new Intent(this.context, GenericFullPageActivity.class);
            intent1.putExtras(bundle);
            intent1.putExtra("Fragment", "UserProfilesCloneFragment");
            startActivity(intent1);
        }
        finish();
    }
}
