/*
 * Hilt entry point, installed in the fragment component, through which that component injects
 * dependencies into a LinksFragment.
 */
package obfuscated;

import app.lanravo.scene.chat.channeldetails.attachments.links.LinksFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated code from {@link dagger.hilt.android.AndroidEntryPoint} for
 * {@link app.lanravo.scene.chat.channeldetails.attachments.links.LinksFragment}.
 */
@OriginatingElement(
    topLevelClass = LinksFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinksFragmentInjector {
  /**
   * Hilt calls this with the fragment whose injectable fields are to be filled.
   */
  void injectLinksFragment(LinksFragment linksFragment);
}
