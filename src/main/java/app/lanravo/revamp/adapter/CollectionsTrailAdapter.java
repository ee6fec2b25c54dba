/*
 * Lists the trails of one DiscoverCollections as cards in a RecyclerView, plus a see-all card type
 * that works on the collection itself. The trail list is taken from the collection once in the
 * constructor, and each bind indexes into it by position. A trail card colours its background from
 * the trail's colour, loads its images and shows shop info when enabled. On click it logs
 * analytics, copies every trail into Story objects and opens the story screen at that trail's id.
 * The see-all card instead posts the whole collection on the RxBus tag "trailsall".
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.DiscoverCollections;
import app.lanravo.revamp.model.ExploreSearch;
import app.lanravo.revamp.model.Story;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;

import obsfuctaed.UiHelper;

public class CollectionsTrailAdapter extends RecyclerView.Adapter{

    public Activity activity;
    public ArrayList<Story> stories;

    public ArrayList<DiscoverCollections.DiscoverTrails> trails;
    /**
     * Kept for the see-all card, which reads its seeAll image, description and title, and the
     * collection id and title, from this object.
     */
    public DiscoverCollections discoverCollections;

    public CollectionsTrailAdapter(Activity activity, DiscoverCollections discoverCollections) {
        this.activity = activity;
        this.discoverCollections = discoverCollections;
        // trails may be null, and getItemCount treats that as an empty list.
        this.trails = discoverCollections.getDiscoverTrails();
    }

    @Override
    public int getItemCount() {
        return trails != null ? trails.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so every card is inflated from layout_discover_trail.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case 1:
                viewHolder = createCollectionMoreTrailHolder(parent);
                break;
            default:
                viewHolder = createCollectionTrailHolder(parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    public void bindHolder(@NonNull BaseViewHolder holder) {
        holder.bind(holder.getAdapterPosition());
    }

    @NonNull
    private BaseViewHolder createCollectionTrailHolder(@NonNull ViewGroup parent) {
        View v = UiHelper.inflate(parent, R.layout.layout_discover_trail, parent, false);
        return new CollectionsTrailViewHolder(v);
    }

    @NonNull
    private BaseViewHolder createCollectionMoreTrailHolder(@NonNull ViewGroup parent) {
        View v = UiHelper.inflate(parent, R.layout.layout_discover_trail_more, parent, false);
        return new CollectionsTrailMoreViewHolder(v);
    }

    public class CollectionsTrailViewHolder extends BaseViewHolder {

        @BindView(R.id.thumbImageView)
        public ImageView thumbImageView;

        @BindView(R.id.userImageView)
        public ImageView userImageView;

        @BindView(R.id.trailNameTextView)
        public TextView trailNameTextView;

        @BindView(app.selravo.R.id.userNameTextView)
        public TextView userNameTextView;

        @BindView(R.id.bodyLayout)
        public RelativeLayout bodyLayout;

        @BindView(R.id.gradientLayout)
        public RelativeLayout gradientLayout;

        @BindView(R.id.tv_number_purchased)
        public TextView tvNumberPurchased;

        @BindView(R.id.ll_shop)
        public LinearLayout llShop;

        public final View itemView;

        /**
         * These layout backgrounds are captured once at construction, so bind can restore them
         * when a recycled holder shows a trail with no colour.
         */
        private final Drawable defaultGradientBackground;
        private final Drawable defaultBodyBackground;

        public CollectionsTrailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            defaultGradientBackground = gradientLayout.getBackground();
            defaultBodyBackground = bodyLayout.getBackground();
        }

        @Override
        public void bind(int position) {
            // position is expected to lie within trails. A null list never reaches here, because
            // getItemCount returns 0 for it.
            DiscoverCollections.DiscoverTrails trail = trails.get(position);
            //gradient
            if (StringUtils.isValid(trail.getColor())) {
                // Builds a vertical gradient from 0, which is fully transparent, at the top to the
                // trail colour at the bottom, leading into bodyLayout filled with the same solid
                // colour. For example, a colour of "#336699" fades from transparent to that blue.
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[] { 0 , Color.parseColor(trail.getColor())});
                gd.setCornerRadius(0f);
                gradientLayout.setBackground(gd);
                bodyLayout.setBackgroundColor(Color.parseColor(trail.getColor()));
            } else {
                // Without a valid colour, both layouts get back the backgrounds saved in the
                // constructor, so a colour from a previously bound trail does not linger.
                gradientLayout.setBackground(defaultGradientBackground);
                bodyLayout.setBackground(defaultBodyBackground);
            }

            //thumb
            Utils.loadImageWithCache(thumbImageView, trail.getImage(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);

            // With a name, the avatar can fall back on the author's name. Without one, only the
            // circular profile image is loaded and the trail name text is cleared.
            if (StringUtils.isValid(trail.getName())) {
                Utils.loadAvatarWithFallback(userImageView, trail.author.getImage(), trail.author.getName(), 8);
                trailNameTextView.setText(Utils.urlDecode(trail.getName()));
            } else {
                Utils.loadProfileImageCircle(userImageView, trail.author.getImage());
                trailNameTextView.setText("");
            }

            //username
            if (StringUtils.isValid(trail.author.getName())) {
                userNameTextView.setText(trail.author.getName());
            } else {
                userNameTextView.setText("");
            }


            //shop
            if (trail.getShop() != null && trail.getShop().isEnabled()) {
                llShop.setVisibility(View.VISIBLE);
                tvNumberPurchased.setText(trail.getShop().getText());
            } else {
                llShop.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind, and the anonymous class captures this bind's
            // trail, so a click acts on the trail currently shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //analytics
                    Utils.sendFilterAnalytics("shop", "collection_card", "trail_card", "click", "" + trail.getId(), "", "", "", "");

                    // Rebuilds the stories field from the full trail list before the story screen
                    // is launched with this trail's id.
                    toStoryData(trails);
                    Utils.launchTrailStory(activity, String.valueOf(trail.getId()), 1);
                }
            });

        }

        @Override
        public void bindContent() {

        }
    }

    public class CollectionsTrailMoreViewHolder extends BaseViewHolder {

        @BindView(R.id.trailCountTextView)
        public TextView trailCountTextView;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.thumbImageView)
        public ImageView thumbImageView;

        /**
         * The click listener is set once here because it reads only the adapter's
         * discoverCollections and nothing tied to a position.
         */
        public CollectionsTrailMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseAnalyticsEvent.logEvent("COLLECTIONS_SEEALL", "COLLECTIONS_SEEALL");
                    Utils.sendFilterAnalytics("shop", "collection_card", "collection_more", "click",
                            "", "", "", "", "");
                    ExploreSearch.CustomCategories customCategories = new ExploreSearch().new CustomCategories();
                    customCategories.setCategoryId("" + discoverCollections.getId());
                    customCategories.setCategoryName(discoverCollections.getTitle());

                    // Subscribers registered for the "trailsall" tag receive the whole collection
                    // object.
                    RxBus.get().post("trailsall", discoverCollections);
                }
            });
        }


        /**
         * position is ignored, and every see-all card shows the same seeAll data from
         * discoverCollections.
         */
        @Override
        public void bind(int position) {
            //thumb
            Utils.loadImageWithCache(thumbImageView, discoverCollections.getSeeAll().getImage(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);

            //subtitle
            if (StringUtils.isValid(discoverCollections.getSeeAll().getDesc())) {
                trailCountTextView.setText(Utils.urlDecode(discoverCollections.getSeeAll().getDesc()));
            }

            //validate title
            if (StringUtils.isValid(discoverCollections.getSeeAll().getTitle())) {
                tvTitle.setText(Utils.urlDecode(discoverCollections.getSeeAll().getTitle()));
            }
        }

        @Override
        public void bindContent() {

        }
    }

    /**
     * Maps each trail, in order, to a Story holding its id as a string, its name, image and
     * colour, and its author's name and image. It then replaces the stories field with the new
     * list. The list passed in must not be null, and each trail's author is dereferenced. For
     * three trails with ids 4, 9 and 12, stories becomes three Story objects with trailId "4", "9"
     * and "12".
     */
    public void toStoryData(ArrayList<DiscoverCollections.DiscoverTrails> trails) {
        ArrayList<DiscoverCollections.DiscoverTrails>  trailData = trails;
        ArrayList<Story> stories = new ArrayList<>();

        for (int i=0;i<trailData.size();i++) {
            Story story = new Story();
            story.trailId = String.valueOf(trailData.get(i).getId());
            story.trailName = trailData.get(i).getName();
            story.trailImage = trailData.get(i).getImage();
            story.trailGradient = trailData.get(i).getColor();
            story.userName = trailData.get(i).author.getName();
            story.userImage = trailData.get(i).author.getImage();
            stories.add(story);
        }

        this.stories = stories;

    }

}
