/*
 * Shows user search results as rows with an avatar, a display name and an @handle. When a row is
 * tapped, it reports that user's handle to an OnUserHandleListener, together with the source
 * string given at construction. Each CustomViewHolder listens for clicks on its own row view and
 * remembers the user last bound to it, so a click reads the entry from the holder rather than from
 * the list. onCreateViewHolder inflates user_tag_row through createViewHolder, and
 * onBindViewHolder fills or resets the holder's views.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.UserSearchHandle;
import app.lanravo.revamp.utils.Utils;

import java.util.List;

import obsfuctaed.UiHelper;

public class UserTagsRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied. A null list shows as zero rows, and entries may be null.
     */
    public List<UserSearchHandle.UsersHandleList> users;
    /**
     * Must be non-null whenever a bound row can be tapped, since onClick calls it without a check.
     */
    public OnUserHandleListener listener;
    /**
     * Passed unchanged as the second argument of each callback.
     */
    public String source;

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public UserSearchHandle.UsersHandleList user;
        public TextView nameView;
        public ImageView userImage;
        public TextView userName;

        public CustomViewHolder(View v) {
            super(v);
            // The holder is its own click listener. It reports whichever user the last binding
            // stored, if any.
            v.setOnClickListener(this);
            this.nameView = (TextView) v.findViewById(app.selravo.R.id.userNameTextView);
            this.userImage = (ImageView) v.findViewById(app.selravo.R.id.userImageImageView);
            this.userName = (TextView) v.findViewById(R.id.userHandleTextView);
        }

        @Override
        public void onClick(View v) {
            // A holder whose last binding was a null entry ignores the tap.
            if (this.user == null) {
                return;
            }
            UserTagsRecyclerViewAdapter.this.listener.onUserHandleSelected(this.user.getUserHandle(), UserTagsRecyclerViewAdapter.this.source);
        }
    }

    public interface OnUserHandleListener {
        void onUserHandleSelected(String str, String str2);
    }

    public CustomViewHolder createViewHolder(ViewGroup parent) {
        return new CustomViewHolder(UiHelper.inflate(parent, R.layout.user_tag_row, null));
    }

    public UserTagsRecyclerViewAdapter(List<UserSearchHandle.UsersHandleList> userList, OnUserHandleListener listener, String source) {
        this.users = userList;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public int getItemCount() {
        return this.users != null ? this.users.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        UserSearchHandle.UsersHandleList user = this.users.get(position);
        if (user != null) {
            String name = user.getUserName();
            String image = user.getUserAvatar();
            String userHandle = user.getUserHandle();
            customViewHolder.user = user;
            // An empty avatar string falls back to the default picture instead of starting a load.
            if (!image.isEmpty()) {
                Utils.loadProfileImageCircle(customViewHolder.userImage, image);
            } else {
                customViewHolder.userImage.setImageResource(R.drawable.ic_default_profile_pic);
            }
            customViewHolder.nameView.setText(name);
            // A handle of "trail_guide" is shown as "@trail_guide".
            customViewHolder.userName.setText(String.valueOf("@" + userHandle));
            return;
        }
        // A null entry resets the picture and clears the name, the handle text and the stored
        // user.
        customViewHolder.user = null;
        customViewHolder.nameView.setText("");
        customViewHolder.userName.setText("");
        customViewHolder.userImage.setImageResource(R.drawable.ic_default_profile_pic);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
