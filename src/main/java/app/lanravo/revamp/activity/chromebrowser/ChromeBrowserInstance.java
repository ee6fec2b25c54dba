/*
 * Opens a URL in a Custom Tab when an installed browser offers the Custom Tabs service, and
 * otherwise hands it to the app's in-app browser through WebViewFallback. An unusable URL is
 * ignored, and an offline device gets a toast instead. The chosen browser package is cached in the
 * shared static ChromeTabsHelper.preferredPackage. The package-manager scan therefore runs only
 * while that field is null, and a package once found is reused by every later call in the process.
 */
package app.lanravo.revamp.activity.chromebrowser;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.lanravo.R;
import app.lanravo.revamp.activity.chromebrowser.fallback.WebViewFallback;
import app.lanravo.revamp.activity.chromebrowser.shared.ChromeTabsHelper;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.NetworkManager;

import java.util.ArrayList;
import java.util.List;

public class ChromeBrowserInstance {

    /**
     * The activity supplies the package manager, the animation resources and the context that
     * starts the tab, so it must still be live when this is called.
     */
    public static void openInCustomTab(@NonNull Activity activity, @NonNull String uri) {

        // A URL rejected by Utils.isNonEmptyString ends the call silently, before the network
        // check and without a toast.
        if(!Utils.isNonEmptyString(uri)) return;

        if(!NetworkManager.isNetworkAvailable(activity)){
            Utils.showToast(activity,Selravo.appContext.getString(R.string.no_internet_connection),true,false);
            return;
        }

        // A cached package skips the whole scan below, and the scan repeats on each call only
        // while no package has been found.
        String packageName = ChromeTabsHelper.preferredPackage;
        if(packageName == null) {
            PackageManager pm = activity.getPackageManager();
            // Any plain http address works here, because this intent only asks which apps can view
            // web pages at all.
            Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
            // The resolved default handler's package is kept for the tie-break used when several
            // browsers qualify.
            ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
            String defaultViewHandlerPackageName = null;
            if(defaultViewHandlerInfo != null) {
                defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
            }

            // Collect the browsers that provide a Custom Tabs service
            List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
            List<String> packagesSupportingCustomTabs = new ArrayList<>();
            // A browser counts as supporting Custom Tabs when a service with the Custom Tabs
            // action resolves inside its own package.
            for(ResolveInfo info : resolvedActivityList) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(info.activityInfo.packageName);
                if(pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName);
                }
            }

            // With no supporting browser the field stays null and the URL later goes to the
            // fallback, and with exactly one, that browser is taken without further checks.
            if(packagesSupportingCustomTabs.isEmpty()) {
                ChromeTabsHelper.preferredPackage = null;
            } else if(packagesSupportingCustomTabs.size() == 1) {
                ChromeTabsHelper.preferredPackage = packagesSupportingCustomTabs.get(0);
            } else {
                // With several candidates, the default handler wins if allowed, else the first
                // installed of four fixed package names in order. If none of those is present the
                // field keeps its null and the fallback is used.
                boolean useDefaultHandler = false;
                if(!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                    // The default handler is only preferred when no app declares a specialized handler for the URL
                    boolean hasSpecializedHandler = false;
                    try {
                        // GET_RESOLVED_FILTER fills in resolveInfo.filter, which the loop needs to
                        // read the data authorities and paths of each match.
                        List<ResolveInfo> handlers = activity.getPackageManager()
                                .queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER);
                        if(handlers != null && handlers.size() != 0) {
                            for(ResolveInfo resolveInfo : handlers) {
                                IntentFilter filter = resolveInfo.filter;
                                // Only a filter naming at least one data authority and one data
                                // path counts as specialized. For example, a handler registered
                                // for a host with a path sets the flag, while one matching only
                                // the http scheme is skipped.
                                if(filter == null || filter.countDataAuthorities() == 0
                                        || filter.countDataPaths() == 0 || resolveInfo.activityInfo == null) {
                                    continue;
                                }
                                hasSpecializedHandler = true;
                                break;
                            }
                        }
                    } catch(RuntimeException e) {
                        // A failed query is only logged, which leaves hasSpecializedHandler false
                        // so the default handler can still be chosen.
                        Log.e("ChromeTabsHelper", "Runtime exception while getting specialized handlers");
                    }
                    // The default handler must also offer Custom Tabs; a default browser without
                    // the service falls through to the fixed list.
                    useDefaultHandler = !hasSpecializedHandler
                            && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName);
                }
                if(useDefaultHandler) {
                    ChromeTabsHelper.preferredPackage = defaultViewHandlerPackageName;
                } else if(packagesSupportingCustomTabs.contains("com.android.chrome")) {
                    ChromeTabsHelper.preferredPackage = "com.android.chrome";
                } else if(packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                    ChromeTabsHelper.preferredPackage = "com.chrome.beta";
                } else if(packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                    ChromeTabsHelper.preferredPackage = "com.chrome.dev";
                } else if(packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                    ChromeTabsHelper.preferredPackage = "com.google.android.apps.chrome";
                }
            }
            // Takes the freshly cached value, which can still be null.
            packageName = ChromeTabsHelper.preferredPackage;
        }

        WebViewFallback fallback = new WebViewFallback();
        // The start animations travel in startAnimationBundle, passed at launch, while the exit
        // animations are stored in the intent for when the tab closes.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                            .setShowTitle(true)
                                            .enableUrlBarHiding()
                                            .setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left)
                                            .setExitAnimations(activity, android.R.anim.slide_in_left,
                                                        android.R.anim.slide_out_right)
                                            .build();
        // With no package, the URL goes through Uri.parse and back to a string for the in-app
        // browser.
        if(packageName == null) {
            fallback.openFallbackUrl(activity, Uri.parse(uri));
        } else {
            // Setting the package pins the launch to the chosen browser instead of whichever app
            // would otherwise handle the VIEW intent.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.intent.setData(Uri.parse(uri));
            ContextCompat.startActivity(activity, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
        }
    }
}
