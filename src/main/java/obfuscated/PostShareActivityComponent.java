/*
 * Hilt entry point installed in the activity component for PostShareActivity; Hilt's generated
 * component implements injectPostShareActivity to inject that activity.
 */
package obfuscated;

import app.lanravo.ui.activities.PostShareActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PostShareActivity.class)
public interface PostShareActivityComponent {
  void injectPostShareActivity(PostShareActivity postShareActivity);
}
