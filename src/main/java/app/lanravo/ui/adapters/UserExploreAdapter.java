/*
 * Shows a list of cities, one row each with the city name, a singular or plural place count and a
 * location image, and turns a tap on a row into a request to open that city's feed of posts.
 * onBindViewHolder copies each Selravo's postIds and city into the recycled CustomViewHolder. The
 * holder's onClick packs those two values, the adapter's userId and a fragment name into a Bundle.
 * That Bundle goes to the PostListener when one was given, and otherwise to Utils.openUserProfiles
 * with the activity.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.Selravo;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.interfaces.PostListener;

import java.util.ArrayList;

import obsfuctaed.UiHelper;

public class UserExploreAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * The adapter keeps the caller's list and reads it by position, so rows follow whatever the
     * caller later puts in it.
     */
    public ArrayList<Selravo> trells;
    /**
     * Passed unchanged as "userId" in every click Bundle.
     */
    public String userId;
    /**
     * May be null; clicks then open through the activity instead.
     */
    public PostListener listener;

    public UserExploreAdapter(Activity activity, ArrayList<Selravo> trells, String userId, PostListener listener) {
        this.activity = activity;
        this.trells = trells;
        this.userId = userId;
        this.listener = listener;
        SharedPreferences.instance();
        SPUtils.getUserId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, so viewType is not used.
        return createViewHolder(parent);
    }

    public CustomViewHolder createViewHolder(ViewGroup parent) {
        final CustomViewHolder customViewHolder;
        View view = UiHelper.inflateView(parent, R.layout.layout_item_explore_row, null);
        customViewHolder = new CustomViewHolder(view);
        return customViewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return trells != null ? trells.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        Selravo selravo = trells.get(position);
        customViewHolder.cityTextView.setText(selravo.getCity());
        // getTotalTrells must hold a decimal integer string or parseInt throws. Only exactly 1
        // takes the singular label, e.g. "1 Place" but "0 Places" and "4 Places".
        if (Integer.parseInt(selravo.getTotalTrells()) == 1)
            customViewHolder.countTextView.setText(String.valueOf(selravo.getTotalTrells() + " Place"));
        else
            customViewHolder.countTextView.setText(String.valueOf(selravo.getTotalTrells() + " Places"));
        String url = selravo.getLocationImage();
        // A null or empty URL shows the bundled city drawable instead, so a recycled row never
        // keeps the image of the city it showed before.
        if (url != null && !url.isEmpty()) {
            Utils.loadImageCrossFade(customViewHolder.imageView, url);
        } else {
            customViewHolder.imageView.setImageResource(R.drawable.ic_city_);
        }
        // The click handler reads these holder fields, so every bind refreshes them to match the
        // selravo now shown in a recycled row.
        customViewHolder.postIds = selravo.postIds;
        customViewHolder.city = selravo.getCity();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView cityTextView;
        public TextView countTextView;
        public ImageView imageView;
        public String postIds;
        public String city;

        public CustomViewHolder(View view) {
            super(view);
            cityTextView = (TextView) view.findViewById(R.id.selravoCityTextView);
            countTextView = (TextView) view.findViewById(R.id.selravoCityCountTextView);
            imageView = (ImageView) view.findViewById(R.id.selravoImageView);
            // The holder is its own listener, so a tap reads whatever postIds and city the last
            // bind stored.
            view.setOnClickListener((View.OnClickListener) CustomViewHolder.this);
        }

        @Override
        public void onClick(View v) {
            // Starts from UiHelper's event Bundle and adds the row's post ids, city, the adapter's
            // userId and the name of the feed fragment to show.
            Bundle extras = UiHelper.createEventBundle("User Profile", "PLACE_CLICKED");
            extras.putString("postIds", postIds);
            extras.putString("city",city);
            extras.putString("userId", userId);
            extras.putString("fragment", "fragment_micro_feed");
            // The listener takes priority; the activity route is only the fallback.
            if (listener != null) {
                listener.openMicroFeed(extras);
            } else {
                Utils.openUserProfiles(activity, extras);
            }
        }
    }
}
