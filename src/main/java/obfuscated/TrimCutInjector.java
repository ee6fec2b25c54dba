/*
 * Hilt entry point, installed in the activity component, through which generated code injects
 * dependencies into TrimCutActivity.
 */
package obfuscated;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TrimCutActivity.class)
@GeneratedEntryPoint
public interface TrimCutInjector {
    void inject(TrimCutActivity trimCutActivity);
}
