/*
 * Shows a list of Handler entries, each as a name label and an icon, and reports taps and long
 * presses by adapter position to a ClickListener. The row layout depends on whether the context is
 * an EditProfileActivity. The icon switches between the active and inactive image depending on
 * whether the entry has a value.
 */
package app.lanravo.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.Handler;
import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import obsfuctaed.UiHelper;

/**
 * PersonalInfoAdapter used to display Personal info data
 */

public class PersonalInfoAdapter extends RecyclerView.Adapter {

    public Context context;
    public ClickListener clickListener;

    /**
     * Positions come from getAdapterPosition(), which can be RecyclerView.NO_POSITION when the row
     * is not currently bound to data.
     */
    public interface ClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    public ArrayList<Handler> handlers;

    /**
     * Constructor
     *
     * @param context  Context
     * @param data     Personal Info items
     * @param listener callback listener
     */
    public PersonalInfoAdapter(Context context, ClickListener listener, ArrayList<Handler> data) {
        this.context = context;
        this.clickListener = listener;
        this.handlers = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createViewHolder(parent);
        return holder;
    }

    /**
     * Ignores the view type, so every row uses the same holder class and only the context chooses
     * the layout.
     */
    public MyViewHolder createViewHolder(ViewGroup parent) {
        View view;
        if (context instanceof EditProfileActivity){
            view = UiHelper.inflate(parent, R.layout.link_item, parent, false);
        }else{
            view = UiHelper.inflate(parent, R.layout.link_item_single, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; the adapter itself never replaces it.
        return handlers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        Handler item = handlers.get(position);

        // An invalid name sets the text to empty so a recycled row does not keep the previous
        // label.
        if (StringUtils.isValid(item.handleTypeName)) {
            myViewHolder.nameText.setText(StringUtils.capitalize(item.handleTypeName));
        } else {
            myViewHolder.nameText.setText("");
        }

        if (StringUtils.isValid(item.handleValue)) {
            // An entry with a valid handleValue gets icon_active, otherwise icon_inactive. Both
            // load at immediate priority with the resource disk-cache strategy.
            Utils.loadImageWithOptions(myViewHolder.iconImage, item.icon_active, Priority.IMMEDIATE, false, DiskCacheStrategy.RESOURCE);
        } else {
            Utils.loadImageWithOptions(myViewHolder.iconImage, item.icon_inactive, Priority.IMMEDIATE, false, DiskCacheStrategy.RESOURCE);
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView nameText;
        public ImageView iconImage;

        public MyViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.personalLinkName);
            iconImage = itemView.findViewById(R.id.personalLinkImage);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                clickListener.onItemClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (clickListener != null) {
                clickListener.onItemLongClick(getAdapterPosition());
            }
            // Returning false leaves the long press unconsumed.
            return false;
        }
    }
}
