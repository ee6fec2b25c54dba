/*
 * Hilt entry point installed in the fragment component, exposing a method that injects
 * dependencies into a DocsFragment.
 */
package obfuscated;

import app.lanravo.scene.chat.channeldetails.attachments.docs.DocsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface DocsFragmentEntryPoint {
    void injectDocsFragment(DocsFragment docsFragment);
}
