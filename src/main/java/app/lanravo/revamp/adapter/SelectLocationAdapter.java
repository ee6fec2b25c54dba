/*
 * Lists place suggestions as name and description rows, and on tap hands the chosen place on. A
 * place that already has a latitude is posted on RxBus under "KEY_SEND_LOCATION_INFO". Otherwise
 * the presenter is asked to fetch it by place id. The adapter registers itself on the shared RxBus
 * when it is constructed.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.CreateLocationInfo;
import app.lanravo.revamp.presenter.create.SelectLocationPresenter;
import app.lanravo.revamp.presenter.create.SelectLocationPresenterImpl;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

import java.util.List;

import obsfuctaed.UiHelper;

public class SelectLocationAdapter extends RecyclerView.Adapter {
  public SelectLocationPresenter presenter;
  public List<CreateLocationInfo.LocationInfo> locations;

  public SelectLocationAdapter(SelectLocationPresenter presenter,
      List<CreateLocationInfo.LocationInfo> locations) {
    this.presenter = presenter;
    this.locations = locations;
    RxBus.get().register(this);
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return createCustomViewHolder(viewGroup);
  }

  @NonNull
  public CustomViewHolder createCustomViewHolder(@NonNull ViewGroup viewGroup) {
    // Rows are inflated with a null root.
    View view = UiHelper.inflate(viewGroup, R.layout.layout_location_row, null);
    return new CustomViewHolder(view);
  }

  @Override public int getItemCount() {
    // A null list gives zero rows.
    return locations != null ? locations.size() : 0;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    CustomViewHolder customViewHolder = (CustomViewHolder) holder;
    CreateLocationInfo.LocationInfo location = locations.get(position);
    // The holder keeps the bound location so its click handler acts on whatever row it currently
    // shows.
    customViewHolder.location = location;
    // Invalid names or descriptions are written as empty text, so a recycled row never shows an
    // earlier place's text.
    customViewHolder.nameText.setText(StringUtils.isValid(location.getPlaceName()) ? location.getPlaceName() : "");
    customViewHolder.addressText.setText(StringUtils.isValid(location.getPlaceDescription()) ? location.getPlaceDescription() : "");
  }

  public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView nameText, addressText;
    public CreateLocationInfo.LocationInfo location;

    public CustomViewHolder(View view) {
      super(view);
      nameText = (TextView) view.findViewById(R.id.locationNameTextView);
      addressText = (TextView) view.findViewById(R.id.locationAddressTextView);
      view.setOnClickListener(this);
    }

    @Override public void onClick(View view) {
      FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_SET");

      Utils.sendFilterAnalytics("create_vlog", "", "add_place", "click",
          "", "", "", "", "");

      // A valid latitude means the place is complete and can be posted directly. Without one, only
      // the id, name and description are known.
      if (StringUtils.isValid(location.getPlaceLatitude())) {
        RxBus.get().post("KEY_SEND_LOCATION_INFO", location);
      } else {
        ((SelectLocationPresenterImpl) presenter).fetchLocationByPlaceId(location.getPlaceId(),
            location.getPlaceName(), location.getPlaceDescription());
      }
    }
  }
}
