package app.lanravo.revamp.utils;

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

import obfuscated.NetworkClientHolder;

/**
 * The editor's on-demand feature module ("meishesdk", the module DownloadVeltatixFragment installs).
 */
public final class DynamicFeatureUtils {

    private DynamicFeatureUtils() {
    }

    /** Whether Play has the editor module installed. */
    public static boolean isInstalled() {
        return SplitInstallManagerFactory.create(NetworkClientHolder.context)
                .getInstalledModules().contains("meishesdk");
    }
}
