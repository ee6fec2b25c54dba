/*
 * Fills an AdapterView row for each VideoFolder with its cover image, name, video count and a
 * selection marker. getView inflates media_layout_row only when no view is offered for reuse. It
 * stores the looked-up children in a ViewHolder set as the view's tag, and on reuse reads them
 * back from that tag instead of searching the view tree again.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.VideoFolder;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;

import java.util.ArrayList;

public class VideoAdapter extends ArrayAdapter<VideoFolder> {

    public static class ViewHolder {
        public TextView folderNameView;
        public TextView imageCountView;
        public ImageView folderStatusView;
        public ImageView folderImageView;

        private ViewHolder() {}
    }

    public VideoAdapter(Activity activity, ArrayList<VideoFolder> videoFolders) {
        super(activity, R.layout.media_layout_row, videoFolders);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;

        final VideoFolder videoFolder = getItem(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.media_layout_row, parent, false);

            viewHolder.folderNameView = convertView.findViewById(R.id.folderNameTextView);
            viewHolder.imageCountView = convertView.findViewById(R.id.imageCountTextView);
            viewHolder.folderImageView = convertView.findViewById(R.id.folderImageView);
            viewHolder.folderStatusView = convertView.findViewById(R.id.folderStatus);

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null item leaves a reused view showing whatever its previous folder set.
        if (videoFolder != null) {
            if (StringUtils.isValid(videoFolder.video)) {
                Utils.loadImageSkipDiskCache(viewHolder.folderImageView, videoFolder.video, true);
            }
            else {
                // Without a usable video path, the cover is filled with the accent color resource.
                viewHolder.folderImageView.setImageResource(R.color.accent);
            }

            if (StringUtils.isValid(videoFolder.name)) {
                viewHolder.folderNameView.setText(videoFolder.name);
            }
            else {
                viewHolder.folderNameView.setText("");
            }


            if (StringUtils.isValid(""+videoFolder.count)) {

                // The label counts the entries in mVideoArrayList, not the count field, so a
                // folder with three videos in that list shows "3 Videos".
                viewHolder.imageCountView.setText(String.valueOf(videoFolder.mVideoArrayList.size()+" Videos"));
            }
            else {
                viewHolder.imageCountView.setText("");
            }


            // The status marker is shown only for folders flagged as selected and is removed from
            // the layout otherwise, so a reused row never keeps a stale marker.
            if(videoFolder.isSelected){
                viewHolder.folderStatusView.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.folderStatusView.setVisibility(View.GONE);
            }

        }

        return convertView;
    }
}
