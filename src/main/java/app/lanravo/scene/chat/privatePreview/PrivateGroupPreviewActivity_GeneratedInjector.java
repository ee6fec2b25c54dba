/*
 * Declares the one method the activity component implements. Calling it with a
 * PrivateGroupPreviewActivity fills that activity's injected fields from the activity-scoped graph
 * it is installed into.
 */
package app.lanravo.scene.chat.privatePreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt's generated entry point through which PrivateGroupPreviewActivity gets its injected members. */
@OriginatingElement(topLevelClass = PrivateGroupPreviewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrivateGroupPreviewActivity_GeneratedInjector {
    void injectPrivateGroupPreviewActivity(PrivateGroupPreviewActivity activity);
}
