/*
 * Hilt entry point in the fragment component that lets the generated code inject members into
 * AddAudioThumbnailFragment through one method.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = AddAudioThumbnailFragment.class)
public interface AddAudioThumbnailFragmentComponent {
    /**
     * Hilt fills the fragment's injected fields through this call when it attaches.
     */
    void injectAddAudioThumbnailFragment(AddAudioThumbnailFragment addAudioThumbnailFragment);
}
