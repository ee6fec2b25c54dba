/*
 * Hilt entry point installed in FragmentComponent through which GroupChatFragment receives its
 * injected members; @OriginatingElement ties it to that fragment class.
 */
package obfuscated;

import app.lanravo.scene.chat.groups.GroupChatFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GroupChatFragment.class)
@GeneratedEntryPoint
public interface GroupChatEntryPoint {
    void injectGroupChatFragment(GroupChatFragment groupChatFragment);
}
