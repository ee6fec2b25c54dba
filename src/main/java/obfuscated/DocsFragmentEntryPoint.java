package obfuscated;

import app.lanravo.scene.chat.channeldetails.attachments.docs.DocsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting dependencies into DocsFragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface DocsFragmentEntryPoint {
    void injectDocsFragment(DocsFragment docsFragment);
}
