/*
 * Turns a list of user or follower entries into RecyclerView rows, optionally followed by a
 * load-more footer row. getItemCount and getItemViewType decide each row from the item's class and
 * from whether a LoadMoreListener exists, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it and wires the follow, unfollow and profile clicks. A follow change
 * goes through the shared UserProfileManager, flips the entry's status in place and then calls
 * notifyDataSetChanged so the rows rebind with the new state.
 */
package obfuscated;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.model.LoveAndTryouts;
import app.selravo.R;

import com.hwangjr.rxbus.RxBus;

import java.util.List;

/**
 * T is unchecked: each item must be a LoveAndTryouts UsersData or FollowersData, because binding
 * casts items by row type.
 */
public final class UserListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * The same list object the caller passed in, not a copy; the constructor may insert into it,
    * and binds read it by adapter position.
    */
   public List<T> items;
   public Context context;
   /**
    * When non-null it adds a trailing footer row and is called on every bind of that footer; null
    * means there is no footer.
    */
   public LoadMoreListener loadMoreListener;
   /**
    * Overwritten by each FooterViewHolder constructor, so it refers to the spinner of the footer
    * holder created last.
    */
   public ProgressBar footerProgress;
   /**
    * Built once per adapter from the context and shared by every follow and unfollow click in
    * every row.
    */
   public UserProfileManager userCache;

   /**
    * With repeatFirstItem, a second reference to the first item is inserted at index 0, so [A, B]
    * becomes [A, A, B]; the list must then be non-empty and mutable, or get or add throws.
    */
   public UserListAdapter(Context context, List<T> items, boolean repeatFirstItem, LoadMoreListener loadMoreListener) {
      this.context = context;
      this.items = items;
      this.loadMoreListener = loadMoreListener;
      DeviceInfo4.getCurrentUserId();
      this.userCache = new UserProfileManager(context);
      RxBus.get().register(this);
      if (repeatFirstItem) {
         this.items.add(0, items.get(0));
      }

   }

   @Override
   public final int getItemCount() {
      // With a listener the count is the items plus one footer, so 5 items give 6 rows; without
      // one it is just the item count, and a null list gives 0 either way.
      return this.loadMoreListener != null ? (this.items != null ? this.items.size() + 1 : 0) : (this.items != null ? this.items.size() : 0);
   }

   @Override
   public final int getItemViewType(int position) {
      if (this.loadMoreListener != null) {
         // The last position is the footer whenever a listener is set: with 5 items, position 5
         // gives 5 + 1 == 6 and returns 3.
         if (position + 1 == this.getItemCount()) {
            return 3;
         } else if (this.items.get(position) instanceof LoveAndTryouts.Following.PeoplesData.FollowersData) {
            // Follower entries are checked before user entries and map to 4 and 2; the no-footer
            // branch below repeats the same chain.
            return 4;
         } else {
            return this.items.get(position) instanceof LoveAndTryouts.UsersData ? 2 : -1;
         }
      } else if (this.items.get(position) instanceof LoveAndTryouts.Following.PeoplesData.FollowersData) {
         return 4;
      } else {
         return this.items.get(position) instanceof LoveAndTryouts.UsersData ? 2 : -1;
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Types 2 and 4 inflate the same row layout but get different holder classes, which is how
      // onBindViewHolder tells users from followers.
      if (viewType == 1) {
         return new UserListAdapter.HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_follower_header_row, parent, false));
      } else if (viewType == 3) {
         return new UserListAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chat_footer_view, parent, false));
      } else if (viewType == 2) {
         return new UserListAdapter.UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_list_layout_row, parent, false));
      } else {
         return viewType == 4 ? new UserListAdapter.FollowerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_list_layout_row, parent, false)) : null;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // RecyclerView binds the footer when it is about to show it, so reaching the end of the list
      // calls loadMore, and every later rebind of the footer calls it again.
      if (holder instanceof UserListAdapter.FooterViewHolder) {
         if (this.loadMoreListener != null) {
            this.loadMoreListener.loadMore();
         }
      } else if (holder instanceof UserListAdapter.HeaderViewHolder) {
         ((UserListAdapter.HeaderViewHolder)holder).subtitleView.setText("Based on your connections");
      } else if (holder instanceof UserListAdapter.UserViewHolder) {
         // The cast holds because a UserViewHolder is only created for positions whose item is
         // UsersData.
         final LoveAndTryouts.UsersData user = (LoveAndTryouts.UsersData)this.items.get(position);
         final UserListAdapter.UserViewHolder userHolder = (UserListAdapter.UserViewHolder)holder;
         String userName = user.getUserName();
         final String userHandle = user.getUserHandle();
         String loveCounter = user.getLoveCounter();
         String userId = user.getUserId();
         String userAvatar = user.getUserAvatar();
         // Captured at bind time; the click listeners below read this copy, so after a change the
         // adapter must rebind to give them the new value.
         final boolean status = user.isStatus();
         // Holders are recycled and the follower branch hides these views, so every bind must set
         // visibility again.
         userHolder.followersCountView.setVisibility(View.VISIBLE);
         // A non-blank love counter sets the icon from its parsed integer, so it must be numeric
         // or parseInt throws NumberFormatException; a blank counter uses a fixed drawable loaded
         // by Glide.
         if (ChatExtensionsKt.isNonBlankString(loveCounter)) {
            AppUtils2.setLikeIcon(userHolder.typeImageView, Integer.parseInt(loveCounter));
            TextView handleView = userHolder.trellsCountView;
            StringBuilder handleText = new StringBuilder();
            handleText.append("@");
            handleText.append(userHandle);
            handleView.setText(handleText.toString());
         } else {
            userHolder.typeImageView.setVisibility(View.VISIBLE);
            Context currentContext = this.context;
            // Without a context the Glide load is skipped and the view keeps whatever image it
            // last held.
            if (currentContext != null) {
               com.bumptech.glide.Glide.with(currentContext).load(R.drawable.triedoutsmall).into(userHolder.typeImageView);
            }

            userHolder.trellsCountView.setText("@" + userHandle);
         }

         app.lanravo.revamp.utils.Utils.loadAvatarWithFallback(userHolder.avatarView, userAvatar, userName, 20);
         userHolder.nameView.setText(userName);
         // Rows whose id matches DeviceInfo4.getCurrentUserId, ignoring case, get no follow
         // button.
         if (DeviceInfo4.getCurrentUserId().equalsIgnoreCase(userId)) {
            userHolder.followButton.setVisibility(View.GONE);
         } else {
            userHolder.followButton.setVisibility(View.VISIBLE);
            // A followed user gets the following text and the unselected button background;
            // otherwise the follow text and the filled background.
            if (status) {
               userHolder.followButton.setText(this.context.getString(R.string.following));
               userHolder.followButton.setBackgroundResource(R.drawable.rounded_publish_button_unselect);
            } else {
               userHolder.followButton.setText(this.context.getString(R.string.follow));
               userHolder.followButton.setBackgroundResource(R.drawable.rounded_publish_button);
            }
         }

         userHolder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Unfollowing asks for confirmation in a dialog first, while following applies at
               // once.
               if (status) {
                  AnalyticsLogger.logEvent("USER_LIST", "UNFOLLOW_CLICK");
                  final Dialog dialog = new Dialog(UserListAdapter.this.context, R.style.FullWidthDialogBox);
                  dialog.setContentView(R.layout.layout_custom_default_dialog);
                  // A ColorDrawable of color 0 is fully transparent, so the window's default
                  // background is removed and only the layout draws.
                  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                  // Back presses and outside taps are ignored, so the dialog closes only through
                  // its two buttons.
                  dialog.setCancelable(false);
                  dialog.setCanceledOnTouchOutside(false);
                  TextView titleView = (TextView)dialog.findViewById(R.id.linkTitleInfoTextView);
                  Button okButton = (Button)dialog.findViewById(R.id.ok_link_btn);
                  Button cancelButton = (Button)dialog.findViewById(R.id.cancel_link_btn);
                  okButton.setVisibility(View.VISIBLE);
                  cancelButton.setVisibility(View.VISIBLE);
                  // Html.fromHtml renders the handle in bold, giving the unfollow string, then a
                  // bold @handle, then a question mark.
                  titleView.setText(Html.fromHtml(UserListAdapter.this.context.getString(R.string.unfollow) + " <b>@" + userHandle + "</b>?"));
                  okButton.setText(UserListAdapter.this.context.getString(R.string.unfollow));
                  okButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                        // Only a confirmed unfollow sends 0 for this id and clears the status; the
                        // rebind then refreshes the button text and its listener.
                        UserListAdapter.this.userCache.updateFollow(user.getUserId(), 0);
                        user.setStatus(false);
                        UserListAdapter.this.notifyDataSetChanged();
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
                  // This tracking call runs as soon as the dialog opens, before the user confirms
                  // or cancels.
                  app.lanravo.revamp.utils.Utils.trackFollowItemClick(TrimPathTypeHelper.trackingName(31), user.getUserId(), false);
               } else {
                  // The follow source is stored before the follow goes through updateFollow below.
                  PrefsUtil.putValueAsync(UserListAdapter.this.context, "FOLLOW_SOURCE", "user_list");
                  AnalyticsLogger.logEvent("USER_LIST", "FOLLOW_CLICK");
                  // 1 is passed here together with setStatus(true), just as 0 goes with
                  // setStatus(false) in the unfollow path.
                  UserListAdapter.this.userCache.updateFollow(user.getUserId(), 1);
                  user.setStatus(true);
                  app.lanravo.revamp.utils.Utils.trackFollowItemClick(TrimPathTypeHelper.trackingName(31), user.getUserId(), true);
               }

               // Runs for both branches; in the unfollow branch it fires while the dialog opens,
               // before any change, so it only rebinds the current state.
               UserListAdapter.this.notifyDataSetChanged();
            }
         });
         // A tap anywhere on the row is forwarded to the avatar, so both routes reach the one
         // profile handler set below.
         userHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               userHolder.avatarView.performClick();
            }
         });
         userHolder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Posts the row's user id under the USER_ID key on the profilefromfollowing RxBus
               // tag.
               Bundle bundle = new Bundle();
               bundle.putString("USER_ID", user.getUserId());
               RxBus.get().post("profilefromfollowing", bundle);
            }
         });
      } else if (holder instanceof UserListAdapter.FollowerViewHolder) {
         // Same flow as the user branch, except that follower rows have no like icon or follower
         // count.
         final LoveAndTryouts.Following.PeoplesData.FollowersData follower = (LoveAndTryouts.Following.PeoplesData.FollowersData)this.items.get(position);
         final UserListAdapter.FollowerViewHolder followerHolder = (UserListAdapter.FollowerViewHolder)holder;
         String userName = follower.getUserName();
         final String userHandle = follower.getUserHandle();
         String userId = follower.getUserId();
         String userAvatar = follower.getUserAvatar();
         final boolean status = follower.isStatus();
         // Both views are hidden on every bind because a recycled holder may have shown them
         // before.
         followerHolder.typeImageView.setVisibility(View.GONE);
         followerHolder.trellsCountView.setText(String.valueOf("@" + userHandle));
         followerHolder.followersCountView.setVisibility(View.GONE);
         app.lanravo.revamp.utils.Utils.loadAvatarWithFallback(followerHolder.avatarView, userAvatar, userName, 20);
         followerHolder.nameView.setText(userName);
         // The same current-user check as the user branch hides the follow button on the user's
         // own row.
         if (DeviceInfo4.getCurrentUserId().equalsIgnoreCase(userId)) {
            followerHolder.followButton.setVisibility(View.GONE);
         } else {
            followerHolder.followButton.setVisibility(View.VISIBLE);
            if (status) {
               followerHolder.followButton.setText(this.context.getString(R.string.following));
               followerHolder.followButton.setBackgroundResource(R.drawable.rounded_publish_button_unselect);
            } else {
               followerHolder.followButton.setText(this.context.getString(R.string.follow));
               followerHolder.followButton.setBackgroundResource(R.drawable.rounded_publish_button);
            }
         }

         followerHolder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // As in the user branch, unfollow is confirmed through a non-cancelable dialog, and
               // follow applies immediately.
               if (status) {
                  AnalyticsLogger.logEvent("USER_LIST", "UNFOLLOW_CLICK");
                  final Dialog dialog = new Dialog(UserListAdapter.this.context, R.style.FullWidthDialogBox);
                  dialog.setContentView(R.layout.layout_custom_default_dialog);
                  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                  dialog.setCancelable(false);
                  dialog.setCanceledOnTouchOutside(false);
                  TextView titleView = (TextView)dialog.findViewById(R.id.linkTitleInfoTextView);
                  Button okButton = (Button)dialog.findViewById(R.id.ok_link_btn);
                  Button cancelButton = (Button)dialog.findViewById(R.id.cancel_link_btn);
                  okButton.setVisibility(View.VISIBLE);
                  cancelButton.setVisibility(View.VISIBLE);
                  titleView.setText(Html.fromHtml(UserListAdapter.this.context.getString(R.string.unfollow) + " <b>@" + userHandle + "</b>?"));
                  okButton.setText(UserListAdapter.this.context.getString(R.string.unfollow));
                  okButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                        // Confirming sends 0 for the follower's id and clears its status before
                        // the list rebinds.
                        UserListAdapter.this.userCache.updateFollow(follower.getUserId(), 0);
                        follower.setStatus(false);
                        UserListAdapter.this.notifyDataSetChanged();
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
                  app.lanravo.revamp.utils.Utils.trackFollowItemClick(TrimPathTypeHelper.trackingName(31), follower.getUserId(), false);
               } else {
                  PrefsUtil.putValueAsync(UserListAdapter.this.context, "FOLLOW_SOURCE", "user_list");
                  AnalyticsLogger.logEvent("USER_LIST", "FOLLOW_CLICK");
                  // Follow sends 1 and sets the status, then the rebind at the end of this handler
                  // swaps the button to its following look.
                  UserListAdapter.this.userCache.updateFollow(follower.getUserId(), 1);
                  follower.setStatus(true);
                  app.lanravo.revamp.utils.Utils.trackFollowItemClick(TrimPathTypeHelper.trackingName(31), follower.getUserId(), true);
               }

               UserListAdapter.this.notifyDataSetChanged();
            }
         });
         // Row taps are forwarded to the avatar handler, as in the user branch.
         followerHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               followerHolder.avatarView.performClick();
            }
         });
         followerHolder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Bundle bundle = new Bundle();
               bundle.putString("USER_ID", follower.getUserId());
               RxBus.get().post("profilefromfollowing", bundle);
            }
         });
      }

   }

   /**
    * Looks up the same view ids as UserViewHolder; the separate class only marks type 4 rows for
    * onBindViewHolder.
    */
   public final class FollowerViewHolder extends RecyclerView.ViewHolder {
      public TextView followButton;
      public ImageView avatarView;
      public TextView nameView;
      public TextView trellsCountView;
      public TextView followersCountView;
      public ImageView typeImageView;

      public FollowerViewHolder(View view) {
         super(view);
         this.nameView = (TextView)view.findViewById(R.id.userNameTextView);
         this.followButton = (TextView)view.findViewById(R.id.followUserStatusTextView);
         this.avatarView = (ImageView)view.findViewById(R.id.userImageImageView);
         this.trellsCountView = (TextView)view.findViewById(R.id.trellsCountTextView);
         this.followersCountView = (TextView)view.findViewById(R.id.followersCountTextView);
         this.typeImageView = (ImageView)view.findViewById(R.id.typeImageview);
      }
   }

   /**
    * Inflating a footer also tints the adapter's spinner by multiplying its indeterminate drawable
    * with dark_grey.
    */
   public final class FooterViewHolder extends RecyclerView.ViewHolder {
      public FooterViewHolder(View view) {
         super(view);
         UserListAdapter.this.footerProgress = (ProgressBar)view.findViewById(R.id.progressBar);
         UserListAdapter.this.footerProgress.getIndeterminateDrawable().setColorFilter(UserListAdapter.this.context.getResources().getColor(R.color.dark_grey), PorterDuff.Mode.MULTIPLY);
         TextView footerTextView = (TextView)view.findViewById(R.id.footerTextView);
      }
   }

   /**
    * Holder for type 1 rows; onBindViewHolder gives its subtitle fixed text.
    */
   public final class HeaderViewHolder extends RecyclerView.ViewHolder {
      public TextView subtitleView;

      public HeaderViewHolder(View view) {
         super(view);
         LinearLayout subtitleLayout = (LinearLayout)view.findViewById(R.id.followerSubTitleLayout);
         this.subtitleView = (TextView)view.findViewById(R.id.followerSubTitleTextView);
      }
   }

   /**
    * The views are looked up once per inflated row, so each later bind reuses these references
    * instead of searching the view tree.
    */
   public final class UserViewHolder extends RecyclerView.ViewHolder {
      public TextView followButton;
      public ImageView avatarView;
      public TextView nameView;
      public TextView trellsCountView;
      public TextView followersCountView;
      public ImageView typeImageView;

      public UserViewHolder(View view) {
         super(view);
         this.nameView = (TextView)view.findViewById(R.id.userNameTextView);
         this.followButton = (TextView)view.findViewById(R.id.followUserStatusTextView);
         this.avatarView = (ImageView)view.findViewById(R.id.userImageImageView);
         this.trellsCountView = (TextView)view.findViewById(R.id.trellsCountTextView);
         this.followersCountView = (TextView)view.findViewById(R.id.followersCountTextView);
         this.typeImageView = (ImageView)view.findViewById(R.id.typeImageview);
      }
   }
}
