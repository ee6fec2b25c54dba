/*
 * Opens a web URL in a Custom Tabs browser, returning at once on an empty URL and showing a
 * no-internet toast when offline. The browser package is picked once and cached in the static
 * BrowserPreferences.cachedPackageName. Candidates are apps that both handle a VIEW intent and
 * expose the Custom Tabs service; the user's default browser is preferred, then a fixed list of
 * package names in order. The launch intent comes from CustomTabsIntent.Builder with extra Custom
 * Tabs extras merged in, and if no package was picked the URL goes to
 * SessionHelper.openDeepLinkUrl instead.
 */
package obfuscated;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.utils.NetUtil;
import app.selravo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomTabsLauncher {
    public static void openUrl(@NonNull Context context, @NonNull String url) {
        if (!AppUtils5.isNonEmpty(url)) {
            return;
        }
        if (!NetUtil.isNetworkAvailable(context)) {
            AppUtils5.showToast(context, Selravo.getContext().getString(R.string.no_internet_connection), true, false);
            return;
        }
        // Detection runs only while the cache is null. Finding no candidate stores null again, so
        // detection repeats on every call until some package is found.
        String browserPackage = BrowserPreferences.cachedPackageName;
        if (browserPackage == null) {
            PackageManager packageManager = context.getPackageManager();
            // A generic http VIEW intent matches browsers rather than apps bound to one particular
            // site.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
            // defaultPackage stays null when nothing resolves, and that skips the default-browser
            // preference below.
            String defaultPackage = resolveActivity != null ? resolveActivity.activityInfo.packageName : null;
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
            ArrayList customTabsPackages = new ArrayList();
            // Keeps only the handlers that also answer the Custom Tabs service action, in the
            // order queryIntentActivities returns them.
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    customTabsPackages.add(resolveInfo.activityInfo.packageName);
                }
            }

            if (customTabsPackages.isEmpty()) {
                BrowserPreferences.cachedPackageName = null;
            } else if (customTabsPackages.size() == 1) {
                // With exactly one candidate, that package is taken with no further checks.
                BrowserPreferences.cachedPackageName = (String) customTabsPackages.get(0);
            } else {
                boolean useDefault = false;
                // The default is used only when it is non-empty, is itself a candidate, and no
                // handler is specialized for a site. Example: candidates A and B, default B, and
                // no handler filter naming both an authority and a path gives B cached.
                if (!TextUtils.isEmpty(defaultPackage)) {
                    boolean hasSpecializedHandler;
                    try {
                        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 64);
                        if (handlers == null || handlers.size() == 0) {
                            hasSpecializedHandler = false;
                        } else {
                            Iterator<ResolveInfo> iterator = handlers.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    ResolveInfo handler = iterator.next();
                                    IntentFilter intentFilter = handler.filter;
                                    // A handler whose matched filter names both a data authority
                                    // and a data path counts as app-specific, and finding one
                                    // turns off the default-browser preference.
                                    if (intentFilter != null && intentFilter.countDataAuthorities() != 0 && intentFilter.countDataPaths() != 0 && handler.activityInfo != null) {
                                        hasSpecializedHandler = true;
                                        break;
                                    }
                                } else {
                                    hasSpecializedHandler = false;
                                    break;
                                }
                            }
                        }
                    } catch (RuntimeException ignored) {
                        // Any runtime failure of the package query is treated as finding no
                        // specialized handler.
                        hasSpecializedHandler = false;
                    }
                    useDefault = !hasSpecializedHandler && customTabsPackages.contains(defaultPackage);
                }
                // Otherwise the fallback names are tried in fixed order; if none of them is a
                // candidate, the cache stays null.
                if (useDefault) {
                    BrowserPreferences.cachedPackageName = defaultPackage;
                } else if (customTabsPackages.contains("com.android.chrome")) {
                    BrowserPreferences.cachedPackageName = "com.android.chrome";
                } else if (customTabsPackages.contains("com.chrome.beta")) {
                    BrowserPreferences.cachedPackageName = "com.chrome.beta";
                } else if (customTabsPackages.contains("com.chrome.dev")) {
                    BrowserPreferences.cachedPackageName = "com.chrome.dev";
                } else if (customTabsPackages.contains("com.google.android.apps.chrome")) {
                    BrowserPreferences.cachedPackageName = "com.google.android.apps.chrome";
                }
            }
            // Reads back whatever was cached, which may still be null.
            browserPackage = BrowserPreferences.cachedPackageName;
        }
        Intent customTabIntent = new Intent("android.intent.action.VIEW");
        CustomTabsIntent.Builder trailUtils = new CustomTabsIntent.Builder();
        // These extras are set on a plain intent and are copied onto the built Custom Tabs intent
        // below.
        customTabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        customTabIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
        Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
        customTabIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right).toBundle());
        // Custom Tabs browsers look for the session key, so it is added even though its binder is
        // null.
        if (!customTabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabIntent.putExtras(sessionBundle);
        }
        customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        customTabIntent.putExtras(new Bundle());
        customTabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        // The library builds the intent with the same start animation (bundle); the extras set above go onto it.
        CustomTabsIntent customTabsIntent = trailUtils.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left).build();
        // putExtras(Intent) copies all of customTabIntent's extras onto the library-built intent,
        // overwriting any keys both intents share.
        customTabsIntent.intent.putExtras(customTabIntent);
        // Without a Custom Tabs package no tab opens, and the URL is handed to
        // SessionHelper.openDeepLinkUrl instead.
        if (browserPackage == null) {
            SessionHelper.openDeepLinkUrl(context, Uri.parse(url).toString());
            return;
        }
        try {
            // Pinning the package sends the tab to the chosen browser. If that package can no
            // longer take the intent, launchUrl throws ActivityNotFoundException and a toast is
            // shown.
            customTabsIntent.intent.setPackage(browserPackage);
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context.getApplicationContext(), " You don't have any browser to open web page", Toast.LENGTH_LONG).show();
        }
    }
}
