/*
 * Feeds a RecyclerView with notification rows followed by one footer row that holds a progress
 * spinner and a status text. getItemCount reports the list size plus one, getItemViewType marks
 * the last position as the footer, and onCreateViewHolder and onBindViewHolder pick the layout and
 * fill each row from its Notification's type string. A tap on a row is routed by that same type
 * string to a post view, a user profile, a trail, a respond screen, a message composer or the
 * invite flow. When the last position is bound while hasMore is true, the pagination fragment is
 * asked to load the next page. The footer views are adapter fields set by FooterViewHolder and
 * later updated by showFooterMessage and by binding.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.model.beans.Notification;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.CreateTaleActivity;
import app.lanravo.ui.activities.TrailListActivity;
import app.lanravo.ui.activities.SelravoRespondActivity;
import app.lanravo.ui.fragments.MyNotificationFragment;
import app.lanravo.ui.interfaces.NotificationPagination;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import obsfuctaed.UiHelper;

/**
 * Notification list adapter and pagination using recycler view.
 */


@Deprecated
public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list shared with the caller. The adapter reads it but never adds or removes items,
     * so whoever changes it must call a notify method afterwards.
     */
    public List<Notification> notifications;
    /**
     * Stays null until a footer holder has been created, which is why footer updates check
     * footerProgress before touching either footer view.
     */
    public TextView footerText;
    public ProgressBar footerProgress;
    public Activity activity;
    public PostListener postListener;
    public Typeface boldFont;
    public NotificationPagination pagination;
    /**
     * Never changed by this adapter. While true, binding the final position requests another page;
     * once false, binding shows the end-of-data or no-internet text in the footer.
     */
    public boolean hasMore = true;

    /**
     * Its constructor writes the adapter's footer fields, so later footer updates reach the most
     * recently created footer holder.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            footerProgress = itemView.findViewById(R.id.progressBar);
            // Tints the spinner's indeterminate drawable by multiplying it with the dark grey
            // color resource.
            footerProgress.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.dark_grey), android.graphics.PorterDuff.Mode.MULTIPLY);
            footerText = itemView.findViewById(R.id.footerTextView);
        }
    }

    /**
     * Each bind copies the notification's ids and type into the holder, so onClick can route
     * without reading the list again.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Equals the view type that onCreateViewHolder maps to the notification row layout.
         */
        public static final int ITEM_TYPE = 0;
        public TextView messageText;
        public ImageView userImage;
        public ImageView selravoImage;
        public CardView selravoLayout;
        public TextView followStatusText;
        /**
         * Which of these ids a tap uses depends on type: for example, LOVE_TRAIL opens a trail
         * with selravoId, while TRAIL_COMMENT_POST opens the respond screen with lanraVoId.
         */
        public String selravoId;
        public String senderId;
        public String lanraVoId;
        public String type;

        public CustomViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.messageTextView);
            userImage = itemView.findViewById(R.id.userImageView);
            selravoImage = itemView.findViewById(R.id.selravoImageView);
            selravoLayout = itemView.findViewById(R.id.selravoLayout);
            followStatusText = itemView.findViewById(R.id.followUserStatusTextView);
            // The whole row is clickable, not only its text or image.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Only the MESSAGE branch sets this. The other branches start their screen directly or
            // do nothing.
            Intent openIntent = null;
            // Comparisons ignore case. Branches that check the network do nothing at all when
            // offline, with no message to the user.
            if (type.equalsIgnoreCase("SELRAVO_CREATED") || type.equalsIgnoreCase("SELRAVO_ADDED_TO_TRAIL") || type.equalsIgnoreCase("LOVE_ADDED")) {
                if (NetworkManager.isNetworkAvailable(activity)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lanraVoId", selravoId);
                    bundle.putString("fragment", "fragment_postview");
                    // The post view gets selravoId, passed under the "lanraVoId" key.
                    Utils.openUserProfiles(activity, bundle);
                }
            } else if (type.equalsIgnoreCase("TRY_OUT_ADDED") || type.equalsIgnoreCase("TRY_OUT_ADDED_MILESTONE") || type.equalsIgnoreCase("INSPIRED_TRY_OUT_TALE")) {

                if (NetworkManager.isNetworkAvailable(activity)) {
                    Bundle bundle = new Bundle();
                    // The try-out types pass the holder's lanraVoId under the same key instead.
                    bundle.putString("lanraVoId", lanraVoId);
                    bundle.putString("fragment", "fragment_postview");
                    Utils.openUserProfiles(activity, bundle);
                }
            } else if (type.equalsIgnoreCase("respond") || type.equalsIgnoreCase("USER_TAGGED_IN_COMMENT")) {

                if (NetworkManager.isNetworkAvailable(activity)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lanraVoId", selravoId);
                    bundle.putString("fragment", "fragment_postview");
                    Utils.openUserProfiles(activity, bundle);
                }
            } else if (type.equalsIgnoreCase("FOLLOWING")) {
                if (NetworkManager.isNetworkAvailable(activity)) {
                    // A null listener makes a FOLLOWING tap do nothing.
                    if (postListener != null) {
                        postListener.openUserProfile(senderId);
                    }
                }
            } else if (type.equalsIgnoreCase("MESSAGE")) {
                // Opens the composer with the message flag set. Unlike most branches, this one
                // does not check the network.
                openIntent = new Intent(activity, CreateTaleActivity.class);
                openIntent.putExtra("message", true);
            } else if (type.equalsIgnoreCase("INVITE")) {
                // Also runs without a network check.
                Utils.inviteFriends(activity);
            } else if (type.equalsIgnoreCase("LOVE_TRAIL")) {
                if (NetworkManager.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, TrailListActivity.class);
                    intent.putExtra("trailListId", selravoId);
                    activity.startActivity(intent);
                }
            } else if (type.equalsIgnoreCase("TRAIL_COMMENT_TRAIL")) {
                if (NetworkManager.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, SelravoRespondActivity.class);
                    intent.putExtra("trailId", selravoId);
                    activity.startActivity(intent);
                }
            } else if (type.equalsIgnoreCase("TRAIL_COMMENT_POST")) {
                if (NetworkManager.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, SelravoRespondActivity.class);
                    intent.putExtra("trailId", lanraVoId);
                    activity.startActivity(intent);
                }
            }

            // Starts the intent that was deferred by the MESSAGE branch.
            if (openIntent != null) {
                activity.startActivity(openIntent);
            }
        }
    }

    /**
     * Notification List adapter constructor
     *
     * @param activity    Context
     * @param itemList    Notification data
     * @param postListner callback
     * @param pagination  callback
     */
    public NotificationListAdapter(Activity activity, List<Notification> itemList, PostListener postListner, NotificationPagination pagination) {
        // The bold font is loaded once here and reused by every row that uses the comment-style
        // text.
        this.activity = activity;
        this.notifications = itemList;
        this.postListener = postListner;
        this.pagination = pagination;
        this.boldFont = ResourcesCompat.getFont(activity, R.font.lato_bold);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;

        // View type 0 gives a notification row and 1 gives the footer. Any other value falls back
        // to a notification row.
        if (viewType == 0) {
            view = UiHelper.inflate(parent, R.layout.layout_notification_row, parent, false);
            viewHolder = new CustomViewHolder(view);
        } else if (viewType == 1) {
            view = UiHelper.inflate(parent, R.layout.layout_chat_footer_view, parent, false);
            viewHolder = new FooterViewHolder(view);
        } else {
            view = UiHelper.inflate(parent, R.layout.layout_notification_row, parent, false);
            viewHolder = new CustomViewHolder(view);
        }

        return viewHolder;
    }

    /**
     * Hides the spinner and shows the message, or the no-internet string when offline. It does
     * nothing until a footer holder has set footerProgress.
     */
    public void showFooterMessage(String message) {
        if (footerProgress != null) {
            footerProgress.setVisibility(View.GONE);
            if (NetworkManager.isNetworkAvailable(activity)) {
                footerText.setText(message);
            } else {
                footerText.setText(activity.getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer. With 10 notifications the count is 11: positions 0 to 9
        // are rows and position 10 is the footer. A null list gives 0, so not even the footer is
        // shown.
        return notifications != null ? notifications.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With a count of 11, position 10 gives 10 + 1 == 11, so it is the footer, type 1. An
        // empty list has a count of 1, so position 0 is the footer.
        return (position + 1 == getItemCount()) ? 1 : CustomViewHolder.ITEM_TYPE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        // Footer holders skip this block, so notifications.get is only called for positions below
        // the list size.
        if (viewHolder instanceof CustomViewHolder) {
            final CustomViewHolder holder = (CustomViewHolder) viewHolder;
            final Notification notification = notifications.get(position);

            // Holders are reused, so every bind overwrites the ids and type left by the row the
            // holder showed before.
            holder.selravoId = notification.selravoId;
            holder.type = notification.type;
            holder.senderId = notification.senderId;
            holder.lanraVoId = notification.lanraVoId;

            // Runs for every type. The INVITE and MESSAGE branches below replace this image with
            // the launcher icon.
            Utils.loadProfileImageCircle(holder.userImage, notification.senderAvatar);

            SpannableString messageSpanText;
            // REVIEW_PENDING_TALES uses the tag text without the sender name, INVITE and MESSAGE
            // show the raw message, and every other type gets comment text with the bold font and
            // the sender name.
            if (notification.type.equalsIgnoreCase("REVIEW_PENDING_TALES")) {
                messageSpanText = Utils.buildTagSpannable(notification.message, notification.createdAt, activity);
            } else if (notification.type.equalsIgnoreCase("INVITE")) {
                messageSpanText = new SpannableString(notification.message);
            } else if (notification.type.equalsIgnoreCase("MESSAGE")) {
                messageSpanText = new SpannableString(notification.message);
            } else {
                messageSpanText = Utils.buildCommentSpannable(notification.message, notification.createdAt, activity, boldFont, notification.senderName);
            }

            holder.messageText.setText(messageSpanText);

            // Each branch sets the visibility of both selravoLayout and followStatusText because
            // recycled holders keep the previous row's state. A type that matches no branch keeps
            // whatever the last bound row left.
            if (notification.type.equalsIgnoreCase("SELRAVO_CREATED")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.locationImage)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    Utils.loadImageCrossFade(holder.selravoImage, notification.locationImage);
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            } else if (notification.type.equalsIgnoreCase("TRY_OUT_ADDED")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.locationImage)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    Utils.loadImageCrossFade(holder.selravoImage, notification.locationImage);
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            } else if (notification.type.equalsIgnoreCase("respond")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.locationImage)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    Utils.loadImageCrossFade(holder.selravoImage, notification.locationImage);
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            } else if (notification.type.equalsIgnoreCase("SELRAVO_ADDED_TO_TRAIL")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.locationImage)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    Utils.loadImageCrossFade(holder.selravoImage, notification.locationImage);
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            } else if (notification.type.equalsIgnoreCase("FOLLOWING")) {
                holder.selravoLayout.setVisibility(View.GONE);
                holder.followStatusText.setVisibility(View.VISIBLE);
                // The label style follows the stored isSenderFollowing flag, so a rebind after a
                // toggle shows the new state.
                if (notification.isSenderFollowing) {
                    UiUtils.setFollowingStyle(holder.followStatusText);
                } else {
                    UiUtils.setFollowStyle(holder.followStatusText);
                }
            } else if (notification.type.equalsIgnoreCase("INSPIRED_TRY_OUT_TALE")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.locationImage)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    // This type loads through Glide directly, with the logo as placeholder,
                    // instead of the cross-fade helper, and only when activity is not null.
                    if (activity != null) {
                        ((RequestBuilder) Glide.with(activity).load(notification.locationImage).placeholder(R.drawable.selravo_logo)).into(holder.selravoImage);
                    }
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            } else if (notification.type.equalsIgnoreCase("USER_TAGGED_IN_COMMENT")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.locationImage)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    Utils.loadImageCrossFade(holder.selravoImage, notification.locationImage);
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            } else if (notification.type.equalsIgnoreCase("REVIEW_PENDING_TALES")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.locationImage)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    Utils.loadImageCrossFade(holder.selravoImage, notification.locationImage);
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            } else if (notification.type.equalsIgnoreCase("FOLLOWING_TRAIL")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.locationImage)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    Utils.loadImageCrossFade(holder.selravoImage, notification.locationImage);
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            } else if (notification.type.equalsIgnoreCase("LOVE_ADDED")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.locationImage)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    Utils.loadImageCrossFade(holder.selravoImage, notification.locationImage);
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            } else if (notification.type.equalsIgnoreCase("INVITE")) {
                holder.selravoLayout.setVisibility(View.GONE);
                holder.followStatusText.setVisibility(View.GONE);
                holder.userImage.setImageResource(R.mipmap.ic_launcher);
            } else if (notification.type.equalsIgnoreCase("MESSAGE")) {
                holder.selravoLayout.setVisibility(View.GONE);
                holder.followStatusText.setVisibility(View.GONE);
                holder.userImage.setImageResource(R.mipmap.ic_launcher);
            } else if (notification.type.equalsIgnoreCase("TRY_OUT_ADDED_MILESTONE")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.locationImage)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    Utils.loadImageCrossFade(holder.selravoImage, notification.locationImage);
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            } else if (notification.type.equalsIgnoreCase("TRAIL_COMMENT_TRAIL") || notification.type.equalsIgnoreCase("LOVE_TRAIL")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.trailCover)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    Utils.loadImageCrossFade(holder.selravoImage, notification.trailCover);
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            } else if (notification.type.equalsIgnoreCase("TRAIL_COMMENT_POST")) {
                holder.selravoLayout.setVisibility(View.VISIBLE);
                holder.followStatusText.setVisibility(View.GONE);
                if (StringUtils.isValid(notification.locationImage)) {
                    holder.selravoImage.setVisibility(View.VISIBLE);
                    Utils.loadImageCrossFade(holder.selravoImage, notification.locationImage);
                } else {
                    holder.selravoImage.setVisibility(View.GONE);
                }
            }

            // Attached on every bind for every row, although the label is only visible for
            // FOLLOWING. A tap flips the state: not following sends status 1, following sends
            // status 0. Offline, the tap does nothing.
            holder.followStatusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkManager.isNetworkAvailable(activity)) {
                        if (!notification.isSenderFollowing) {
                            new ProfileManager(activity).setFollowStatus(notification.senderId, 1, true);
                            UiUtils.setFollowingStyle(holder.followStatusText);
                            // Updates the model in place, then rebinds everything, so the list and
                            // the label agree with the new state.
                            notification.isSenderFollowing = true;
                            notifyDataSetChanged();
                        } else {
                            new ProfileManager(activity).setFollowStatus(notification.senderId, 0, true);
                            UiUtils.setFollowStyle(holder.followStatusText);
                            notification.isSenderFollowing = false;
                            notifyDataSetChanged();
                        }
                    }
                }
            });

            // Opens the sender's profile only when senderId is valid, the type is neither INVITE
            // nor MESSAGE, and the network is available.
            holder.userImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtils.isValid(holder.senderId) && !notification.type.equalsIgnoreCase("INVITE") && !notification.type.equalsIgnoreCase("MESSAGE")) {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            postListener.openUserProfile(holder.senderId);
                        }
                    }
                }
            });
        }

        // Runs for both holder kinds. The last position is the footer, so a page request fires
        // when the footer is bound.
        if (pagination != null) {
            // With 10 notifications the count is 11, so binding position 10 while hasMore is true
            // triggers the request.
            if (hasMore && position == getItemCount() - 1) {
                if (NetworkManager.isNetworkAvailable(activity)) {
                    // pagination must be a MyNotificationFragment; any other implementation makes
                    // this cast throw ClassCastException.
                    MyNotificationFragment myNotificationFragment = (MyNotificationFragment) pagination;
                    // Request the next page, or let the fragment show its offline state
                    if (NetworkManager.isNetworkAvailable(myNotificationFragment.getContext())) {
                        // Uses the fragment's own cursor and page counter; this adapter does not
                        // advance them.
                        myNotificationFragment.notificationManager.fetchNotifications(myNotificationFragment.cursor, myNotificationFragment.page);
                    } else {
                        myNotificationFragment.showNoInternet();
                    }
                } else {
                    // The activity is offline, so the footer shows the no-internet text instead of
                    // a page being requested.
                    showFooterMessage(activity.getString(R.string.no_internet_connection));
                }
            } else {
                // After the last page, every bind refreshes the footer text, as long as a footer
                // holder has set footerProgress.
                if (!hasMore && footerProgress != null) {
                    footerProgress.setVisibility(View.GONE);
                    if (NetworkManager.isNetworkAvailable(activity)) {
                        footerText.setText(activity.getString(R.string.no_more_data));
                    } else {
                        footerText.setText(activity.getString(R.string.no_internet_connection));
                    }
                }
            }
        }
    }
}
