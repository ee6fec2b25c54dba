/*
 * Calls the AssetManager method named addAssetPath through ShareUtils.invokeMethod with the file's
 * path, returning its Integer result as an int.
 */
package obfuscated;

import android.content.res.AssetManager;

import java.io.File;

public final class AssetPaths {
    public static final int addAssetPath(AssetManager assetManager, File file) {
        return ((Integer) ShareUtils.invokeMethod(assetManager, "addAssetPath", Integer.class, String.class, file.getPath())).intValue();
    }
}
