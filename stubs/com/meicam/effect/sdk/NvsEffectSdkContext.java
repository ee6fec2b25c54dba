// Stand-in for the Meishe effect SDK (com.meicam.effect.sdk), which no registry serves. Called members only.
// No renderer exists here: a render core draws nothing and says so.
package com.meicam.effect.sdk;

public class NvsEffectSdkContext {
    public NvsEffectRenderCore createEffectRenderCore() {
        return new NvsEffectRenderCore();
    }
}
