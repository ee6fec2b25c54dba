package com.veltatix.sdkdemo.utils.asset;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asset package manager of the editor module: one shared instance, set up by MSApplication.init.
 */
public class NvAssetManager {
    private static NvAssetManager sInstance;
    private final Context mContext;
    /** The asset package files found so far, by asset type (paths; "assets:/..." for packages inside the APK). */
    private final Map<Integer, List<String>> mFound = new HashMap<>();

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

    /** The capture screen's first call: creates the shared instance as init does. */
    public static NvAssetManager sharedInstance(Context context) {
        return init(context);
    }

    /** The shared instance, or null before init. */
    public static NvAssetManager sharedInstance() {
        return sInstance;
    }

    /**
     * The package file suffix of an asset type (the SDK's asset types: 2 filter, 3 caption style, 4 animated sticker,
     * 5 transition, 6 font, 16 compound caption, 18 caption renderer, 21/22 caption in/out animation); null for a type without packages.
     */
    private static String suffixOf(int type) {
        switch (type) {
            case 2: return ".videofx";
            case 3: return ".captionstyle";
            case 4: return ".animatedsticker";
            case 5: return ".videotransition";
            case 6: return ".ttf";
            case 16: return ".compoundcaption";
            case 18: return ".captionrenderer";
            case 21: return ".captioninanimation";
            case 22: return ".captionoutanimation";
            default: return null;
        }
    }

    private void add(int type, String path) {
        List<String> list = mFound.get(type);
        if (list == null) {
            list = new ArrayList<>();
            mFound.put(type, list);
        }
        if (!list.contains(path)) {
            list.add(path);
        }
    }

    /** Finds the downloaded packages of a type (files/asset/&lt;type&gt; of the app). */
    public void searchLocalAssets(int type) {
        searchAssetInLocalPath(type, new File(mContext.getFilesDir(), "asset/" + type).getAbsolutePath());
    }

    /** Finds the packages of a type that the APK bundles under bundlePath (its assets). */
    public void searchReservedAssets(int type, String bundlePath, Context context) {
        String suffix = suffixOf(type);
        if (suffix == null || bundlePath == null || context == null) {
            return;
        }
        try {
            String[] names = context.getAssets().list(bundlePath);
            if (names == null) {
                return;
            }
            for (String name : names) {
                if (name.endsWith(suffix)) {
                    add(type, "assets:/" + bundlePath + "/" + name);
                }
            }
        } catch (IOException ignored) {
            // no such folder in the APK
        }
    }

    /** Finds the packages of a type in a folder on the device. */
    public void searchAssetInLocalPath(int type, String path) {
        String suffix = suffixOf(type);
        if (suffix == null || path == null) {
            return;
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(suffix)) {
                add(type, file.getAbsolutePath());
            }
        }
    }

    /**
     * The packages of a type found so far, as assets fit for the aspect ratio (a bit mask; an asset found here fits
     * all): the uuid is the file name without its suffix, bundled packages ("assets:/...") are reserved. The
     * category (0: all) is not told apart: found packages carry none.
     */
    public ArrayList<NvAsset> getUsableAssets(int type, int aspectRatio, int categoryId) {
        ArrayList<NvAsset> assets = new ArrayList<>();
        List<String> paths = mFound.get(type);
        if (paths == null) {
            return assets;
        }
        for (String path : paths) {
            NvAsset asset = new NvAsset();
            String name = path.substring(path.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            asset.uuid = dot > 0 ? name.substring(0, dot) : name;
            asset.assetType = type;
            asset.isReserved = path.startsWith("assets:/");
            if (asset.isReserved) {
                asset.bundledLocalDirPath = path;
            } else {
                asset.localDirPath = path;
            }
            if ((asset.aspectRatio & aspectRatio) != 0) {
                assets.add(asset);
            }
        }
        return assets;
    }

    /** Lists a downloaded animated-sticker package (type 4) with the found ones; a missing file is left out. */
    public void installLocalSticker(String filePath) {
        if (filePath != null && new File(filePath).isFile()) {
            add(4, filePath);
        }
    }

    /** Lists a downloaded filter package (type 2) with the found ones; a missing file is left out. */
    public void installLocalFilter(String filePath) {
        installLocal(2, filePath);
    }

    /** Lists a downloaded AR scene (face prop) package (type 15, the capture screen's face props). */
    public void installLocalARFilters(String filePath) {
        installLocal(15, filePath);
    }

    /** Lists a downloaded makeup package (type 19, judgement: the SDK's makeup asset type). */
    public void installLocalMakeUp(String filePath) {
        installLocal(19, filePath);
    }

    private void installLocal(int type, String filePath) {
        if (filePath != null && new File(filePath).isFile()) {
            add(type, filePath);
        }
    }
}
