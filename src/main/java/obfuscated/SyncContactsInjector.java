/*
 * Dagger Hilt entry point installed in the activity component. Through it, SyncContactsActivity
 * receives its injected dependencies.
 */
package obfuscated;

import app.lanravo.scene.friends.onboarding.synccontacts.SyncContactsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SyncContactsActivity.class)
@GeneratedEntryPoint
public interface SyncContactsInjector {

    /**
     * Called with the activity instance to be injected.
     */
    void injectSyncContactsActivity(SyncContactsActivity syncContactsActivity);
}
