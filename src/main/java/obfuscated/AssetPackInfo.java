/*
 * Abstract description of an asset pack: nullable name and location plus a storage method
 * constant.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.play.core.assetpacks.model.AssetPackStorageMethod;

public abstract class AssetPackInfo {
    @Nullable
    public abstract String getName();

    @AssetPackStorageMethod
    public abstract int getStorageMethod();

    @Nullable
    public abstract String getLocation();
}
