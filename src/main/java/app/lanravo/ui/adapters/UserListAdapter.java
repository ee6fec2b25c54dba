/*
 * Lists users, each with a follow or following button, with an optional header at the top and,
 * when paging is on, a footer row that asks the host activity for more data. The constructor casts
 * the activity to UserPagination. Binding the footer calls loadMore while hasMore is true and the
 * network is up, and showFooterText later writes a message into the footer views that
 * FooterViewHolder stored on the adapter. A follow tap passes the change to
 * ProfileManager.setFollowStatus, flips the User's status string and redraws the list so the
 * button matches. Unfollowing from another person's list first asks for confirmation in a dialog.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import app.lanravo.ui.interfaces.UserPagination;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import obsfuctaed.UiHelper;

@Deprecated
public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public ArrayList<User> users;
    public String userId;
    public UserPagination pagination;
    /**
     * When false, the footer's spinner is hidden as soon as the footer is created.
     */
    public boolean showProgress;
    /**
     * Set by FooterViewHolder's constructor, so it stays null until a footer exists and then
     * points at the most recently created one.
     */
    public TextView footerTextView;
    /**
     * Starts true. While it stays true, each bind of the footer requests another page; when it is
     * false, the footer text is cleared instead.
     */
    public boolean hasMore = true;
    public ProgressBar footerProgressBar;
    public ProfileManager profileManager;
    /**
     * True only when the constructor put a duplicate user at index 0 for the header.
     */
    public boolean hasHeader;

    public UserListAdapter(Activity activity, ArrayList<User> users, String userId, boolean showProgress, String showFollowersAsType) {
        this.activity = activity;
        this.users = users;
        this.userId = userId;
        // The cast throws ClassCastException if the activity doesn't implement UserPagination. A
        // null activity gives a null pagination, which removes the footer.
        pagination = (UserPagination) activity;
        this.showProgress = showProgress;
        profileManager = new ProfileManager(activity);
        SharedPreferences.instance();
        hasHeader = false;
        // A header appears only for type "0" lists of the signed-in user's own profile. Both
        // showFollowersAsType and userId must be non-null, or equalsIgnoreCase throws.
        if(showFollowersAsType.equalsIgnoreCase("0")){
            if(userId.equalsIgnoreCase(SPUtils.getUserId())) {
                hasHeader = true;
                // The first user is inserted again at index 0 so that the header takes position 0
                // and positions from 1 on still map to users. This changes the caller's list and
                // throws if the list is empty; e.g. [A, B] becomes [A, A, B], shown as header, A,
                // B.
                this.users.add(0, users.get(0));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1: header, 3: footer, otherwise a user row
        if (viewType == 1) {
            View itemView = UiHelper.inflate(parent, R.layout.layout_follower_header_row, parent, false);
            return new HeaderViewHolder(itemView);
        } else if (viewType == 3) {
            View itemView = UiHelper.inflate(parent, R.layout.layout_chat_footer_view, parent, false);
            return new FooterViewHolder(itemView);
        } else {
            View itemView = UiHelper.inflate(parent, R.layout.user_list_layout_row, parent, false);
            return new CustomViewHolder(itemView);
        }
    }

    /**
     * Does nothing until a footer has been created. Otherwise it hides the spinner and shows the
     * given text, or the no-connection message when offline.
     */
    public void showFooterText(String text) {
        if (footerProgressBar != null) {
            footerProgressBar.setVisibility(View.GONE);
            if (NetworkManager.isNetworkAvailable(activity)) {
                footerTextView.setText(text);
            }
            else {
                footerTextView.setText(activity.getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Paging adds one position for the footer; e.g. 10 users give 11 items, positions 0 to 9
        // are users and position 10 is the footer.
        if(pagination != null){
            return users != null ? users.size() + 1 : 0;
        }
        return users != null ? users.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Without pagination every position is a plain row, so neither header nor footer shows,
        // even when hasHeader is true.
        if(pagination != null) {
            // Check if it is a footer view
            if ((position + 1) == getItemCount()) {
                return 3; // It's a footer view
            } else {
                if (hasHeader && position == 0)
                    return 1;
                return 2; // It's a content view
            }
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof FooterViewHolder) {
            if (pagination != null) {
                // The request repeats on every bind of the footer while hasMore stays true. When
                // offline, the footer shows the no-connection text instead.
                if (hasMore && position == getItemCount() - 1) {
                    if (NetworkManager.isNetworkAvailable(activity))
                        pagination.loadMore();
                    else
                        showFooterText(activity.getString(R.string.no_internet_connection));
                } else if (!hasMore) {
                    showFooterText("");
                }
            }
        }  else {

            // The header row reads users.get(0) as well; that works because the constructor
            // duplicated the first user there.
            final User user = users.get(position);

            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).subTitleView.setText("Based on your connections");
            }else if (holder instanceof CustomViewHolder) {
                final CustomViewHolder customViewHolder = (CustomViewHolder) holder;
                final String userName = user.getUserName();
                final String userHandle = user.getUserHandle();
                final String loveCount = user.getLoveCounter();
                final int isVerified = user.getType();

                final String userId = user.getUserId();
                final String userAvatar = user.getUserAvatar();
                final int placesCount = user.placesCount;
                // getUserFollowers must hold a decimal integer string or parseInt throws, even for
                // rows that never show the count.
                final int followersCount = Integer.parseInt(user.getUserFollowers());
                final String userStatus = user.getUserStatus();
                // Made visible on every bind because a type 11 row sets it INVISIBLE, and that
                // row's view may be recycled for another user.
                customViewHolder.followersCountView.setVisibility(View.VISIBLE);
                // There are three display cases. A valid love counter picks the love icon and
                // shows both counts. Otherwise, type 11 shows the handle in place of the place
                // count and hides the followers. Any other type shows R.drawable.triedoutsmall
                // with both counts.
                if (StringUtils.isValid(loveCount)) {
                    // loveCount must also parse as an integer or this throws.
                    Utils.setLoveIconForType(customViewHolder.typeImageView, Integer.parseInt(loveCount), "FEED");

                    // Both 0 and 1 take the singular, e.g. "0 Place", "1 Place", "2 Places".
                    if (placesCount == 1 || placesCount == 0) {
                        customViewHolder.placesCountView.setText(String.valueOf(placesCount + " Place"));
                    } else
                        customViewHolder.placesCountView.setText(String.valueOf(placesCount + " Places"));
                    // Followers follow the same rule: "0 Follower", "1 Follower", "7 Followers".
                    if (followersCount == 1 || followersCount == 0) {
                        customViewHolder.followersCountView.setText(String.valueOf(followersCount + " Follower"));
                    } else
                        customViewHolder.followersCountView.setText(String.valueOf(followersCount + " Followers"));

                } else {
                    if (isVerified != 11) {
                        // Reset to visible because a recycled row may still be GONE from an
                        // earlier type 11 user.
                        customViewHolder.typeImageView.setVisibility(View.VISIBLE);
                        // Glide.with needs a non-null context, so the icon load is skipped without
                        // one.
                        if (activity != null) {
                            Glide.with(activity)
                                    .load(R.drawable.triedoutsmall)
                                    .into(customViewHolder.typeImageView);

                        }
                        if (placesCount == 1 || placesCount == 0) {
                            customViewHolder.placesCountView.setText(String.valueOf(placesCount + " Place"));
                        } else
                            customViewHolder.placesCountView.setText(String.valueOf(placesCount + " Places"));
                        if (followersCount == 1 || followersCount == 0) {
                            customViewHolder.followersCountView.setText(String.valueOf(followersCount + " Follower"));
                        } else
                            customViewHolder.followersCountView.setText(String.valueOf(followersCount + " Followers"));
                    } else {
                        customViewHolder.typeImageView.setVisibility(View.GONE);
                        // e.g. the handle "sam" shows as "@sam".
                        customViewHolder.placesCountView.setText(String.valueOf("@" + userHandle));
                        customViewHolder.followersCountView.setVisibility(View.INVISIBLE);
                    }
                }

                Utils.loadProfileImageCircle(customViewHolder.avatarView, userAvatar);
                customViewHolder.userNameView.setText(userName);
                // The signed-in user's own row gets no follow button.
                if (SPUtils.getUserId().equalsIgnoreCase(userId)) {
                    customViewHolder.statusButton.setVisibility(View.GONE);
                }
                else {
                    customViewHolder.statusButton.setVisibility(View.VISIBLE);
                    // "true" in any case means already followed; any other value shows Follow, and
                    // a null status throws.
                    if (userStatus.equalsIgnoreCase("true")) {
                        customViewHolder.statusButton.setBackgroundResource(R.drawable.border_black);
                        customViewHolder.statusButton.setText("Following");
                        customViewHolder.statusButton.setTextColor(ContextCompat.getColor(activity, R.color.handleNameColor));
                    }
                    else {
                        customViewHolder.statusButton.setBackgroundResource(R.drawable.rounded_rect);
                        customViewHolder.statusButton.setText("Follow");
                        customViewHolder.statusButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    }
                }


                // These listeners are set on each bind so that they capture this bind's user and
                // userStatus.
                customViewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle extras = new Bundle();
                        extras.putString("userId",user.getUserId());
                        extras.putString("fragment","fragment_user_profile");
                        Utils.openUserProfiles(activity,extras);
                    }
                });

                customViewHolder.statusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // userStatus is the value captured at bind time. The notifyDataSetChanged
                        // after each change rebinds the rows, so the next click sees the new
                        // value.
                        if (userStatus.equalsIgnoreCase("true")) {
                            FirebaseAnalyticsEvent.logEvent("USER_LIST", "UNFOLLOW_CLICK");
                            // On the signed-in user's own list the unfollow happens at once; on
                            // anyone else's list a dialog asks first.
                            if(SPUtils.getUserId().equalsIgnoreCase(UserListAdapter.this.userId)) {
                                profileManager.setFollowStatus(user.getUserId(), 0, true);
                                user.setUserStatus("false");
                            }else {
                                final Dialog dialog = new Dialog(activity, R.style.FullWidthDialogBox);
                                dialog.setContentView(R.layout.layout_custom_default_dialog);

                                UiHelper.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);

                                TextView messageTextView = (TextView) dialog.findViewById(R.id.linkTitleInfoTextView);

                                Button okButton = (Button) dialog.findViewById(R.id.ok_link_btn);
                                Button cancelButton = (Button) dialog.findViewById(R.id.cancel_link_btn);

                                okButton.setVisibility(View.VISIBLE);
                                cancelButton.setVisibility(View.VISIBLE);
                                // Html.fromHtml renders the handle in bold, e.g. "Unfollow @sam?"
                                // with "@sam" bold.
                                messageTextView.setText(Html.fromHtml("Unfollow <b>@" + userHandle + "</b>?"));
                                okButton.setText("Unfollow");


                                okButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The change is applied only on OK; Cancel leaves the
                                        // status at "true".
                                        profileManager.setFollowStatus(user.getUserId(), 0, true);
                                        user.setUserStatus("false");
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    }
                                });

                                cancelButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            FirebaseAnalyticsEvent.logEvent("USER_LIST", "FOLLOW_CLICK");
                            profileManager.setFollowStatus(user.getUserId(), 1, true);
                            user.setUserStatus("true");
                        }
                        // This also runs right after the dialog is shown, before any choice is
                        // made. The OK handler calls it again once the status has changed.
                        notifyDataSetChanged();
                    }
                });
                customViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap anywhere on the row does what a tap on the avatar does: it
                                // opens that user's profile.
                                customViewHolder.avatarView.performClick();
                            }
                        }
                );
            }
        }
    }

    // Footer ViewHolder
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            // The views are stored on the adapter rather than the holder so that showFooterText
            // can reach them; creating another footer replaces them.
            footerProgressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            // Tints the indeterminate spinner dark grey with a MULTIPLY colour filter.
            footerProgressBar.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.dark_grey), PorterDuff.Mode.MULTIPLY);
            footerTextView = (TextView) itemView.findViewById(R.id.footerTextView);
            if (!showProgress)
                footerProgressBar.setVisibility(View.GONE);
        }
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public TextView userNameView;
        public TextView statusButton;
        public ImageView avatarView;
        public TextView placesCountView;
        public TextView followersCountView;
        public ImageView typeImageView;

        public CustomViewHolder(View view) {
            super(view);
            userNameView = (TextView) view.findViewById(app.selravo.R.id.userNameTextView);
            statusButton = (TextView) view.findViewById(R.id.statusButton);
            avatarView = (ImageView) view.findViewById(app.selravo.R.id.userImageImageView);
            placesCountView = (TextView) view.findViewById(R.id.trellsCountTextView);
            followersCountView = (TextView) view.findViewById(R.id.followersCountTextView);
            typeImageView = (ImageView) view.findViewById(R.id.typeImageview);

        }
    }

    /**
     * Only subTitleView is kept; onBindViewHolder sets its text on every bind.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView subTitleView;
        public HeaderViewHolder(View view) {
            super(view);

            LinearLayout headingLayout = (LinearLayout) view.findViewById(R.id.followerSubTitleLayout);
            subTitleView = (TextView) view.findViewById(R.id.followerSubTitleTextView);
        }
    }
}
