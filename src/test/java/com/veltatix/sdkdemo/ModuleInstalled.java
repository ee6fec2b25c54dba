package com.veltatix.sdkdemo;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;

/**
 * Stands for "the editor module is installed": adds the module's resource package (target/sdkdemo.ap_, package id
 * 0x7c, built by tools/android-res.sh) to a context's AssetManager, as SplitCompat does for an installed split.
 */
public final class ModuleInstalled {
    private ModuleInstalled() {}

    public static void into(Context context) throws Exception {
        File apk = new File("target/sdkdemo.ap_");
        if (!apk.isFile()) throw new IllegalStateException("no module package: " + apk.getAbsolutePath());
        int cookie = (Integer) AssetManager.class.getMethod("addAssetPath", String.class)
                .invoke(context.getAssets(), apk.getAbsolutePath());
        if (cookie == 0) throw new IllegalStateException("module package not added: " + apk);
    }
}
