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
import app.lanravo.revamp.model.beans.ImageFolder;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;

import java.util.ArrayList;

/**
 * Adapter for photo folders
 */

public class PhotoAdapter extends ArrayAdapter<ImageFolder> {

    /**
     * Instantiates a new Photo adapter.
     *
     * @param context          the context
     * @param arrayListCrimino the array list crimino
     */
    public PhotoAdapter(Activity context, ArrayList<ImageFolder> arrayListCrimino) {
        // The layout id given to super is used only by ArrayAdapter's own getView, which this
        // class overrides.
        super(context, R.layout.media_layout_row, arrayListCrimino);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // Get the data item for this position
        ImageFolder imageFolder = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.media_layout_row, parent, false);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.folderNameTextView);
            holder.countTextView = (TextView) convertView.findViewById(R.id.imageCountTextView);
            holder.imageView = (ImageView) convertView.findViewById(R.id.folderImageView);
            holder.statusImageView = (ImageView) convertView.findViewById(R.id.folderStatus);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When the item is null, a reused row keeps showing whatever it displayed last.
        if (imageFolder != null) {
            // Populate the data into the template view using the data object
            if (StringUtils.isValid(imageFolder.picture)) {
                Utils.loadImageSkipDiskCache(holder.imageView, imageFolder.picture, true);
            } else {
                // A color resource fills the image when the folder has no picture.
                holder.imageView.setImageResource(R.color.accent);

            }
            // Populate the data into the template view using the data object
            if (StringUtils.isValid(imageFolder.name)) {
                holder.nameTextView.setText(imageFolder.name);
            } else {
                holder.nameTextView.setText("");
            }

            // Populate the data into the template view using the data object
            if (StringUtils.isValid("" + imageFolder.count)) {
                // The label is the size of mImageArrayList followed by " Images"; for example, 12
                // images show "12 Images".
                holder.countTextView.setText(String.valueOf(imageFolder.mImageArrayList.size() + " Images"));
            } else {
                holder.countTextView.setText("");
            }

            // Both branches set visibility so a reused row never keeps the previous folder's
            // selection mark.
            if (imageFolder.isSelected) {
                holder.statusImageView.setVisibility(View.VISIBLE);
            } else {
                holder.statusImageView.setVisibility(View.GONE);
            }

        }

        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * The type View holder.
     */
    public static class ViewHolder {
        public ImageView imageView;
        public ImageView statusImageView;
        public TextView nameTextView;
        public TextView countTextView;

        private ViewHolder() {}
    }
}
