/*
 * Hilt entry point installed in the activity component; Hilt's generated code calls inject to
 * supply the injected fields of an EditProfileActivity.
 */
package obfuscated;

import app.lanravo.ui.activities.EditProfileActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EditProfileActivity.class)
@GeneratedEntryPoint
public interface EditProfileInjector {
    void inject(EditProfileActivity activity);
}
