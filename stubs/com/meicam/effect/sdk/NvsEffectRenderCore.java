// Stand-in for the Meishe effect SDK (com.meicam.effect.sdk), which no registry serves. Called members only.
// No renderer exists here: a render core draws nothing and says so.
package com.meicam.effect.sdk;

import com.meicam.sdk.NvsVideoResolution;

public class NvsEffectRenderCore {
    /** Returns an error code: nothing can be rendered without the engine. */
    public int renderEffect(NvsEffect effect, int inputTexture, NvsVideoResolution resolution, int outputTexture, long timestamp, int flags) {
        return -1;
    }
}
