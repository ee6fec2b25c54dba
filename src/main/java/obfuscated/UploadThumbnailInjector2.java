/*
 * Hilt entry point installed in the activity component; its one method injects dependencies into
 * an UploadThumbnail instance.
 */
package obfuscated;

import app.lanravo.revamp.activity.thumbnail.UploadThumbnail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UploadThumbnail.class)
@GeneratedEntryPoint
public interface UploadThumbnailInjector2 {
    void injectUploadThumbnail(UploadThumbnail uploadThumbnail);
}
