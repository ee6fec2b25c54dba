/*
 * Names the attachment screen's tabs as TabLayoutMediator asks for each position. It reads the
 * title strings through the fragment and upper-cases them.
 */
package obfuscated;

import app.lanravo.scene.chat.channeldetails.attachments.AttachmentsFragment;
import app.selravo.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Locale;

public final class AttachmentsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final AttachmentsFragment fragment;

    public AttachmentsTabConfigurator(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        AttachmentsFragment this_ = this.fragment;
        AttachmentsFragment.Companion companion = AttachmentsFragment.Companion;

        // Position 0 gets the media title, 1 the links title and 2 the docs title. Any other
        // position returns without setting text, so that tab keeps whatever text it already had.
        if (i == 0) {

            String titleMedia = this_.getString(R.string.title_media);
            // Locale.ROOT keeps the upper-casing independent of the device language, so letters
            // such as the Turkish dotted i do not change form.
            String titleMediaCaps = titleMedia.toUpperCase(Locale.ROOT);

            tab.setText(titleMediaCaps);
        } else if (i == 1) {
            String titleFiles = this_.getString(R.string.title_links);
            String titleFilesCaps = titleFiles.toUpperCase(Locale.ROOT);

            tab.setText(titleFilesCaps);
        } else if (i == 2) {
            String titleDocs = this_.getString(R.string.title_docs);
            String titleDocsCaps = titleDocs.toUpperCase(Locale.ROOT);

            tab.setText(titleDocsCaps);
        }
    }
}
