/*
 * Hilt entry point installed in the activity component, through which EnterChannelPropertyActivity
 * receives its injected dependencies via inject.
 */
package obfuscated;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EnterChannelPropertyActivity.class)
@GeneratedEntryPoint
public interface EnterChannelPropertyInjector {
    void inject(EnterChannelPropertyActivity activity);
}
