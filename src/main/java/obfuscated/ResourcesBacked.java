/*
 * ResourcesBase subclass that only forwards the given Resources to its parent constructor.
 */
package obfuscated;

import android.content.res.Resources;

public final class ResourcesBacked
extends ResourcesBase {
    public ResourcesBacked(Resources resources) {
        super(resources);
    }
}
