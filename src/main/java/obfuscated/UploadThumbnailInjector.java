/*
 * Injects dependencies into the held activity, which must be an UploadThumbnail, through its
 * generated component.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.revamp.activity.thumbnail.UploadThumbnail;

public final class UploadThumbnailInjector implements Injector {
    public final BaseDaggerActivity component;

    public UploadThumbnailInjector(BaseDaggerActivity component) {
        this.component = component;
    }

    @Override
    public final void inject(Context context) {
        BaseDaggerActivity component = this.component;
        // The flag is set before injecting, so later inject calls on the same activity do nothing.
        if (!component.injected) {
            component.injected = true;
            ((UploadThumbnailInjector2) component.generatedComponent()).injectUploadThumbnail((UploadThumbnail) component);
        }
    }
}
