package obfuscated;

import app.lanravo.scene.friends.onboarding.synccontacts.SyncContactsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects SyncContactsActivity's dependencies.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SyncContactsInjector {

    void injectSyncContactsActivity(SyncContactsActivity syncContactsActivity);
}
