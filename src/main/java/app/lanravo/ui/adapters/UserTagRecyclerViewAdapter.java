/*
 * Lists users as mention suggestions, each row showing an avatar, a name and an "@handle", and
 * turns a tap into a completed mention in a message box. onCreateViewHolder inflates a row,
 * onBindViewHolder fills it and stores the row's User on the holder, and the holder's onClick
 * reads that User back together with the adapter's handleListener and handleText. The click works
 * on state held by the listener activity: it clears its mentioning flag, hides its suggestion list
 * and rewrites its message text around its mentionStart position.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.beans.User;
import app.lanravo.ui.activities.SelravoRespondActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import obsfuctaed.UiHelper;

public class UserTagRecyclerViewAdapter extends RecyclerView.Adapter{
    public OnUserHandleListener handleListener;
    public List<User> users;
    public String handleText;

    /**
     * The activity argument is not kept. handleListener has to be a SelravoRespondActivity, because
     * onClick casts it to one.
     */
    public UserTagRecyclerViewAdapter(Activity activity, List<User> users, OnUserHandleListener handleListener, String handleText) {
        this.users = users;
        this.handleListener = handleListener;
        this.handleText = handleText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public CustomViewHolder createViewHolder(ViewGroup parent) {
        View view = UiHelper.inflate(parent, R.layout.user_tag_row, null);
        return new CustomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position in
        // it.
        return users != null ? users.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) viewHolder;
        User user = users.get(position);
        String userName = user.getUserName();
        String userAvatar = user.getUserAvatar();
        String userHandle = user.getUserHandle();
        // Each bind overwrites the stored user, so a click on a recycled holder uses the user that
        // row now shows.
        customViewHolder.user = user;
        if (!userAvatar.isEmpty()) {
            ImageView imageView = customViewHolder.userImageView;
            // The load uses the application context and shows the default picture until the avatar
            // arrives. It skips the memory cache, so each bind reads from disk or network, and
            // clearOnDetach drops the request once the view leaves the window.
            Glide.with(Selravo.appContext).load(userAvatar)
                    .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.ic_default_profile_pic)
                            .fitCenter().clone().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.IMMEDIATE))
                    .into(imageView).clearOnDetach();
        } else {
            // Set explicitly because a recycled row may still show the previous user's avatar.
            customViewHolder.userImageView.setImageResource(R.drawable.ic_default_profile_pic);
        }
        customViewHolder.userNameView.setText(userName);
        customViewHolder.userHandleView.setText(String.valueOf("@" + userHandle));
    }

    /**
     * The interface declares no methods; it only gives the listener field a type for onClick to
     * cast.
     */
    public interface OnUserHandleListener {
    }

    /**
     * An inner class rather than a static one, so onClick can read the adapter's listener and
     * handleText.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView userImageView;
        public TextView userNameView;
        public TextView userHandleView;
        public User user;

        public CustomViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            userNameView = itemView.findViewById(app.selravo.R.id.userNameTextView);
            userImageView = itemView.findViewById(app.selravo.R.id.userImageImageView);
            userHandleView = itemView.findViewById(R.id.userHandleTextView);
        }

        @Override
        public void onClick(View view) {
            OnUserHandleListener handleListener = UserTagRecyclerViewAdapter.this.handleListener;
            String userHandle = this.user.getUserHandle();
            String handleText = UserTagRecyclerViewAdapter.this.handleText;
            // Throws ClassCastException if the listener is not a SelravoRespondActivity.
            SelravoRespondActivity activity = (SelravoRespondActivity) handleListener;
            // Mention mode ends and the suggestion list is hidden before the text is rewritten.
            activity.isMentioning = false;
            activity.suggestRecyclerView.setVisibility(View.GONE);
            // handleText is replaced as plain text where the mention starts, or at its last
            // occurrence when it is not found there. Example: text "hi @jo", handleText "jo",
            // handle "john" gives "hi @john ".
            String details = app.lanravo.util.StringUtils.replaceMention(activity.messageEditText.getText().toString(), activity.mentionStart, handleText, userHandle);
            activity.messageEditText.setText(details);
            // The cursor goes to the end of the rewritten text, after the inserted handle.
            activity.messageEditText.setSelection(details.length());
        }
    }
}
