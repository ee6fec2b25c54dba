/*
 * Resources subclass whose protected constructor hands the superclass a null AssetManager.
 */
package obfuscated;

import android.content.res.Resources;

public class FixedResources extends Resources {

    protected FixedResources() {
        super(null);
    }
}
