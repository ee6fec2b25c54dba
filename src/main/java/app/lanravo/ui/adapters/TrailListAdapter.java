/*
 * Shows trails as rows of one layout and, when a listener is given, lets the user pick one trail
 * at a time or ask for a new trail. onBindViewHolder copies each Trail's name, cover, selection
 * flag and view count or suggestion marker into a CustomViewHolder, and stores the bound position
 * and trail there. The holder's onClick then works directly on AddToTrailActivity state through
 * the listener. It flips the trails' isSelected flags and the rows' selected states, slides the
 * activity's publish button up or down, and records the chosen trailId. Without a listener, a tap
 * opens the trail list instead.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.content.Intent;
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
import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.ui.activities.AddToTrailActivity;
import app.lanravo.revamp.activity.CreateNewTrailActivity;
import app.lanravo.ui.widgets.blur.OnBlurCompleteListener;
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

import java.util.ArrayList;

import obsfuctaed.UiHelper;

/**
 * This class provides a list of trails.
 *
 */
public class TrailListAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    /**
     * One animation is shared by every row: each tap starts it on the tapped row and replaces its
     * listener, so the listener always belongs to the most recently tapped row.
     */
    public Animation pulseAnimation;
    /**
     * The screen choosing a trail (AddToTrailActivity). In selection mode onClick casts the listener to
     * AddToTrailActivity, so the listener must be that activity.
     */
    public interface TrailListener{
        void onTrailSelected(String trailId);

        void onTrailDeselected();

        void onCreateNewTrail();
    }
    /**
     * Used as context for inflation, network checks and navigation; its type decides whether row 0
     * is the create row.
     */
    public Activity activity;
    /**
     * Decides the click mode: when null, rows open the trail list; otherwise they select trails,
     * and the listener must be an AddToTrailActivity.
     */
    public TrailListener listener;
    /**
     * Shared with the caller; clicks change the isSelected flags in it, and at most one flag stays
     * true after a pulse ends.
     */
    public ArrayList<Trail>trails;
    /**
     * Read only when a listener exists; false makes taps do nothing in that case.
     */
    public boolean selectionEnabled=true;
    public TrailListAdapter(Activity activity, ArrayList<Trail> trails,TrailListener listener) {
        this.activity = activity;
        this.trails = trails;
        this.listener = listener;
        pulseAnimation= AnimationUtils.loadAnimation(activity,R.anim.pulse_reverse_mini_trail);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = UiHelper.inflate(viewGroup, R.layout.layout_add_to_trail_row, null);
        return  new CustomViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return trails ==null?0:trails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int i) {

        if(holder instanceof CustomViewHolder) {
            CustomViewHolder viewHolder = (CustomViewHolder)holder;
            // onClick tests this bind-time position for 0, so the create-row check there follows
            // this value.
            viewHolder.position=i;


            // in AddToTrailActivity the first row is the "create new trail" row
            if(activity instanceof AddToTrailActivity && i==0){
                // The trail at index 0 is never shown here, yet getItemCount still counts it, so
                // the list's first entry only holds the create row's place; holder.trail is not
                // set on this path.
                viewHolder.miniTrailLayout.setVisibility(View.GONE);
                viewHolder.createNewLayout.setVisibility(View.VISIBLE);
            }else{
                Trail n = trails.get(i);
                viewHolder.trail =n;
                viewHolder.miniTrailLayout.setVisibility(View.VISIBLE);
                viewHolder.createNewLayout.setVisibility(View.GONE);

                // The highlight follows the model flag on every bind, so a recycled row shows the
                // right state.
                if(n.isSelected) {
                    viewHolder.mainLayout.setSelected(true);
                }else {
                    viewHolder.mainLayout.setSelected(false);
                }

                if (StringUtils.isValid(n.getName())) {
                    // The name goes through Utils.urlDecode before display.
                    viewHolder.nameView.setText(Utils.urlDecode(n.getName()));
                } else {
                    viewHolder.nameView.setText("");
                }

                if (StringUtils.isValid(n.getCoverImage())) {
                    // Loaded through the application context with both Glide caches skipped and
                    // high priority; clearOnDetach clears the request when the view detaches.
                    Glide.with(Selravo.appContext)
                            .load(n.getCoverImage())
                            .apply(new RequestOptions()
                                    .dontAnimate()
                                    .placeholder(R.drawable.trail_map_bg)
                                    .fitCenter()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .priority(Priority.HIGH))
                            .transition(new DrawableTransitionOptions().crossFade())
                            .into(viewHolder.coverImageView).clearOnDetach();
                } else {
                    // Clearing first stops an earlier load for this recycled view from replacing
                    // the placeholder that is set next.
                    Glide.with(Selravo.appContext).clear(viewHolder.coverImageView);
                    viewHolder.coverImageView.setImageResource(R.drawable.trail_map_bg);
                }

                // Auto-suggested trails show the suggestion marker in place of the view icon and
                // count.
                if (n.autoSuggested) {
                    viewHolder.viewIconView.setVisibility(View.GONE);
                    viewHolder.viewCountView.setVisibility(View.GONE);
                    viewHolder.suggestImageView.setVisibility(View.VISIBLE);
                    viewHolder.suggestTextView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.viewIconView.setVisibility(View.VISIBLE);
                    viewHolder.viewCountView.setVisibility(View.VISIBLE);
                    viewHolder.suggestImageView.setVisibility(View.GONE);
                    viewHolder.suggestTextView.setVisibility(View.GONE);
                    if (StringUtils.isValid(n.getTrailViews())) {
                        viewHolder.viewCountView.setText(n.getTrailViews());
                    } else {
                        // A missing or invalid view count shows as 1.
                        viewHolder.viewCountView.setText("1");
                    }
                }
            }



        }

    }



    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout mainLayout;
        public RelativeLayout createNewLayout;
        public RelativeLayout miniTrailLayout;
        public TextView nameView;
        public ImageView coverImageView;
        public ImageView viewIconView;
        public TextView viewCountView;
        public ImageView suggestImageView;
        public TextView suggestTextView;

        public int position;
        public Trail trail;
        public CustomViewHolder(View v) {
            super(v);
            mainLayout = v.findViewById(R.id.trailMainLayout);
            createNewLayout = v.findViewById(R.id.createNewTrailLayout);
            miniTrailLayout = v.findViewById(R.id.miniTrailLayout);
            nameView = v.findViewById(R.id.trailNameTextView);
            coverImageView = v.findViewById(R.id.trailCoverImageView);
            viewIconView = v.findViewById(R.id.trailViewIconImageView);
            viewCountView = v.findViewById(R.id.trailViewCountTextView);
            suggestImageView = v.findViewById(R.id.trailSuggestImageView);
            suggestTextView = v.findViewById(R.id.trailSuggestTextView);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            View view = v;
            // A listener means selection mode, but taps act only while selectionEnabled is true;
            // with a listener and selection off, a tap does nothing.
            if (listener != null) {
                if (selectionEnabled) {
                    // Row 0 is treated as the create row here whatever the activity type, and the
                    // listener is cast straight to AddToTrailActivity.
                    if (position == 0) {
                        AddToTrailActivity activity = (AddToTrailActivity) listener;
                        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_NEW_CLICK");
                        // CreateNewTrailActivity starts only after the blur finishes.
                        BlurBehind.getInstance().execute(activity, new OnBlurCompleteListener() {
                            @Override
                            public void onBlurComplete() {
                                Intent intent = new Intent(activity, CreateNewTrailActivity.class);
                                activity.startActivity(intent);
                            }
                        });
                    } else {

                        // Tapping a selected trail deselects it. The flag and all sibling
                        // highlights are cleared at once, but trailSelected turns false
                        // only when the slide-down ends.
                        if (trail.isSelected) {
                            // Only this trail's flag needs clearing, because the pulse end leaves
                            // at most one trail selected; dispatchSetSelected on the parent clears
                            // the selected state of every row view in it.
                            trail.isSelected = false;
                            ViewGroup group = (ViewGroup) view.getParent();
                            group.dispatchSetSelected(false);
                            AddToTrailActivity activity = (AddToTrailActivity) listener;
                            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_UNSELECTED");
                            // The listener is set each time because a select during the slide-down
                            // may remove it.
                            activity.overshootDownAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Clearing the finished animation means the select path's
                                    // getAnimation() check sees overshootDownAnimation only while
                                    // a slide-down is actually running.
                                    activity.publishButtonLayout.clearAnimation();
                                    activity.publishButtonLayout.setVisibility(View.GONE);
                                    activity.trailSelected = false;
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            activity.publishButtonLayout.startAnimation(activity.overshootDownAnimation);

                        } else {
                            // The pulse runs first, and the listener attached right after it does
                            // the selecting.
                            view.startAnimation(pulseAnimation);
                            pulseAnimation.setAnimationListener(new Animation.AnimationListener() {


                                @Override
                                public void onAnimationStart(Animation animation) {
                                    // The activity's trailId is set when the pulse starts, before the
                                    // highlight moves at the pulse's end.
                                    String trailId = trail.getTrailId();
                                    AddToTrailActivity activity = (AddToTrailActivity) listener;
                                    FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_SELECT");
                                    // A slide-down that is still running means a deselect is in
                                    // progress. Removing its listener stops its end from hiding
                                    // the button and resetting trailSelected, and setting
                                    // trailSelected to false here makes the slide-up below run
                                    // again.
                                    if (activity.publishButtonLayout.getAnimation() == activity.overshootDownAnimation) {
                                        activity.overshootDownAnimation.setAnimationListener(null);
                                        activity.trailSelected = false;
                                    }
                                    // bring up the publish button if it is not shown yet
                                    if (!activity.trailSelected) {
                                        // overshootUpAnimation belongs to the activity, so its
                                        // interpolator and listener are set again before each
                                        // start.
                                        CubicBezierInterpolator interpolator = new CubicBezierInterpolator(0.26, 1.83,
                                                0.56, 0.8);
                                        activity.overshootUpAnimation.setInterpolator(interpolator);
                                        activity.overshootUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {
                                                // The layout is made visible at the start so the
                                                // whole slide-up is seen. trailSelected
                                                // becomes true only at the end, so a select during
                                                // the slide starts the animation again.
                                                activity.publishButtonLayout.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                activity.trailSelected = true;
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });
                                        activity.publishButtonLayout.startAnimation(activity.overshootUpAnimation);
                                    }
                                    // Example: tap trail A, then tap trail B while A is selected.
                                    // B's pulse start writes B's id here, and B's pulse end clears
                                    // every flag and highlight, then marks only B.
                                    activity.trailId = trailId;

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {

                                    // Clears every flag, including the hidden index 0 entry in
                                    // AddToTrailActivity, so only the tapped trail is selected
                                    // once its flag is set below.
                                    for (int i = 0; i < trails.size(); i++) {
                                        trails.get(i).isSelected = false;
                                    }

                                    ViewGroup group = (ViewGroup) view.getParent();
                                    group.dispatchSetSelected(false);
                                    view.setSelected(true);
                                    trail.isSelected = true;
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    }
                }
            } else {
                // Without a listener, the tap opens the trail list for this row's trail, passing
                // 0, when the network is up; any exception thrown there is caught and ignored, so
                // a failed open leaves the screen as it is.
                try {
                    if (NetworkManager.isNetworkAvailable(activity))
                        Utils.openTrailList(activity, trail.getTrailId(), 0);
                } catch (Exception e) {
                }
            }
        }
    }
    
}
