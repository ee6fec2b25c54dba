package obfuscated;

import app.lanravo.scene.friends.FriendsFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which FriendsFragment (the chat tab's Friends page) receives its dependencies (stood
 * nowhere; its Hilt base calls it on attach).
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FriendsFragment.class)
@GeneratedEntryPoint
public interface FriendsFragmentComponent {
    void injectFriendsFragment(FriendsFragment fragment);
}
