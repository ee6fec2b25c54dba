/*
 * Runnable that builds one influencer row for a fixed position in the adapter's influencers list
 * and places it in the holder's linear container. run() only posts the work to the given Handler,
 * so inflation and view changes happen on that handler's thread. The row shows an avatar, a
 * shortened name and a place count. For users other than the current one it also shows a follow
 * status, whose Follow button calls followManager and then turns itself into a disabled Following
 * label.
 */
package app.lanravo.revamp.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanravo.R;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

public class UserProfileCloneAdapter$2 implements Runnable {
  public final UserProfileCloneAdapter adapter;
  public final Handler handler;
  public final UserProfileCloneAdapter.InfluenceViewHolder holder;
  public final int position;

  public UserProfileCloneAdapter$2(UserProfileCloneAdapter adapter, Handler handler, UserProfileCloneAdapter.InfluenceViewHolder holder, int position) {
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
            // The container is passed only to supply layout params; attachToRoot false keeps the
            // row detached until the check at the end decides whether to add it.
            View view = LayoutInflater.from(UserProfileCloneAdapter$2.this.adapter.activity).inflate(R.layout.layout_influencer_user_row, UserProfileCloneAdapter$2.this.holder.influenceLinearLayout, false);
            ImageView userImageView = (ImageView)view.findViewById(R.id.userImageView);
            TextView userNameTextView = (TextView)view.findViewById(app.selravo.R.id.userNameTextView);
            TextView userPlacesTextView = (TextView)view.findViewById(R.id.userPlacesTextView);
            TextView userStatusTextView = (TextView)view.findViewById(R.id.userStatusTextView);
            // The first row gets 20dp left and 10dp right padding, and the last row gets 20dp
            // right only. With one influencer, position 0 matches both cases, but only the first
            // branch runs, giving 20dp left and 10dp right.
            if (UserProfileCloneAdapter$2.this.position == 0) {
              view.setPadding(UiUtils.dpToPx(20.0F), 0, UiUtils.dpToPx(10.0F), 0);
            } else if (UserProfileCloneAdapter$2.this.position == UserProfileCloneAdapter$2.this.adapter.influencers.size() - 1) {
              view.setPadding(0, 0, UiUtils.dpToPx(20.0F), 0);
            }
            String userId = UserProfileCloneAdapter$2.this.adapter.influencers.get(UserProfileCloneAdapter$2.this.position).getUserId();
            String userAvatar = UserProfileCloneAdapter$2.this.adapter.influencers.get(UserProfileCloneAdapter$2.this.position).getUserAvatar();
            StringBuilder stringBuilder = new StringBuilder(UserProfileCloneAdapter$2.this.adapter.influencers.get(UserProfileCloneAdapter$2.this.position).getUserName());
            String placesCount = UserProfileCloneAdapter$2.this.adapter.influencers.get(UserProfileCloneAdapter$2.this.position).getPlacesCount();
            String status = UserProfileCloneAdapter$2.this.adapter.influencers.get(UserProfileCloneAdapter$2.this.position).getStatus();
            // A non-empty name loads the avatar with the name as fallback at size 20 and sets the
            // name text. Otherwise only a circular avatar loads and the name view is left
            // untouched.
            if (Utils.isNonEmptyString(UserProfileCloneAdapter$2.this.adapter.influencers.get(UserProfileCloneAdapter$2.this.position).getUserName())) {
              Utils.loadAvatarWithFallback(userImageView, userAvatar, UserProfileCloneAdapter$2.this.adapter.influencers.get(UserProfileCloneAdapter$2.this.position).getUserName(), 20);
              // Names longer than 16 chars keep their first 15 plus an ellipsis: a 20-char name
              // becomes 15 + 3 = 18 chars, while a 16-char name is shown whole.
              if (stringBuilder.length() > 16)
                stringBuilder.delete(15, stringBuilder.length()).append("..."); 
              userNameTextView.setText(stringBuilder);
            } else {
              Utils.loadProfileImageCircle(userImageView, userAvatar);
            } 
            // placesCount must parse as an int. Values 0 and 1 give the singular form, e.g. "1
            // Place", and 3 gives "3 Places". An empty count leaves the view unset.
            if (Utils.isNonEmptyString(placesCount))
              if (Integer.parseInt(placesCount) <= 1) {
                userPlacesTextView.setText(String.valueOf(placesCount + " Place"));
              } else {
                userPlacesTextView.setText(String.valueOf(placesCount + " Places"));
              }  
            // User ids are compared ignoring case, so the current user's own row hides the status.
            // For other users an empty status keeps the inflated visibility. Otherwise, "true" in
            // any case shows Following, "false" shows Follow, and any other value stays visible
            // with nothing set.
            if (userId.equalsIgnoreCase(UserProfileCloneAdapter$2.this.adapter.currentUserId)) {
              userStatusTextView.setVisibility(View.GONE);
            } else if (Utils.isNonEmptyString(status)) {
              userStatusTextView.setVisibility(View.VISIBLE);
              if (status.equalsIgnoreCase("true")) {
                userStatusTextView.setText("Following");
                userStatusTextView.setBackground(UserProfileCloneAdapter$2.this.adapter.activity.getDrawable(R.drawable.rounded_influencer_button_inactive));
              } else if (status.equalsIgnoreCase("false")) {
                userStatusTextView.setText("Follow");
                userStatusTextView.setBackground(UserProfileCloneAdapter$2.this.adapter.activity.getDrawable(R.drawable.rounded_influencer_button_active));
                userStatusTextView.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View clickedView) {
                        // With no connection the tap does nothing and the label stays Follow, so
                        // the user can tap again.
                        if (NetUtil.isConnected(UserProfileCloneAdapter$2.this.adapter.activity)) {
                          FirebaseAnalyticsEvent.logEvent("HOME_TRENDING", "FEATURED_FOLLOW_CLICK");
                          UserProfileCloneAdapter$2.this.adapter.followManager.followUser(userId, 1);
                          userStatusTextView.setText("Following");
                          userStatusTextView.setBackground(UserProfileCloneAdapter$2.this.adapter.activity.getDrawable(R.drawable.rounded_influencer_button_inactive));
                          // After one follow request the listener is removed and the view made
                          // unclickable, so further taps send nothing.
                          userStatusTextView.setOnClickListener(null);
                          userStatusTextView.setClickable(false);
                        } 
                      }
                    });
              } 
            } 
            view.setTag(UserProfileCloneAdapter$2.this.holder.influenceLinearLayout);
            // The row is added only while the container has no child at this index; for example,
            // with 3 children and position 1, the new row is not kept.
            if (UserProfileCloneAdapter$2.this.holder.influenceLinearLayout != null)
              if (UserProfileCloneAdapter$2.this.holder.influenceLinearLayout.getChildAt(UserProfileCloneAdapter$2.this.position) == null) {
                UserProfileCloneAdapter$2.this.holder.influenceLinearLayout.addView(view);
              } else {
                UserProfileCloneAdapter$2.this.holder.influenceLinearLayout.removeView(view);
              }  
          }
        });
  }
}
