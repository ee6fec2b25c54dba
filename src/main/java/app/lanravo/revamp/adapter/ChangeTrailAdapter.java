/*
 * Shows a user's trails as selectable rows and routes taps to a ChangeTrailFragment. Binding fills
 * each row with the trail's decoded name, a Glide-loaded cover or placeholder, and either a
 * suggested badge or a view count; when the fragment is the listener, row 0 becomes a create-trail
 * entry. In the holder's onClick, row 0 blurs the screen and hands off to the fragment, a selected
 * trail is deselected and the publish button hidden, and an unselected trail pulses, showing the
 * publish button and passing its id on the pulse's start, then becoming the only selected trail on
 * its end. Selection lives in each Trail's isSelected flag, which binding mirrors onto the row.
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
import app.lanravo.revamp.fragment.ChangeTrailFragment;
import app.lanravo.revamp.fragment.ChangeTrailFragment$3;
import app.lanravo.revamp.fragment.ChangeTrailFragment$4;
import app.lanravo.revamp.fragment.ChangeTrailFragment$5;
import app.lanravo.revamp.model.CreateUserTrailList;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.widgets.blur.BlurBehind;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.interpolator.CubicBezierInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import obsfuctaed.UiHelper;

public class ChangeTrailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set from the constructor's ChangeTrailFragment. Click handling casts it back to that class,
     * and when it is null clicks open the trail's story list instead.
     */
    public SelectTrailListener listener;
    /**
     * A single animation is shared by every row, and each click on an unselected row replaces its
     * listener.
     */
    public Animation pulseAnimation;
    public Activity activity;
    public List<CreateUserTrailList.Trail> trails;
    /**
     * Gates the selection click path; when this is false and a listener is set, clicks do nothing.
     */
    public boolean multiSelect = true;

    public ChangeTrailAdapter(Activity activity, CreateUserTrailList createUserTrailList, ChangeTrailFragment listener) {
        this.activity = activity;
        this.trails = createUserTrailList.getTrailList();
        this.listener = listener;
        pulseAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.pulse_reverse_mini_trail);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = UiHelper.inflate(parent, R.layout.layout_add_to_trail_row, null);
        return new CustomViewHolder(layout);
    }

    @Override
    public int getItemCount() {
        // A null trail list shows an empty list rather than throwing.
        return trails == null ? 0 : trails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseViewHolder, final int position) {
        if (baseViewHolder instanceof CustomViewHolder) {
            final CustomViewHolder customViewHolder = (CustomViewHolder) baseViewHolder;
            // Stored for onClick, which reads this field rather than asking the holder again.
            customViewHolder.position = baseViewHolder.getAdapterPosition();

            // With the fragment as listener, row 0 becomes the create-trail entry, so the trail at
            // index 0 is never displayed; e.g. five trails give one create row and four trail
            // rows.
            if (this.listener instanceof ChangeTrailFragment && customViewHolder.position == 0) {
                customViewHolder.miniTrailLayout.setVisibility(View.GONE);
                customViewHolder.createTrailLayout.setVisibility(View.VISIBLE);
            } else {
                customViewHolder.trail = trails.get(customViewHolder.position);
                customViewHolder.miniTrailLayout.setVisibility(View.VISIBLE);
                customViewHolder.createTrailLayout.setVisibility(View.GONE);

                // Both branches are needed because holders are recycled; otherwise a reused row
                // could keep the previous trail's highlight.
                if (customViewHolder.trail.isSelected) {
                    customViewHolder.mainLayout.setSelected(true);
                } else {
                    customViewHolder.mainLayout.setSelected(false);
                }

                // An empty name skips this, leaving whatever text a recycled row last showed.
                if (Utils.isNonEmptyString(customViewHolder.trail.getTrailName())) {
                    customViewHolder.trailNameView.setText(Utils.urlDecode(customViewHolder.trail.getTrailName()));
                }
                if (Utils.isNonEmptyString(customViewHolder.trail.getTrailCoverImage())) {
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade();
                    // Memory and disk caches are both bypassed, so the cover is fetched again on
                    // every bind, with trail_map_bg shown meanwhile; clearOnDetach cancels the
                    // request when the image view leaves the window.
                    Glide.with(Selravo.appContext)
                            .load(customViewHolder.trail.getTrailCoverImage())
                            .apply(new RequestOptions()
                                    .dontAnimate()
                                    .placeholder(R.drawable.trail_map_bg)
                                    .fitCenter()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .priority(Priority.HIGH))
                            .transition(transitionOptions)
                            .into(customViewHolder.coverImageView)
                            .clearOnDetach();
                } else {
                    // Setting the placeholder here keeps a recycled row from showing another
                    // trail's cover.
                    customViewHolder.coverImageView.setImageResource(R.drawable.trail_map_bg);
                }

                if (customViewHolder.trail.getTrailSuggested()) {
                    //Show Suggest image and text and hide views.
                    customViewHolder.viewIconView.setVisibility(View.GONE);
                    customViewHolder.viewCountView.setVisibility(View.GONE);
                    customViewHolder.suggestImageView.setVisibility(View.VISIBLE);
                    customViewHolder.suggestTextView.setVisibility(View.VISIBLE);
                } else {
                    customViewHolder.viewIconView.setVisibility(View.VISIBLE);
                    customViewHolder.viewCountView.setVisibility(View.VISIBLE);
                    customViewHolder.suggestImageView.setVisibility(View.GONE);
                    customViewHolder.suggestTextView.setVisibility(View.GONE);

                    // A missing view count is shown as 1.
                    if (Utils.isNonEmptyString(customViewHolder.trail.getTrailViews())) {
                        customViewHolder.viewCountView.setText(customViewHolder.trail.getTrailViews());
                    } else
                        customViewHolder.viewCountView.setText("1");
                }
            }
        }
    }

    public interface SelectTrailListener {
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout mainLayout;
        public RelativeLayout createTrailLayout;
        public RelativeLayout miniTrailLayout;
        public TextView trailNameView;
        public ImageView coverImageView;
        public ImageView viewIconView;
        public TextView viewCountView;
        public TextView suggestTextView;
        public ImageView suggestImageView;

        public CreateUserTrailList.Trail trail;
        public int position;

        /**
         * Only the whole row listens for clicks; the child views are looked up once here and
         * reused across binds.
         */
        public CustomViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.trailMainLayout);
            createTrailLayout = itemView.findViewById(R.id.createNewTrailLayout);
            miniTrailLayout = itemView.findViewById(R.id.miniTrailLayout);
            trailNameView = itemView.findViewById(R.id.trailNameTextView);
            coverImageView = itemView.findViewById(R.id.trailCoverImageView);
            viewIconView = itemView.findViewById(R.id.trailViewIconImageView);
            viewCountView = itemView.findViewById(R.id.trailViewCountTextView);
            suggestImageView = itemView.findViewById(R.id.trailSuggestImageView);
            suggestTextView = itemView.findViewById(R.id.trailSuggestTextView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            SelectTrailListener listener = ChangeTrailAdapter.this.listener;
            if (listener != null) {
                if (multiSelect) {
                    // Row 0 is the create-trail entry from onBindViewHolder; it blurs the screen
                    // behind the fragment's activity and continues in ChangeTrailFragment$5.
                    if (position == 0) {
                        // The cast throws ClassCastException if the listener is any other
                        // SelectTrailListener.
                        ChangeTrailFragment changeTrailFragment = (ChangeTrailFragment) listener;
                        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_NEW_CLICK");
                        BlurBehind.getInstance().execute(changeTrailFragment.activity, new ChangeTrailFragment$5(changeTrailFragment));
                    } else {
                        // Tapping the selected trail deselects it: the flag is cleared, every
                        // visible sibling row loses its selected state, and the publish button
                        // layout plays hideAnimation with ChangeTrailFragment$4 as its listener.
                        if (this.trail.isSelected) {
                            this.trail.isSelected = false;
                            ((ViewGroup) view.getParent()).dispatchSetSelected(false);

                            ChangeTrailFragment changeTrailFragment = (ChangeTrailFragment) ChangeTrailAdapter.this.listener;
                            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_UNSELECTED");
                            changeTrailFragment.hideAnimation.setAnimationListener(new ChangeTrailFragment$4(changeTrailFragment));
                            changeTrailFragment.publishButtonLayout.startAnimation(changeTrailFragment.hideAnimation);
                        } else {
                            // An unselected trail first pulses; the selection is committed by the
                            // animation callbacks below rather than at once.
                            view.startAnimation(pulseAnimation);
                            // Because the animation object is shared, this replaces the listener
                            // an earlier row set, so the callbacks act on the row tapped last.
                            ChangeTrailAdapter.this.pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                    SelectTrailListener selectListener = getOuterAdapter().listener;
                                    String trailId = trail.getTrailId();
                                    ChangeTrailFragment changeTrailFragment = (ChangeTrailFragment) selectListener;
                                    FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_SELECT");
                                    // Bring the publish button in only if it is not already shown
                                    if (!changeTrailFragment.publishButtonShown) {
                                        // The first control point's y of 1.83 lies above 1, so the
                                        // curve overshoots its end before settling, giving the
                                        // button a bounce.
                                        CubicBezierInterpolator interpolator = new CubicBezierInterpolator(0.26, 1.83,
                                                0.56, 0.8);
                                        changeTrailFragment.showAnimation.setInterpolator(interpolator);
                                        changeTrailFragment.showAnimation.setAnimationListener(new ChangeTrailFragment$3(changeTrailFragment));
                                        changeTrailFragment.publishButtonLayout.startAnimation(changeTrailFragment.showAnimation);
                                    }
                                    // The chosen trail id reaches the fragment at the start of the
                                    // pulse, before the row itself is marked selected.
                                    changeTrailFragment.trailId = trailId;
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Clearing every flag and every visible row before marking
                                    // this one leaves exactly one trail selected; reversing the
                                    // order would clear the new selection too.
                                    for (int i = 0; i < trails.size(); i++) {
                                        trails.get(i).isSelected = false;
                                    }
                                    ((ViewGroup) view.getParent()).dispatchSetSelected(false);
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
                // Without a listener the row opens the trail's story list, and only when a network
                // is available; any exception is caught and dropped, so the tap then does nothing.
                try {
                    if (NetUtil.isNetworkAvailable(activity)) {
                        Utils.openTrailStoryList(activity, this.trail.getTrailId(), 0);
                    }
                } catch (Exception e) {

                }
            }
        }

        /**
         * Lets the anonymous animation listener reach the enclosing adapter's listener field.
         */
        final ChangeTrailAdapter getOuterAdapter() {
            return ChangeTrailAdapter.this;
        }
    }
}
