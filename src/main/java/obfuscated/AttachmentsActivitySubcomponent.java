package obfuscated;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for AttachmentsActivity, as AttachmentsActivityInjector calls it: the activity has no
 * injected members, so the call takes none.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AttachmentsActivitySubcomponent {
    void injectAttachmentsActivity();
}
