package com.veltatix.sdkdemo.utils.asset;

import android.content.Context;

/**
 * Asset package manager of the editor module: one shared instance, set up by MSApplication.init.
 */
public class NvAssetManager {
    private static NvAssetManager sInstance;
    private final Context mContext;

    private NvAssetManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Creates the shared instance once; later calls keep the first one. */
    public static NvAssetManager init(Context context) {
        if (sInstance == null) {
            sInstance = new NvAssetManager(context);
        }
        return sInstance;
    }

    /** The shared instance, or null before init. */
    public static NvAssetManager sharedInstance() {
        return sInstance;
    }
}
