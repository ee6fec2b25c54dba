/*
 * Feeds a RecyclerView a list of nearby tryouts followed by one extra footer row that drives
 * paging. The row count is the list size plus one, and the last position gets the footer type.
 * Binding the footer shows its progress bar and asks the presenter for more items, and a later
 * RxBus event tagged KEY_HIDE_PROGRESS hides that bar. The adapter registers itself on RxBus in
 * its constructor for that handler, and the progressBar field is shared between the footer holder,
 * the bind step and the handler. Item rows fill location, distance, thumbnail and video icon from
 * each NearByData and post their ids on KEY_NEARBY_CLICK when tapped.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.TryoutsNearBy;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

import obsfuctaed.UiHelper;

public class TryoutsNearByAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference from the constructor, and its size decides every position, with the footer
     * always after the last item.
     */
    public List<TryoutsNearBy.NearByData> nearByItems;

    public Context context;
    public LoadMorePresenter presenter;
    /**
     * Bar of the most recently created or bound footer, and null until a footer exists, which is
     * why onResponse checks for null.
     */
    public ProgressBar progressBar;
    /**
     * View type for item rows, and FOOTER_VIEW is the only other type getItemViewType returns.
     */
    private static final int LIST_CELL = 1;
    // The last position is a loader footer that triggers loading more items
    private static final int FOOTER_VIEW = 0;


    public TryoutsNearByAdapter(Context applicationContext, List<TryoutsNearBy.NearByData> tryoutsNearByList, LoadMorePresenter presenter) {
        this.context = applicationContext;
        this.nearByItems = tryoutsNearByList;
        this.presenter = presenter;
        // Registering makes the @Subscribe method onResponse receive posts tagged
        // KEY_HIDE_PROGRESS.
        RxBus.get().register(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, which yields only LIST_CELL or FOOTER_VIEW.
        if (viewType == LIST_CELL) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_try_outs, parent, false);
            return new TryoutNearByHolder(layoutView);
        } else if (viewType == FOOTER_VIEW) {
            View layoutView = UiHelper.inflate(parent, R.layout.layout_chat_footer_view, parent, false);
            return new LoaderViewHolder(layoutView);
        }
        return null;


    }

    /**
     * Called each time the footer is bound, so bringing the footer into view again asks the
     * presenter for another page.
     */
    public final void loadMore() {
        presenter.loadMore();
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer, so an empty list still yields one row, the footer at
        // position 0.
        return nearByItems.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Example: with 3 items the count is 4, so position 3 is the footer and positions 0 to 2
        // are item rows.
        if (getItemCount() == i + 1) {
            return FOOTER_VIEW;
        } else {
            return LIST_CELL;
        }
    }

    /**
     * The Boolean payload is not read, so any post on this tag hides the current footer bar.
     */
    @Subscribe(tags = {@Tag("KEY_HIDE_PROGRESS")})
    public void onResponse(Boolean response) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof LoaderViewHolder) {
            LoaderViewHolder triggerViewHolder = (LoaderViewHolder) viewHolder;
            // Show this footer's bar again for the new page load; onResponse hides it.
            progressBar = triggerViewHolder.itemView.findViewById(R.id.progressBar);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            loadMore();
        } else {
            // Any holder that is not the footer is a row holder, and i is then below
            // nearByItems.size() because the footer takes the last position.
            TryoutNearByHolder holder = (TryoutNearByHolder) viewHolder;
            TryoutsNearBy.NearByData nearBy = nearByItems.get(i);
            // Stored on the holder so onClick can post them without looking up the item again.
            holder.postId = nearBy.getPostId();
            holder.trailId = nearBy.getTrailId();


            // Each optional field shows its view only when non-empty and hides it otherwise, so a
            // recycled holder does not keep the previous item's value visible.
            if (Utils.isNonEmptyString(nearBy.getCheckIn())) {
                holder.locationTextView.setText(nearBy.getCheckIn());
                holder.locationTextView.setVisibility(View.VISIBLE);
            } else {
                holder.locationTextView.setVisibility(View.GONE);
            }

            if (Utils.isNonEmptyString(nearBy.getDistance())) {
                holder.distanceTextView.setText(Utils.boldFirstWord(nearBy.getDistance(), context));
                holder.distanceTextView.setVisibility(View.VISIBLE);
            } else {
                holder.distanceTextView.setVisibility(View.GONE);
            }


            if (Utils.isNonEmptyString(nearBy.getPostIdImage())) {
                holder.thumbImageView.setVisibility(View.VISIBLE);
                if (Utils.isNonEmptyString(nearBy.getPostIdImage())) {
                    String imageUrl;
                    // The size query depends on network speed, medium on a fast network and mini
                    // otherwise, and it is appended to the stored image URL.
                    if (NetUtil.isFastNetwork(context)) {
                        imageUrl = nearBy.getPostIdImage() + "?size=medium";
                    } else {
                        imageUrl = nearBy.getPostIdImage() + "?size=mini";
                    }
                    Utils.loadImageHighPriority(holder.thumbImageView, imageUrl);
                }
            } else {
                // Clearing the drawable stops a recycled holder from keeping an earlier item's
                // image while hidden.
                holder.thumbImageView.setImageDrawable(null);
                holder.thumbImageView.setVisibility(View.GONE);
            }

            if (nearBy.isVideo()) {
                holder.thumbVideoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.thumbVideoIcon.setVisibility(View.GONE);
            }


        }
    }


    public class TryoutNearByHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Empty until the row is bound, so a tap before binding posts empty strings.
         */
        public String postId = "", trailId = "";

        @BindView(R.id.thumbImageView)
        public ImageView thumbImageView;

        @BindView(R.id.lanraVoVideoIcon)
        public ImageView thumbVideoIcon;

        @BindView(R.id.locationTextView)
        public TextView locationTextView;

        @BindView(R.id.distanceTextView)
        public TextView distanceTextView;

        public TryoutNearByHolder(View view) {
            super(view);
            // The whole row is the click target.
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }


        @Override
        public void onClick(View view) {
            // Listeners of KEY_NEARBY_CLICK read the ids under the keys lanraVoId and trailId.
            Bundle data = new Bundle();
            data.putString("lanraVoId", postId);
            data.putString("trailId", trailId);
            RxBus.get().post("KEY_NEARBY_CLICK", data);
        }
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.footerTextView)
        TextView mFooterTextView;

        public LoaderViewHolder(View view) {
            super(view);
            // Points the adapter-wide progressBar at this new footer's bar as soon as the holder
            // is created, before any bind.
            progressBar = view.findViewById(R.id.progressBar);
            ButterKnife.bind(this, view);
        }
    }


}
