/*
 * Adapter that lists LocationItem results as rows of place name and address, and passes a tapped
 * place to the hosting TaleLocationActivity. A row whose item already has a valid latitude goes
 * straight to the activity's setSelectedPlace. Otherwise a progress dialog is shown and a Volley
 * GET for the place details is queued. Its response and error listeners are wired to the adapter's
 * LocationsManager. Once the manager resolves the place, onLocationResolved forwards it to the
 * same activity method.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.LocationsManager;
import app.lanravo.dump.managers.PlaceDetailsResponseListener;
import app.lanravo.dump.managers.PlaceDetailsErrorListener;
import app.lanravo.revamp.model.beans.LocationItem;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.TaleLocationActivity;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

import obsfuctaed.UiHelper;

public class LocationViewAdapter extends RecyclerView.Adapter implements LocationsManager.SearchResultListener {
    /**
     * Must be a TaleLocationActivity, because both onLocationResolved and the holder's
     * getSelectedPlace cast it to that type.
     */
    public Activity activity;
    public List<LocationItem> locations;
    public LocationsManager locationsManager;

    public LocationViewAdapter(Activity activity, List<LocationItem> locations) {
        this.activity = activity;
        this.locations = locations;
        // The manager gets this adapter as its SearchResultListener, so its results come back
        // through onLocationResolved and onPlacesFound.
        locationsManager = new LocationsManager(this.activity, this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        viewHolder = createViewHolder(parent);
        return viewHolder;
    }

    public CustomViewHolder createViewHolder(ViewGroup parent) {
        View viewLayout = UiHelper.inflate(parent,R.layout.layout_location_row, null);
        CustomViewHolder customViewHolder = new CustomViewHolder(viewLayout);
        return customViewHolder;
    }

    @Override
    public void onLocationResolved(String placeId, String placeName, String description, String latitude, String longitude) {
        ((TaleLocationActivity) activity).setSelectedPlace(placeId, placeName, description, latitude, longitude);
    }

    @Override
    public void onPlacesFound(ArrayList<LocationItem> places, boolean isNewRequest) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return locations != null ? locations.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder viewHolder = (CustomViewHolder) holder;
        LocationItem locationPost = locations.get(position);
        // The holder keeps the bound item so onClick can read its ids and coordinates.
        viewHolder.location = locationPost;
        // Missing text becomes an empty string, so a recycled row does not keep the previous
        // place's name or address.
        viewHolder.placeNameText.setText(StringUtils.isValid(locationPost.place) ? locationPost.place : "");
        viewHolder.addressText.setText(StringUtils.isValid(locationPost.description) ? locationPost.description : "");
    }

    //region Custom View Holder
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView placeNameText;
        public TextView addressText;
        public LocationItem location;

        public CustomViewHolder(View itemView) {
            super(itemView);
            placeNameText = (TextView) itemView.findViewById(R.id.locationNameTextView);
            addressText = (TextView) itemView.findViewById(R.id.locationAddressTextView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_SET");
            // Only lat is tested. When it is valid, the stored lat and lng are passed as they are
            // and no request is made.
            if (StringUtils.isValid(location.lat)) {
                getSelectedPlace(location);
            } else {
                // Coordinates are missing, so fetch the place details first
                String placeId = location.place_id;
                // Name and description come from the row because the details request starts from
                // the place id alone; they are handed to the response listener with it.
                String placeName = location.place;
                String description = location.description;
                // The place id is appended to the details query exactly as stored.
                String url = "https://maps.googleapis.com/maps/api/place/details/json?placeid=" + placeId
                        + "&key=YOUR_PLACES_API_KEY";
                // The dialog uses the manager's context and is shown before the request is queued.
                Utils.showProgressDialog(locationsManager.context);
                // The response and error listeners belong to the
                // manager and receive id, name and description so the result can be reported back.
                StringRequest request = new StringRequest(Request.Method.GET, url,
                        new PlaceDetailsResponseListener(locationsManager, placeId, placeName, description),
                        new PlaceDetailsErrorListener(locationsManager));
                // The request is queued under the tag fetch_location.
                VolleyController.getInstance().addToRequestQueue(request, "fetch_location");
            }
        }

        /**
         * Passes the item's fields in the order setSelectedPlace takes them: id, name,
         * description, latitude, longitude.
         */
        private void getSelectedPlace(LocationItem locationItem) {
            ((TaleLocationActivity) activity).setSelectedPlace(locationItem.place_id, locationItem.place, locationItem.description, locationItem.lat, locationItem.lng);
        }
    }
    //endregion
}
