/*
 * Finds the parent activity that an activity should navigate up to and builds an Intent for it.
 * getUpIntent first uses the platform's getParentActivityIntent, then falls back to
 * getParentActivityName, which reads the manifest's parentActivityName or the PARENT_ACTIVITY
 * meta-data. Both intent builders then check whether the parent itself declares a parent. If it
 * does not, the parent is started as a main activity; otherwise it gets an explicit component
 * intent.
 */
package obfuscated;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NavigationUtils {

    @Nullable
    public static Intent getUpIntent(@NonNull Activity fragment) {
        final Intent pfr = fragment.getParentActivityIntent();
        if (pfr != null) {
            return pfr;
        }
        String parentName;
        try {
            parentName = getParentActivityName(fragment, fragment.getComponentName());
        } catch (PackageManager.NameNotFoundException ec) {
            // A missing manifest entry for the calling activity is treated as a caller error,
            // unlike a missing parent entry below, which just yields null.
            throw new IllegalArgumentException(ec);
        }
        if (parentName == null) {
            return null;
        }
        final ComponentName target = new ComponentName(fragment, parentName);
        try {
            return getParentActivityName(fragment, target) == null
                    ? Intent.makeMainActivity(target)
                    : new Intent().setComponent(target);
        } catch (PackageManager.NameNotFoundException e) {
            // Here the exception means the parent is not in the manifest, so no up intent is
            // returned.
            return null;
        }
    }


    @Nullable
    public static Intent getParentIntent(@NonNull Context context, @NonNull ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(context, componentName);
        if (parentName == null) {
            return null;
        }
        final ComponentName target = new ComponentName(componentName.getPackageName(), parentName);
        return getParentActivityName(context, target) == null
                ? Intent.makeMainActivity(target)
                : new Intent().setComponent(target);
    }

    /**
     * @param context       a context like activity or fragment
     * @param componentName componentName
     * @return the declared parent activity's class name, or null if none is declared
     * @throws PackageManager.NameNotFoundException exception
     */
    @Nullable
    public static String getParentActivityName(@NonNull Context context, @NonNull ComponentName componentName) throws PackageManager.NameNotFoundException {
        final PackageManager pre = context.getPackageManager();
        final int contextDependentFlags = Build.VERSION.SDK_INT >= 29 ? 269222528 : Build.VERSION.SDK_INT >= 24 ? 787072 : 640;
        final ActivityInfo info = pre.getActivityInfo(componentName, contextDependentFlags);
        if (info.parentActivityName != null) {
            return info.parentActivityName;
        }
        // Without a declared parentActivityName, the meta-data bundle is the only other source,
        // and when it is absent no parent is declared.
        if (info.metaData == null) {
            return null;
        }
        String parentActivity = info.metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentActivity == null) {
            return null;
        }
        // A name that starts with a dot is relative to the package: ".Main" in package com.example
        // becomes "com.example.Main".
        if (parentActivity.charAt(0) == '.') {
            parentActivity = context.getPackageName() + parentActivity;
        }
        return parentActivity;
    }
}
