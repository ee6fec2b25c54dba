/*
 * Hilt entry point, installed in the activity component, through which that component injects
 * dependencies into an ApplyFilterActivity.
 */
package obfuscated;

import app.lanravo.revamp.activity.ApplyFilterActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated code from {@link dagger.hilt.android.AndroidEntryPoint} for
 * {@link app.lanravo.revamp.activity.ApplyFilterActivity}.
 */
@OriginatingElement(
    topLevelClass = ApplyFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyFilterInjector {
  /**
   * Hilt calls this with the activity whose injectable fields are to be filled.
   */
  void injectApplyFilterActivity(ApplyFilterActivity applyFilterActivity);
}
