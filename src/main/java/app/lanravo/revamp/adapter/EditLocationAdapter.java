/*
 * Lists location suggestions for picking a post location and hands on the one the user taps. Each
 * bound row keeps its LocationInfo. On click the fragment is flagged as having a pending result.
 * If the location already has a latitude it is posted straight to the RxBus under
 * KEY_SEND_LOCATION_INFO; otherwise it is resolved first through the presenter by place id.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.fragment.SelectEditLocationFragment;
import app.lanravo.revamp.model.CreateLocationInfo;
import app.lanravo.revamp.presenter.create.SelectLocationPresenter;
import app.lanravo.revamp.presenter.create.SelectLocationPresenterImpl;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

import java.util.List;

import obsfuctaed.UiHelper;

public class EditLocationAdapter extends RecyclerView.Adapter {
    public List<CreateLocationInfo.LocationInfo> locations;
    public SelectLocationPresenter presenter;
    public SelectEditLocationFragment fragment;

    public EditLocationAdapter(SelectLocationPresenter presenter, List<CreateLocationInfo.LocationInfo> locations, SelectEditLocationFragment fragment) {
        this.presenter = presenter;
        this.locations = locations;
        this.fragment = fragment;
        // The adapter itself is registered on the shared RxBus.
        RxBus.get().register((Object) this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    @NonNull
    public CustomViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = UiHelper.inflate(parent, R.layout.layout_location_row, null);
        return new CustomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.locations != null ? this.locations.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CustomViewHolder holder = (CustomViewHolder) viewHolder;
        CreateLocationInfo.LocationInfo location = locations.get(position);
        // Kept on the holder for the click handler.
        holder.locationInfo = location;
        // Invalid fields become empty strings so a recycled row never keeps the previous
        // location's text.
        holder.nameText.setText(StringUtils.isValid(location.getPlaceName()) ? location.getPlaceName() : "");
        holder.addressText.setText(StringUtils.isValid(location.getPlaceDescription()) ? location.getPlaceDescription() : "");
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public TextView addressText;
        public CreateLocationInfo.LocationInfo locationInfo;

        public CustomViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.locationNameTextView);
            this.addressText = (TextView) view.findViewById(R.id.locationAddressTextView);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_SET");
            // Set before either branch, so the fragment is marked pending whether the location is
            // sent now or after the presenter lookup.
            EditLocationAdapter.this.fragment.hasPendingResult = true;
            // With a valid latitude the stored LocationInfo is posted unchanged; otherwise the
            // presenter, which must be a SelectLocationPresenterImpl for the cast to hold, looks
            // it up by place id, with the name and description passed along.
            if (StringUtils.isValid(this.locationInfo.getPlaceLatitude())) {
                RxBus.get().post("KEY_SEND_LOCATION_INFO", this.locationInfo);
            } else {
                ((SelectLocationPresenterImpl) EditLocationAdapter.this.presenter).fetchLocationByPlaceId(this.locationInfo.getPlaceId(), this.locationInfo.getPlaceName(), this.locationInfo.getPlaceDescription());
            }
        }
    }
}
