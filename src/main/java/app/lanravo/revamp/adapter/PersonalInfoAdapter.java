/*
 * Lists a user's external handles in a RecyclerView, one row each with a capitalised type name and
 * an icon. The row layout depends on the host: EditProfileActivity gets link_item, any other
 * context gets link_item_single. Taps and long presses are forwarded by adapter position to an
 * optional ClickListener.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.ExternalHandles;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.util.StringUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import obsfuctaed.UiHelper;

public class PersonalInfoAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ExternalHandles> handles;
    public ClickListener clickListener;

    public PersonalInfoAdapter(Context context, ClickListener clickListener, List<ExternalHandles> handles) {
        this.context = context;
        this.clickListener = clickListener;
        this.handles = handles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public MyViewHolder createViewHolder(ViewGroup parent) {
        View view = null;
        // The layout is chosen from the adapter's context, not from viewType, so every row in one
        // adapter uses the same layout.
        if (context instanceof EditProfileActivity)
            view = UiHelper.inflate(parent, R.layout.link_item, parent, false);
        else {
            view = UiHelper.inflate(parent, R.layout.link_item_single, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return handles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        ExternalHandles handle = handles.get(position);
        // When the type name is not valid, the text is left untouched, so a recycled row keeps
        // whatever it showed before.
        if (StringUtils.isValid(handle.getHandleTypeName())) {
            viewHolder.nameTextView.setText(StringUtils.capitalize(handle.getHandleTypeName()));
        }

        // The active icon is loaded when the handle type's string form passes isValid; otherwise
        // the inactive icon is loaded. Both loads use immediate priority and cache resources on
        // disk.
        if (StringUtils.isValid(String.valueOf(handle.getHandleType()))) {
            Utils.loadImageWithCache(viewHolder.imageView, handle.getIconActive(), Priority.IMMEDIATE, DiskCacheStrategy.RESOURCE);
        } else {
            Utils.loadImageWithCache(viewHolder.imageView, handle.getIconInActive(), Priority.IMMEDIATE, DiskCacheStrategy.RESOURCE);
        }
    }

    public interface ClickListener {
        void onItemClick(int pos);

        void onItemLongClick(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        public TextView nameTextView;
        public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            nameTextView = view.findViewById(R.id.personalLinkName);
            imageView = view.findViewById(R.id.personalLinkImage);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed or the data is changing.
                clickListener.onItemClick(getAdapterPosition());
            }

        }

        @Override
        public boolean onLongClick(View v) {
            if (clickListener != null) {
                clickListener.onItemLongClick(getAdapterPosition());
            }
            // Returning false leaves the long press unconsumed.
            return false;
        }
    }
}
