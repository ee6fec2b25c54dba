/*
 * Hilt entry point installed in the activity component, through which Hilt's generated code
 * injects dependencies into an AddMembersOptionsActivity passed to its single injection method.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.addmember.AddMembersOptionsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddMembersOptionsActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AddMembersOptionsActivityEntryPoint {
    void injectAddMembersOptionsActivity(AddMembersOptionsActivity addMembersOptionsActivity);
}
