/*
 * Builds one influencer row for the featured strip and adds it to the holder's horizontal layout.
 * run does no view work itself; it posts the work to the given handler, so the views are built on
 * that handler's looper thread. The posted block reads the influencer at the stored position from
 * the adapter's influencers list, fills avatar, name, places count and follow state, wires a
 * follow button and a row tap that opens the profile through RxBus, and adds the row if its index
 * is free. Position and holder are fixed at construction, so the list must still hold that index
 * when the block runs.
 */
package app.lanravo.revamp.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.lanravo.R;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

public class StaggeredCustomFeedAdapter$2 implements Runnable {
   public final StaggeredCustomFeedAdapter adapter;
   public final Handler handler;
   public final StaggeredCustomFeedAdapter.InfluenceViewHolder holder;
   public final int position;

   public StaggeredCustomFeedAdapter$2(StaggeredCustomFeedAdapter adapter, Handler handler, StaggeredCustomFeedAdapter.InfluenceViewHolder holder, int position) {
      this.adapter = adapter;
      this.handler = handler;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public void run() {
      this.handler.post(new Runnable() {
         @Override
         public void run() {
            // Inflated against the strip for layout params but not attached; the row is added
            // explicitly at the end.
            View rowView = LayoutInflater.from(StaggeredCustomFeedAdapter$2.this.adapter.activity2).inflate(R.layout.layout_influencer_user_row, StaggeredCustomFeedAdapter$2.this.holder.influenceLinearLayout, false);
            ImageView userImageView = (ImageView)rowView.findViewById(R.id.userImageView);
            TextView userNameTextView = (TextView)rowView.findViewById(R.id.userNameTextView);
            TextView userPlacesTextView = (TextView)rowView.findViewById(R.id.userPlacesTextView);
            final TextView userStatusTextView = (TextView)rowView.findViewById(R.id.userStatusTextView);
            // Edge padding: the first row gets 20dp left and 10dp right, the last gets 20dp right
            // only, middle rows keep the layout's own padding. With a single influencer, position
            // 0 takes the first branch and never gets the last-row padding.
            if(StaggeredCustomFeedAdapter$2.this.position == 0) {
               rowView.setPadding(UiUtils.dpToPx(20.0F), 0, UiUtils.dpToPx(10.0F), 0);
            } else if(StaggeredCustomFeedAdapter$2.this.position == StaggeredCustomFeedAdapter$2.this.adapter.influencers.size() - 1) {
               rowView.setPadding(0, 0, UiUtils.dpToPx(20.0F), 0);
            }

            // Each field is read by index from the shared list; an index out of range makes get
            // throw.
            final String userId = StaggeredCustomFeedAdapter$2.this.adapter.influencers.get(StaggeredCustomFeedAdapter$2.this.position).getUserId();
            String userAvatar = StaggeredCustomFeedAdapter$2.this.adapter.influencers.get(StaggeredCustomFeedAdapter$2.this.position).getUserAvatar();
            String userName = StaggeredCustomFeedAdapter$2.this.adapter.influencers.get(StaggeredCustomFeedAdapter$2.this.position).getUserName();
            String placesCount = StaggeredCustomFeedAdapter$2.this.adapter.influencers.get(StaggeredCustomFeedAdapter$2.this.position).getPlacesCount();
            boolean userStatus = StaggeredCustomFeedAdapter$2.this.adapter.influencers.get(StaggeredCustomFeedAdapter$2.this.position).isUserStatus();
            // With a name, the image loader gets it and 20 as a fallback and the name is shown;
            // without one, only the profile image loader runs and the name view keeps its layout
            // text.
            if(Utils.isNotEmptyString(userName)) {
               Utils.loadImageWithFallback(userImageView, userAvatar, userName, 20);
               userNameTextView.setText(userName);
            } else {
               Utils.loadProfileImage(userImageView, userAvatar);
            }

            // An empty count leaves the places view unset; otherwise the parsed number picks the
            // word, so 1 gives 1 Place, 0 gives 0 Place and 3 gives 3 Places.
            if(Utils.isNotEmptyString(placesCount)) {
               if(Integer.parseInt(placesCount) <= 1) {
                  userPlacesTextView.setText(String.valueOf(placesCount + " Place"));
               } else {
                  userPlacesTextView.setText(String.valueOf(placesCount + " Places"));
               }
            }

            // No follow button on the current user's own row
            if(userId.equalsIgnoreCase(StaggeredCustomFeedAdapter$2.this.adapter.currentUserId)) {
               // Ids are compared ignoring case.
               userStatusTextView.setVisibility(View.GONE);
            } else {
               userStatusTextView.setVisibility(View.VISIBLE);
               // A followed user gets the inactive following style and no click listener in this
               // branch, so tapping it does nothing.
               if(userStatus) {
                  userStatusTextView.setText(UiUtils.getStringResource(R.string.following));
                  userStatusTextView.setBackground(ContextCompat.getDrawable(StaggeredCustomFeedAdapter$2.this.adapter.activity2, R.drawable.rounded_influencer_button_inactive));
               } else {
                  userStatusTextView.setText(UiUtils.getStringResource(R.string.follow));
                  userStatusTextView.setBackground(ContextCompat.getDrawable(StaggeredCustomFeedAdapter$2.this.adapter.activity2, R.drawable.rounded_influencer_button_active));
                  userStatusTextView.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                        // Offline taps do nothing and leave the button active for another try.
                        if(NetUtil.isNetworkAvailable(StaggeredCustomFeedAdapter$2.this.adapter.activity2)) {
                           FirebaseAnalyticsEvent.logEvent("HOME_TRENDING", "FEATURED_FOLLOW_CLICK");
                           Utils.sendAnalyticsEvent("home_featured", "featured_card", "follow", "click", userId, "", "", "", "");
                           StaggeredCustomFeedAdapter$2.this.adapter.profileManager.updateFollowStatus(userId, 1);
                           // The button switches to following right after the request call,
                           // without waiting for a response.
                           userStatusTextView.setText(UiUtils.getStringResource(R.string.following));
                           userStatusTextView.setBackground(ContextCompat.getDrawable(StaggeredCustomFeedAdapter$2.this.adapter.activity2, R.drawable.rounded_influencer_button_inactive));
                           // Removing the listener and clickability stops a second tap from
                           // sending the follow again.
                           userStatusTextView.setOnClickListener((View.OnClickListener)null);
                           userStatusTextView.setClickable(false);
                        }

                     }
                  });
               }
            }

            rowView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  // The profile event is posted only when the shared animation ends; analytics are
                  // logged when it starts.
                  view.startAnimation(StaggeredCustomFeedAdapter$2.this.adapter.clickAnimation);
                  StaggeredCustomFeedAdapter$2.this.adapter.clickAnimation.setAnimationListener(new Animation.AnimationListener() {
                     @Override
                     public void onAnimationEnd(Animation animation) {
                        RxBus.get().post("KEY_USER_PROFILE", userId);
                     }

                     @Override
                     public void onAnimationRepeat(Animation animation) {
                     }

                     @Override
                     public void onAnimationStart(Animation animation) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "EXPLORER_CLICK");
                        Utils.sendAnalyticsEvent("home_featured", "featured_card", "profile", "click", userId, "", "", "", "");
                     }
                  });
               }
            });
            // Tags the row with its parent strip layout.
            rowView.setTag(StaggeredCustomFeedAdapter$2.this.holder.influenceLinearLayout);
            if(StaggeredCustomFeedAdapter$2.this.holder.influenceLinearLayout != null) {
               // The row is added only when the strip has no child at this index, so binding the
               // same position again does not append a second row.
               if(StaggeredCustomFeedAdapter$2.this.holder.influenceLinearLayout.getChildAt(StaggeredCustomFeedAdapter$2.this.position) == null) {
                  StaggeredCustomFeedAdapter$2.this.holder.influenceLinearLayout.addView(rowView);
               } else {
                  StaggeredCustomFeedAdapter$2.this.holder.influenceLinearLayout.removeView(rowView);
               }
            }

         }
      });
   }
}
