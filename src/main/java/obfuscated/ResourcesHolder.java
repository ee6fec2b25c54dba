/*
 * Passes the given Resources to ResourcesBase and adds nothing else.
 */
package obfuscated;

import android.content.res.Resources;

public final class ResourcesHolder extends ResourcesBase {
    public ResourcesHolder(Resources res) {
        super(res);
    }
}
