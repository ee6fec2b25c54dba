package obfuscated;

import app.lanravo.revamp.activity.ApplyImageFilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point of ApplyImageFilter: sets its injected fields (ActivityContextAvailableListener calls it once the activity has a context). */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ApplyImageFilter.class)
@GeneratedEntryPoint
public interface ApplyImageFilterInjector {
    void injectApplyImageFilter(ApplyImageFilter applyImageFilter);
}
