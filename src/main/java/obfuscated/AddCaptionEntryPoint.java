/*
 * Hilt entry point, installed in the activity component, through which the add-caption activity
 * has its members injected by injectAddCaptionActivity.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.attachment.AddCaptionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AddCaptionActivity.class)
@GeneratedEntryPoint
public interface AddCaptionEntryPoint {
  void injectAddCaptionActivity(AddCaptionActivity addCaptionActivity);
}
