/*
 * Item click handler for the media folder list. It switches the SelectMediaFragment to the tapped
 * folder, closes the folder picker and saves that folder as the last one opened.
 */
package obfuscated;

import android.view.View;
import android.widget.AdapterView;

import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.revamp.model.beans.MediaFolder;
import app.lanravo.revamp.model.beans.SharedPreferences;

public final class MediaFolderClickListener implements AdapterView.OnItemClickListener {
    public final SelectMediaFragment fragment;

    public MediaFolderClickListener(SelectMediaFragment selectMediaFragment) {
        this.fragment = selectMediaFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The position indexes mediaFolders directly, so that list must be in the same order as
        // the adapter's items.
        MediaFolder mediaFolder = this.fragment.mediaFolders.get(i);
        this.fragment.selectFolder(mediaFolder, i);
        // This hides the folder picker and restores the media grid to full opacity.
        this.fragment.binding.folderListLayout.setVisibility(View.GONE);
        this.fragment.binding.folderListOverlay.setVisibility(View.GONE);
        this.fragment.binding.viewPager.setAlpha(1.0f);
        SharedPreferences.instance().setGalleryLastAccessedFolder(mediaFolder.name);
        // Stores 0 as the gallery scroll position along with the newly chosen folder.
        SharedPreferences.instance().setGalleryScrollStatePosition(0);
    }
}
