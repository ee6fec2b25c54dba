package app.lanravo.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component; the cast in EditorBaseActivity.onCreate depends on it (the graph's
 * ActivityCImpl is to implement injectTalePhotoEditorActivity: storageProvider = the MediaFileStore).
 */
@OriginatingElement(
    topLevelClass = TalePhotoEditorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TalePhotoEditorActivity_GeneratedInjector {
  void injectTalePhotoEditorActivity(TalePhotoEditorActivity talePhotoEditorActivity);
}
