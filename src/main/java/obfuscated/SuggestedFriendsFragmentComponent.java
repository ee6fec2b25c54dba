package obfuscated;

import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point of SuggestedFriendsFragment: sets its injected fields (Hilt_SuggestedFriendsFragment calls it on attach). */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SuggestedFriendsFragment.class)
@GeneratedEntryPoint
public interface SuggestedFriendsFragmentComponent {
    void inject(SuggestedFriendsFragment fragment);
}
