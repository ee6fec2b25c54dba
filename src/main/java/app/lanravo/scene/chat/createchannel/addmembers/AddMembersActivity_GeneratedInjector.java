package app.lanravo.scene.chat.createchannel.addmembers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component (what Hilt generates for an @AndroidEntryPoint activity): the
 * component implements it to inject AddMembersActivity's fields.
 */
@OriginatingElement(topLevelClass = AddMembersActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AddMembersActivity_GeneratedInjector {
    void injectAddMembersActivity(AddMembersActivity addMembersActivity);
}
