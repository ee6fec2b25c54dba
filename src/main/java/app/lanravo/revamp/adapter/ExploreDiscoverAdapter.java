/*
 * Feeds a vertical RecyclerView with a discover feed whose rows are carousels, collection trails,
 * buckets or collection carousels. getItemViewType maps each row's type string to an int,
 * onCreateViewHolder inflates the layout for that int, and onBindViewHolder turns the row's
 * untyped Gson data into a model and gives it a nested adapter. The holders are inner classes
 * whose views ButterKnife binds in their constructors. feedData is held by reference, and the
 * fragment supplies the child fragment manager that hosts carousel pages.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.fragment.CarouselViewPagerFragment;
import app.lanravo.revamp.model.Discover;
import app.lanravo.revamp.model.DiscoverBuckets;
import app.lanravo.revamp.model.DiscoverCarousel;
import app.lanravo.revamp.model.DiscoverCollections;
import app.lanravo.revamp.model.TypeCollection;
import app.lanravo.revamp.utils.CirclePageIndicator;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.view.CarouselSliderViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.internal.LinkedTreeMap;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import obsfuctaed.BucketsTitleClickListener;
import obsfuctaed.UiHelper;

public class ExploreDiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FragmentActivity activity;
    public Context context;
    /**
     * Rows in display order. A null list counts as zero rows, and each row's getData is a map, or
     * a list for carousels.
     */
    public List<Discover.DiscoverFeedData> feedData;
    public Fragment fragment;
    /**
     * Holds the pager adapter from the latest carousel bind only. With two carousel rows it refers
     * to whichever was bound last.
     */
    public CarouselSliderViewPager carouselSliderViewPager = null;

    public ExploreDiscoverAdapter(FragmentActivity activity, Fragment fragment, Context context, List<Discover.DiscoverFeedData> feedData) {
        // Registers the adapter with the shared RxBus instance during construction, before any
        // field is assigned.
        RxBus.get().register(this);
        this.context=context;
        this.activity=activity;
        this.fragment=fragment;
        this.feedData=feedData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        switch (viewType) {

            // The codes match getItemViewType: 0 carousel, 1 trails for "COLLECTIONS", 2 buckets,
            // 3 collection carousel. Inflating with attachToRoot false lets RecyclerView add the
            // view itself.
            case 0:
                holder = new CarouselViewPager(inflater.inflate(R.layout.layout_carousel_viewpager, viewGroup, false));
                break;
            case 1:
                holder = new TrailsView(inflater.inflate(R.layout.layout_discover_trails, viewGroup, false));
                break;
            case 2:
                holder = new BucketsView(inflater.inflate(R.layout.layout_discover_buckets, viewGroup, false));
                break;
            case 3:
                holder = new CollectionViewHolder(inflater.inflate(R.layout.layout_collections_shop, viewGroup, false));
                break;
            default:
                // An unrecognized row type arrives as -1 and gets an empty placeholder View.
                // onBindViewHolder has no case for it, so the row shows nothing.
                holder = new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {};
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Treating null as empty also keeps RecyclerView from calling getItemViewType on a null
        // list.
        if (feedData != null) {
            return feedData.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Matching ignores case, so "carousel" and "CAROUSEL" both give 0. Any other string, such
        // as "COLLECTION" without the S, falls through to -1.
        if (feedData.get(position).getType().equalsIgnoreCase("CAROUSEL")) {
            return 0;
        } else if (feedData.get(position).getType().equalsIgnoreCase("COLLECTIONS")) {
            return 1;
        } else if (feedData.get(position).getType().equalsIgnoreCase("BUCKETS")) {
            return 2;
        } else if (feedData.get(position).getType().equalsIgnoreCase("COLLECTION_CAROUSEL")) {
            return 3;
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {

        // The holder's stored view type is the one onCreateViewHolder received, so each cast below
        // matches the holder class created for it.
        switch (holder.getItemViewType()) {
            case 3:
                final CollectionViewHolder collectionViewHolder = (CollectionViewHolder) holder;
                List<TypeCollection> collectionList = new ArrayList<>();
                // Gson leaves untyped object data as a LinkedTreeMap. Serializing it back to JSON
                // and parsing it as TypeCollection yields the typed model.
                LinkedTreeMap Ltree3 = (LinkedTreeMap) feedData.get(position).getData();
                TypeCollection typeCollection= GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(Ltree3),TypeCollection.class);
                collectionList.add(typeCollection);
                collectionViewHolder.rvDiscoverTrails.setHasFixedSize(true);
                collectionViewHolder.rvDiscoverTrails.setLayoutManager(new LinearLayoutManager(Selravo.getInstance(), LinearLayoutManager.HORIZONTAL, false));
                // A recycled holder keeps its RecyclerView across binds, so a fling listener left
                // from an earlier bind is cleared before setup runs again.
                collectionViewHolder.rvDiscoverTrails.setOnFlingListener(null);
                // A new inner adapter is built on every bind, so rebinding a recycled holder
                // replaces its list contents completely.
                ShopCollectionsAdapter adapter = new ShopCollectionsAdapter(activity, typeCollection.getcollections(), new ShopCollectionsAdapter.OnCollectionItemClickListener() {
                });
                collectionViewHolder.rvDiscoverTrails.setAdapter(adapter);
                UiHelper.setUpRecyclerView(collectionViewHolder.rvDiscoverTrails);
                // With nested scrolling off, the horizontal inner list stops dispatching nested
                // scroll events to the outer feed.
                collectionViewHolder.rvDiscoverTrails.setNestedScrollingEnabled(false);

                break;
            case 2:
                BucketsView bucketsHolder = (BucketsView) holder;
                // bucketsList always holds exactly one element, discoverBuckets, so the get(0)
                // calls below read that same object.
                List<DiscoverBuckets> bucketsList = new ArrayList<>();
                LinkedTreeMap Ltree = (LinkedTreeMap) feedData.get(position).getData();
                DiscoverBuckets discoverBuckets= GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(Ltree),DiscoverBuckets.class);
                bucketsList.add(discoverBuckets);
                bucketsHolder.rvBuckets.setLayoutManager(new LinearLayoutManager(Selravo.getInstance(), LinearLayoutManager.HORIZONTAL, false));
                bucketsHolder.rvBuckets.setOnFlingListener(null);

                //Bucket Data

                DiscoverBucketsAdapter bucketsAdapter=new DiscoverBucketsAdapter(activity,bucketsList.get(0).getBucketsArrayList(),discoverBuckets,bucketsList.get(0).getFilterId());
                bucketsHolder.rvBuckets.setAdapter(bucketsAdapter);
                bucketsHolder.rvBuckets.setNestedScrollingEnabled(false);

                bucketsHolder.tvBuckets.setText(discoverBuckets.getTitle());
                // A tap on the title row hands the one-element list to BucketsTitleClickListener.
                bucketsHolder.titleLayout.setOnClickListener(new BucketsTitleClickListener(bucketsList));

                break;
            case 1:
                TrailsView trailsView = (TrailsView) holder;
                List<DiscoverCollections> list = new ArrayList<>();
                LinkedTreeMap Ltree2 = (LinkedTreeMap) feedData.get(position).getData();
                DiscoverCollections discoverCollections= GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(Ltree2),DiscoverCollections.class);
                list.add(discoverCollections);
                trailsView.tvTrails.setText(discoverCollections.getTitle());
                trailsView.rvDiscoverTrails.setHasFixedSize(true);
                trailsView.rvDiscoverTrails.setLayoutManager(new LinearLayoutManager(Selravo.getInstance(), LinearLayoutManager.HORIZONTAL, false));
                trailsView.rvDiscoverTrails.setOnFlingListener(null);
                // CollectionsTrailAdapter receives the whole DiscoverCollections model rather than
                // a list extracted from it.
                CollectionsTrailAdapter collectionsTrailAdapter=new CollectionsTrailAdapter(activity,discoverCollections);
                trailsView.rvDiscoverTrails.setAdapter(collectionsTrailAdapter);
                UiHelper.setUpRecyclerView(trailsView.rvDiscoverTrails);
                trailsView.rvDiscoverTrails.setNestedScrollingEnabled(false);

                break;
            case 0:
                CarouselViewPager carouselViewPager = (CarouselViewPager) holder;

                List<DiscoverCarousel> carouselList = new ArrayList<>();
                // Carousel data arrives as a JSON array, so Gson yields an ArrayList whose
                // elements are each converted to DiscoverCarousel. An empty array gives a pager
                // with no pages.
                ArrayList<Object> fundCategoryList = (ArrayList<Object>) feedData.get(position).getData();
                for (Object object : fundCategoryList) {
                    DiscoverCarousel discoverCarousel = GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(object),DiscoverCarousel.class);
                    carouselList.add(discoverCarousel);
                }

                FragmentManager fm;

                // Pages live under the adapter fragment's child manager, and androidx throws if
                // that fragment is not attached at bind time.
                fm = this.fragment.getChildFragmentManager();
                // Each bind replaces the field with a fresh pager adapter. The page-change
                // listener below reads this bind's adapter through a local.
                carouselSliderViewPager = new CarouselSliderViewPager(fm);
                // Four parallel lists get one entry per carousel item, so index i refers to the
                // same slide in each. Three items give three fragments, three images, three
                // screens and three targets.
                for (DiscoverCarousel carousel : carouselList) {
                    carouselSliderViewPager.fragments.add(new CarouselViewPagerFragment());
                    carouselSliderViewPager.images.add(carousel.getImage());
                    carouselSliderViewPager.screens.add(carousel.getScreen());
                    carouselSliderViewPager.targets.add(carousel.getTarget());
                }

                carouselViewPager.carouselViewPager.setAdapter(carouselSliderViewPager);
                carouselViewPager.cpIndicatorOffers.setViewPager(carouselViewPager.carouselViewPager);
                final CarouselSliderViewPager pageAdapter = carouselSliderViewPager;
                // ViewPager keeps every listener added to it. Removing the one from this holder's
                // previous bind stops a recycled holder from collecting one listener per bind.
                if (carouselViewPager.pageChangeListener != null) {
                    carouselViewPager.carouselViewPager.removeOnPageChangeListener(carouselViewPager.pageChangeListener);
                }
                carouselViewPager.pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        String screen= pageAdapter.targets.get(position).toString();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                };
                // The listener is stored on the holder so the next bind of this holder can remove
                // it.
                carouselViewPager.carouselViewPager.addOnPageChangeListener(carouselViewPager.pageChangeListener);

                break;
        }
    }

    /**
     * Holder for carousel rows. Its pager and indicator come from layout_carousel_viewpager.
     */
    public class CarouselViewPager extends RecyclerView.ViewHolder {

        @BindView(R.id.carouselViewPager)
        public ViewPager carouselViewPager;
        @BindView(R.id.cpIndicatorOffers)
        public CirclePageIndicator cpIndicatorOffers;
        /**
         * Null until the first bind, then always the listener most recently added to
         * carouselViewPager.
         */
        private ViewPager.OnPageChangeListener pageChangeListener;


        public CarouselViewPager(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // and onBindViewHolder relies on them being set here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for "COLLECTIONS" rows: a title text and a horizontal trail list.
     */
    public class TrailsView extends RecyclerView.ViewHolder {

        @BindView(R.id.rvDiscoverTrails)
        public RecyclerView rvDiscoverTrails;
        @BindView(R.id.tvTrails)
        public TextView tvTrails;


        public TrailsView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for bucket rows: title text, a clickable title layout and a horizontal bucket list.
     */
    public class BucketsView extends RecyclerView.ViewHolder {

        @BindView(R.id.rvBuckets)
        public RecyclerView rvBuckets;
        @BindView(R.id.tvBuckets)
        public TextView tvBuckets;
        @BindView(R.id.titleLayout)
        public RelativeLayout titleLayout;

        public BucketsView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for "COLLECTION_CAROUSEL" rows. It reads the rvDiscoverTrails id from
     * layout_collections_shop.
     */
    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rvDiscoverTrails)
        public RecyclerView rvDiscoverTrails;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
