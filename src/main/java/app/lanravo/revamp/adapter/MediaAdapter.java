/*
 * Fills a list of media folders, one media_layout_row per MediaFolder in the given ArrayList.
 * getView reuses a recycled row when one is passed in, keeping its child views in a ViewHolder
 * stored as the row's tag. It then sets the thumbnail, name, item count and selected marker from
 * the folder at that position.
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
import app.lanravo.revamp.model.beans.MediaFolder;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;

import java.util.ArrayList;

public class MediaAdapter extends ArrayAdapter<MediaFolder> {


    public MediaAdapter(Activity context, ArrayList<MediaFolder> viewModelArrayList) {
        super(context, R.layout.media_layout_row,  viewModelArrayList);
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View currentItemView = view;
       MediaFolder current = getItem(position);
        // The first use of a row inflates it and caches its child views. Later calls read them
        // back from the tag instead of calling findViewById again.
        if (currentItemView == null) {
            viewHolder = new ViewHolder();

            currentItemView = LayoutInflater.from(getContext()).inflate(R.layout.media_layout_row, viewGroup, false);

            viewHolder.titleView = currentItemView.findViewById(R.id.folderNameTextView);
            viewHolder.countView = currentItemView.findViewById(R.id.imageCountTextView);
            viewHolder.thumbView = currentItemView.findViewById(R.id.folderImageView);
            viewHolder.statusView = currentItemView.findViewById(R.id.folderStatus);

            currentItemView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)currentItemView.getTag();
        }


        // A null item leaves a recycled row showing whatever it last displayed.
        if(current != null) {
            if(StringUtils.isValid(current.picture)) {
                // Loads the picture without the disk cache. Folders without a picture get a grey
                // fill instead.
                Utils.loadImageSkipDiskCache(viewHolder.thumbView, current.picture,true);
            } else {
                viewHolder.thumbView.setImageResource(R.color.grey_background);
            }
            if (StringUtils.isValid(current.name)) {
                viewHolder.titleView.setText(current.name);
            } else {
                // Clearing the text keeps a recycled row from showing the previous folder's name.
                viewHolder.titleView.setText("");
            }
            // count+"" is never null. The label uses the size of mMediaArrayList, so a folder
            // holding 12 entries reads "12 Items".
            if (StringUtils.isValid(current.count+"")) {
                viewHolder.countView.setText(current.mMediaArrayList.size()+" Items");
            } else {
                viewHolder.countView.setText("");
            }
            if(current.isSelected) {
                viewHolder.statusView.setVisibility(View.VISIBLE);
            }else {
                viewHolder.statusView.setVisibility(View.GONE);
            }
        }
        return currentItemView;
    }

    public static class ViewHolder {
        public TextView titleView;
        public TextView countView;
        public ImageView thumbView;
        public ImageView statusView;

        /**
         * The private constructor means only MediaAdapter's own code creates holders.
         */
        private ViewHolder() {}
    }
}
