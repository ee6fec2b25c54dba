/*
 * Shows a user's trails as cards for picking exactly one trail when creating a post. With a
 * SelectTrailFragment as listener, position 0 is a create new trail row. Tapping a card either
 * deselects it and hides the fragment's button layout, or plays a pulse. When the pulse starts it
 * records the fragment's selectedTrailId and brings in the buttons, and when it ends it clears
 * every trail's isSelected flag and marks only this one. Without a listener, a tap opens the trail
 * directly if the network is available.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.SelectTrailFragment;
import app.lanravo.revamp.fragment.SelectTrailFragment$1;
import app.lanravo.revamp.fragment.SelectTrailFragment$2;
import app.lanravo.revamp.model.CreateUserTrailList;
import app.lanravo.ui.widgets.blur.BlurBehind;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.interpolator.CubicBezierInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import obsfuctaed.NewTrailAction;
import obsfuctaed.UiHelper;

public class SelectTrailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Activity activity;
  public List<CreateUserTrailList.Trail> trails;
  public SelectTrailListener listener;
  public Animation miniPulseAnimation;
  /**
   * When false, taps are ignored, but only on the listener path. Taps without a listener still
   * open the trail.
   */
  public boolean clickEnabled = true;

  /**
   * The fragment is stored as a SelectTrailListener, and onClick casts it back to
   * SelectTrailFragment, so any listener set later must be that fragment.
   */
  public SelectTrailAdapter(Activity activity, CreateUserTrailList trailList, SelectTrailFragment listener) {
    this.activity = activity;
    trails = trailList.getTrailList();
    this.listener = listener;
    miniPulseAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.pulse_reverse_mini_trail);
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
    final View view = UiHelper.inflate(viewGroup, R.layout.layout_add_to_trail_row, null);
    return new CustomViewHolder(view);
  }

  @Override public int getItemCount() {
    if (trails == null) {
      return 0;
    }
    return trails.size();
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
    if (holder instanceof CustomViewHolder) {
      CustomViewHolder viewHolder = (CustomViewHolder) holder;
      // Stored on the holder for onClick, which uses position 0 to tell the create row from a
      // trail card.
      viewHolder.position = holder.getAdapterPosition();

      // Returns before trail is assigned, so with a fragment listener, element 0 of trails is
      // never shown as a card.
      if (listener instanceof SelectTrailFragment && viewHolder.position == 0) {
        // Show create new trail row
        viewHolder.miniLayout.setVisibility(View.GONE);
        viewHolder.createNewLayout.setVisibility(View.VISIBLE);
        return;
      }

      CreateUserTrailList.Trail trail = trails.get(viewHolder.position);
      viewHolder.trail = trail;

      // Show mini trail card
      viewHolder.miniLayout.setVisibility(View.VISIBLE);
      viewHolder.createNewLayout.setVisibility(View.GONE);

      // Set background if trail is selected
      if (trail.isSelected) {
        viewHolder.mainLayout.setSelected(true);
      } else {
        viewHolder.mainLayout.setSelected(false);
      }

      if (StringUtils.isValid(trail.getTrailName())) {
        viewHolder.nameText.setText(Utils.urlDecode(trail.getTrailName()));
      }
      // Cover images skip both the memory and disk caches and load at high priority. Trails
      // without a valid cover get the placeholder drawable directly.
      if (StringUtils.isValid(trail.getTrailCoverImage())) {
        // Load Image
        Glide.with(Selravo.appContext)
            .load(trail.getTrailCoverImage())
            .apply(new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.trail_map_bg)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.HIGH))
            .transition(new DrawableTransitionOptions().crossFade())
            .into(viewHolder.coverImage)
            .clearOnDetach();
      } else {
        viewHolder.coverImage.setImageResource(R.drawable.trail_map_bg);
      }
      // Suggested trails swap the view icon and count for the suggestion icon and text.
      // Non-suggested trails with no valid view count show "1".
      if (trail.getTrailSuggested()) {
        viewHolder.viewIcon.setVisibility(View.GONE);
        viewHolder.viewCountText.setVisibility(View.GONE);
        viewHolder.suggestIcon.setVisibility(View.VISIBLE);
        viewHolder.suggestText.setVisibility(View.VISIBLE);
      } else {
        viewHolder.viewIcon.setVisibility(View.VISIBLE);
        viewHolder.viewCountText.setVisibility(View.VISIBLE);
        viewHolder.suggestIcon.setVisibility(View.GONE);
        viewHolder.suggestText.setVisibility(View.GONE);
        if (StringUtils.isValid(trail.getTrailViews())) {
          viewHolder.viewCountText.setText(trail.getTrailViews());
        } else {
          viewHolder.viewCountText.setText("1");
        }
      }
    }
  }

  public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public RelativeLayout mainLayout, createNewLayout, miniLayout;
    public TextView nameText;
    public ImageView coverImage;
    public ImageView viewIcon;
    public TextView viewCountText;
    public ImageView suggestIcon;
    public TextView suggestText;

    public CreateUserTrailList.Trail trail;
    public int position;

    public CustomViewHolder(View view) {
      super(view);
      mainLayout = (RelativeLayout) view.findViewById(R.id.trailMainLayout);
      createNewLayout = (RelativeLayout) view.findViewById(R.id.createNewTrailLayout);
      miniLayout = (RelativeLayout) view.findViewById(R.id.miniTrailLayout);
      nameText = (TextView) view.findViewById(R.id.trailNameTextView);
      coverImage = (ImageView) view.findViewById(R.id.trailCoverImageView);
      viewIcon = (ImageView) view.findViewById(R.id.trailViewIconImageView);
      viewCountText = (TextView) view.findViewById(R.id.trailViewCountTextView);
      suggestIcon = (ImageView) view.findViewById(R.id.trailSuggestImageView);
      suggestText = (TextView) view.findViewById(R.id.trailSuggestTextView);
      view.setOnClickListener(this);
    }

    @Override public void onClick(final View view) {
      // Pass data or event to listener on click
      if (listener != null) {
        if (!clickEnabled) {
          return;
        }

        // Position 0 on the listener path always means create new trail. It runs NewTrailAction
        // for the fragment through BlurBehind.
        if (position == 0) {
          // Handle Create New trail click
          SelectTrailFragment fragment = (SelectTrailFragment) listener;
          FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_NEW_CLICK");
          app.lanravo.revamp.utils.Utils.sendFilterAnalytics("create_vlog", "", "new_trail", "click",
              "", "", "", "", "");
          BlurBehind.getInstance().execute(fragment.activity, new NewTrailAction(fragment));
        } else {
          // Toggle SELECTED/NOT SELECTED state on click
          if (trail.isSelected) {
            trail.isSelected = false;
            // dispatchSetSelected on the parent clears the selected state of every visible row,
            // not only this one.
            ViewGroup group = ((ViewGroup) view.getParent());
            group.dispatchSetSelected(false);

            SelectTrailFragment fragment = (SelectTrailFragment) listener;
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_UNSELECTED");
            // Deselecting leaves no trail selected, so the fragment's button layout is animated
            // out using SelectTrailFragment$2 as its listener.
            fragment.hideAnimation.setAnimationListener(new SelectTrailFragment$2(fragment));
            fragment.mButtonLayout.startAnimation(fragment.hideAnimation);

          } else {
            // Animate and Select
            view.startAnimation(miniPulseAnimation);
            miniPulseAnimation.setAnimationListener(new Animation.AnimationListener() {
              @Override public void onAnimationStart(Animation animation) {
                String trailId = trail.getTrailId();
                SelectTrailFragment fragment = (SelectTrailFragment) listener;
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_SELECT");
                app.lanravo.revamp.utils.Utils.sendFilterAnalytics("create_vlog", "trail_card", "existing",
                    "click", trailId, "", "", "", "");
                // Bring in the button layout only if it is not shown yet
                if (!fragment.buttonVisible) {
                  CubicBezierInterpolator interpolator = new CubicBezierInterpolator(0.26, 1.83,
                      0.56, 0.8);
                  fragment.showAnimation.setInterpolator(interpolator);
                  fragment.showAnimation.setAnimationListener(new SelectTrailFragment$1(fragment));
                  fragment.mButtonLayout.startAnimation(fragment.showAnimation);
                }
                // Set when the pulse starts, while the isSelected flags are only updated when it
                // ends.
                fragment.selectedTrailId = trailId;
              }

              @Override public void onAnimationEnd(Animation animation) {
                // UnSelect others
                for (int i = 0; i < trails.size(); i++) {
                  trails.get(i).isSelected = false;
                }
                ViewGroup group = ((ViewGroup) view.getParent());
                group.dispatchSetSelected(false);
                view.setSelected(true);
                trail.isSelected = true;
              }

              @Override public void onAnimationRepeat(Animation animation) {

              }
            });
          }
        }
      } else {
        // Otherwise, Open Trail directly
        try {
          // Opens the trail list for this trail's id with 0 only when a network is available.
          // Otherwise, and on any exception, the tap does nothing.
          if (NetworkManager.isNetworkAvailable(activity)) {
            Utils.openTrailList(activity, trail.getTrailId(), 0);
          }
        } catch (Exception e) {

        }
      }
    }
  }

  /**
   * Empty marker type. The adapter only tests for and casts to SelectTrailFragment.
   */
  public interface SelectTrailListener {
  }
}
