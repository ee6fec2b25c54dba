/*
 * Shows users as vertical or horizontal rows, each with an avatar, a name, an optional place count
 * and a follow or following button. Binding reads each User, loads the avatar with Glide and sets
 * the button from the user's status string. A tap on the button passes the change to
 * ProfileManager.setFollowStatus, flips that status and redraws the list. A tap on the avatar, or
 * anywhere on the row, opens that user's profile through Utils.openUserProfiles.
 */
package app.lanravo.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.User;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import obsfuctaed.UiHelper;

public class UserListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<User> users;
    /**
     * One instance per adapter, built from the context and used by every row's button.
     */
    public ProfileManager profileManager;
    /**
     * Read only in onCreateViewHolder, so changing it later affects only newly created rows.
     */
    public boolean horizontal;
    /**
     * Affects only logging: a follow tap records an extra analytics event when true.
     */
    public boolean isSuggestion;

    public UserListRecyclerViewAdapter(Context context, List<User> users, boolean horizontal, boolean isSuggestion) {
        this.context = context;
        SharedPreferences.instance();
        this.users = users;
        profileManager = new ProfileManager(context);
        SPUtils.getUserId();
        this.horizontal = horizontal;
        this.isSuggestion = isSuggestion;
    }

    @Override
    public int getItemViewType(int position) {
            // Every position reports type 0, so onCreateViewHolder builds a user row holder each
            // time.
            return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            final CustomViewHolder customViewHolder;

            View itemView;
            if (horizontal)
                itemView = UiHelper.inflateView(parent, R.layout.user_layout_row_horizontal,null);
            else
                itemView = UiHelper.inflateView(parent, R.layout.user_layout_row,null);
            customViewHolder = new CustomViewHolder(itemView);
            return customViewHolder;
        } else if (viewType == 1) {
            View itemView = UiHelper.inflate(parent, R.layout.layout_discover_more_people, parent, false);
            return new FooterViewHolder(itemView);
        }
        else
            return null;
    }

    @Override
    public int getItemCount() {
            // A null list counts as empty instead of throwing.
            return users != null ? users.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomViewHolder) {

            final CustomViewHolder customViewHolder = (CustomViewHolder) holder;

            final User user= users.get(position);
            String userName=user.getUserName();
            String userAvatar = user.getUserAvatar();
            final String status = user.getUserStatus();
            // Indexes 0 and 1 are read, so the saved result must hold at least two entries or this
            // throws.
            double coordinates[] = Utils.getSavedCoordinates(context);
            String latitude = String.valueOf(coordinates[0]);
            String longitude = String.valueOf(coordinates[1]);

            // A valid URL shows the default picture until the image arrives; otherwise the default
            // picture is loaded directly. Both paths replace the image a recycled row showed
            // before.
            if (StringUtils.isValid(userAvatar)){
                if(context != null) {
                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(userAvatar).placeholder(R.drawable.ic_default_profile_pic);
                    requestBuilder.into(customViewHolder.avatarView);
                }
            }
            else {
                if(context != null) {
                    Glide.with(context)
                            .load(R.drawable.ic_default_profile_pic)
                            .into(customViewHolder.avatarView);
                }
            }

            customViewHolder.userNameView.setText(userName);
            // Zero places hides the label. Inside this branch the <= 1 test means exactly 1, e.g.
            // "1 Place", "5 Places".
            if (user.placesCount > 0) {
                customViewHolder.placesCountView.setVisibility(View.VISIBLE);
                if(user.placesCount <= 1)
                    customViewHolder.placesCountView.setText(String.valueOf(user.placesCount + " Place"));
                else
                    customViewHolder.placesCountView.setText(String.valueOf(user.placesCount + " Places"));
            }
            else
                customViewHolder.placesCountView.setVisibility(View.GONE);

            // The signed-in user's own row gets no follow button.
            if (SPUtils.getUserId().equalsIgnoreCase(user.getUserId())) {
                customViewHolder.statusButton.setVisibility(View.GONE);
            }
            else {
                customViewHolder.statusButton.setVisibility(View.VISIBLE);
                // "true" in any case means already followed; any other value shows Follow, and a
                // null status throws.
                if (status.equalsIgnoreCase("true")) {
                    customViewHolder.statusButton.setBackgroundResource(R.drawable.border_black);
                    customViewHolder.statusButton.setText("Following");
                    customViewHolder.statusButton.setTextColor(ContextCompat.getColor(context, R.color.handleNameColor));
                }
                else {
                    customViewHolder.statusButton.setBackgroundResource(R.drawable.rounded_rect);
                    customViewHolder.statusButton.setText("Follow");
                    customViewHolder.statusButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
            // Set on each bind so that the listener captures this bind's user.
            customViewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle();
                    extras.putString("userId",user.getUserId());
                    extras.putString("fragment","fragment_user_profile");
                    Utils.openUserProfiles(context,extras);
                }
            });
            customViewHolder.statusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // status is the value captured at bind time. notifyDataSetChanged rebinds the
                    // rows, so the next tap sees the flipped value.
                    if (status.equalsIgnoreCase("true")) {
                        // Unfollowing here happens at once, with no confirmation dialog.
                        profileManager.setFollowStatus(user.getUserId(), 0, true);
                        user.setUserStatus("false");
                    }
                    else {
                        if (isSuggestion)
                            FirebaseAnalyticsEvent.logEvent("User Profile", "SUGGESTION_FOLLOW_USER_CLICK");
                        // The follow goes through whether or not the suggestion event was logged.
                        profileManager.setFollowStatus(user.getUserId(), 1, true);
                        user.setUserStatus("true");
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    // Footer ViewHolder
    public class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public FooterViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView userNameView;
        public TextView statusButton;
        public ImageView avatarView;
        public TextView placesCountView;


        public CustomViewHolder(View view) {
            super(view);
            userNameView = (TextView) view.findViewById(app.selravo.R.id.userNameTextView);
            statusButton = (TextView) view.findViewById(R.id.statusButton);
            avatarView = (ImageView) view.findViewById(app.selravo.R.id.userImageImageView);
            placesCountView = (TextView) view.findViewById(R.id.placesCountTextView);
            // The holder is its own listener for taps on the whole row.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Forwards the tap to the avatar's listener, which opens the profile set up at the
            // latest bind.
            avatarView.performClick();
        }
    }
}
