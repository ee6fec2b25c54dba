/*
 * Shows a user's places as rows with city name, place count and image. Tapping a row posts the
 * city's post ids, the city, the profile's user id and a fragment name on the RxBus tag
 * PLACES_ID_CLICK. Each bind copies the row's post ids and city into its holder, so the click
 * handler reads them without going back to the list.
 */
package app.lanravo.revamp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.UserPlaces;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

import obsfuctaed.UiHelper;

/**
 * Declared with the raw Adapter type, so onBindViewHolder casts the holder back to
 * CustomViewHolder.
 */
public class UserPlacesAdapter extends RecyclerView.Adapter {

    public List<UserPlaces.Data.PlacesData> places;
    public String userId;

    public UserPlacesAdapter(Context context, List<UserPlaces.Data.PlacesData> places, String userId) {
        this.places = places;
        this.userId = userId;
        RxBus.get().register(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int type) {
        // There is one row type, so the type argument is ignored and every row uses the same
        // holder.
        return inflateViewHolder(view);
    }

    public CustomViewHolder inflateViewHolder(ViewGroup v) {
        return new CustomViewHolder(UiHelper.inflateView(v, R.layout.layout_item_explore_row, null));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return (null != places ? places.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder view, int i) {
        CustomViewHolder customHolder = (CustomViewHolder) view;
        UserPlaces.Data.PlacesData item = places.get(i);
        customHolder.cityTextView.setText(item.getCity());
        // The count string is parsed only to pick singular or plural, so it must be a decimal
        // integer. For example, "1" shows "1 Place", while "3" shows "3 Places" and "0" shows "0
        // Places".
        if (Integer.parseInt(item.getPlaces()) == 1) {
            customHolder.cityCountTextView.setText(String.valueOf(item.getPlaces() + " Place"));
        } else {
            customHolder.cityCountTextView.setText(String.valueOf(item.getPlaces() + " Places"));
        }
        String image = item.getImg();
        // A null or empty image URL falls back to the bundled city drawable. Any other URL loads
        // at high priority with automatic disk caching.
        if (image != null && !image.isEmpty()) {
            Utils.loadImageWithCache(customHolder.imageView, image, Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
        } else {
            customHolder.imageView.setImageResource(R.drawable.ic_city_);
        }
        // Rewritten on every bind, so a recycled holder's click sends the data of the row it now
        // shows.
        customHolder.postIds = item.getPosts();
        customHolder.city = item.getCity();

    }

    /**
     * The holder is its own click listener and is set on the whole row once, when created.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView cityTextView;
        public TextView cityCountTextView;
        public ImageView imageView;

        public String postIds;
        public String city;

        public CustomViewHolder(View view) {
            super(view);
            cityTextView = view.findViewById(R.id.selravoCityTextView);
            cityCountTextView = view.findViewById(R.id.selravoCityCountTextView);
            imageView = view.findViewById(R.id.selravoImageView);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PLACE_CLICKED");
            Utils.sendFilterAnalytics("profile_places", "", "location_click",
                    "click", "", "", "", "", "");
            Bundle bundle = new Bundle();
            bundle.putString("postIds", postIds);
            bundle.putString("city", city);
            bundle.putString("userId", userId);
            bundle.putString("fragment", "fragment_micro_feed");

            // Subscribers of PLACES_ID_CLICK receive the bundle with keys postIds, city, userId
            // and fragment.
            RxBus.get().post("PLACES_ID_CLICK", bundle);

        }
    }

}
