/*
 * Shows a two-column grid of interest categories, lets the user pick them, and sends the picked
 * ids (or every id) to the profile manager. The ids go along with an address reverse-geocoded from
 * the saved coordinates. onCreate fills the address fields, binds the views, reads the "Edit"
 * extra, and then either shows the no-connection layout or queues the category request through the
 * app manager. updateNextButton gates the next button on how many items are selected, and onClick
 * turns the adapter's interest list into a comma-separated id string. The address fields and
 * isEditMode are only set in onCreate, so what onClick saves depends on onCreate having run first.
 */
package app.lanravo.ui.activities;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.model.beans.Interest;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.AppManager$7;
import app.lanravo.revamp.utils.AppManager$8;
import app.lanravo.revamp.utils.AppManager$9;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.adapters.InterestAdapter;
import app.lanravo.ui.widgets.decoration.GridSpacingItemDecoration;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InterestActivity extends AppCompatActivity implements View.OnClickListener , InterestAdapter.InterestListener {

    public TextView nextTextView;
    public TextView skipTextView;
    public RecyclerView recyclerView;
    public RelativeLayout contentParentLayout;
    public ImageView backImageView;
    public LinearLayout progressBar, noInternetLayout;

    public InterestAdapter adapter;
    public ProfileManager profileManager;
    public AppManager appManager;
    /**
     * Set from the "Edit" extra. In edit mode the back arrow is shown, the next button reads
     * "Save", and updateNextButton leaves the button text alone.
     */
    public boolean isEditMode = false;

    /**
     * Address parts come from the first geocoder match. They stay null if the lookup throws or
     * finds nothing, and are passed to saveInterest unchanged either way.
     */
    public String country;
    public String adminArea;
    public String locality;
    public String thoroughfare;
    public String subThoroughfare;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest);
        Utils.trackScreen(this, "Interest");

        // d[0] is used as the latitude and d[1] as the longitude in getFromLocation below.
        double[] d = Utils.getSavedCoordinates(InterestActivity.this);

        // Reverse-geocode the last known location
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // An IOException from the geocoder is swallowed, so the screen still loads with null
        // address fields.
        try {
            // A maxResults of 1 means only a single best match is requested and read.
            List<Address> addresses = geocoder.getFromLocation(d[0], d[1], 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                this.country = address.getCountryName();
                this.adminArea = address.getAdminArea();
                this.locality = address.getLocality();
                this.thoroughfare = address.getThoroughfare();
                this.subThoroughfare = address.getSubThoroughfare();
            }

        } catch (IOException e) {
        }
        nextTextView = (TextView) findViewById(R.id.nextTextView);
        skipTextView = (TextView) findViewById(R.id.skipTextView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        contentParentLayout = (RelativeLayout) findViewById(R.id.contentParentLayout);
        backImageView = (ImageView) findViewById(R.id.backImageView);
        progressBar = (LinearLayout) findViewById(app.selravo.R.id.progressBarLL);
        noInternetLayout = (LinearLayout) findViewById(app.selravo.R.id.noInternetConnectionWrapper);

        nextTextView.setOnClickListener(this);
        skipTextView.setOnClickListener(this);
        backImageView.setOnClickListener(this);

        // Starts from a count of zero, so the button begins disabled and prompting. It runs before
        // isEditMode is read, so at this point it always writes the prompt text.
        updateNextButton(0);
        appManager = new AppManager(this);

        profileManager = new ProfileManager(this);
        // The decoration below is given the same span count of 2 as this layout.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // Both a missing key and an explicit false leave the screen out of edit mode.
            isEditMode = b.containsKey("Edit") && b.getBoolean("Edit");
        }
        if (isEditMode) {
            backImageView.setVisibility(View.VISIBLE);
            nextTextView.setText("Save");
        } else backImageView.setVisibility(View.GONE);

        // When offline, no request is queued, so the grid stays empty and the progress view is
        // hidden.
        if (!NetworkManager.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            // Request the interest categories (method 1 = POST)
            AppManager$9 request = new AppManager$9(appManager, 1,
                    "https://geo-api.example/expresso/interestCategories.php",
                    new AppManager$7(appManager), new AppManager$8(appManager));
            // Queued under the tag "InterestCategory" on the shared Volley queue.
            VolleyController.getInstance().addToRequestQueue(request, "InterestCategory");
            noInternetLayout.setVisibility(View.GONE);
        }

        // The first-landing event is logged only while the stored app-open count is 0 or 1.
        if (SPUtils.getAppOpenCount() < 2) {
            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_INTEREST_LANDING");
        }
    }

    /**
     * A count of 2 or more gives the enabled, dark-border, white-text style; a count of 1 gives
     * the disabled, light-border, black-text style. The label changes only for counts 0 through 6
     * outside edit mode. A count above 6 keeps the last label, which is "Let's go" if it climbed
     * from 6.
     */
    public void updateNextButton(int count) {
        if (count >= 2) {
            nextTextView.setBackgroundResource(R.drawable.rounded_interest_dark_border);
            nextTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
            nextTextView.setEnabled(true);
        } else {
            nextTextView.setBackgroundResource(R.drawable.rounded_interest_light_border);
            nextTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
            nextTextView.setEnabled(false);
        }
        switch (count) {
            case 0:
                if (!isEditMode) nextTextView.setText("Select at least two");
                break;
            case 1:
                if (!isEditMode) nextTextView.setText("Select at least two");
                break;
            case 2:
                if (!isEditMode) nextTextView.setText("Let's go");
                break;
            case 3:
                if (!isEditMode) nextTextView.setText("Let's go");
                break;
            case 4:
                if (!isEditMode) nextTextView.setText("Let's go");
                break;
            case 5:
                if (!isEditMode) nextTextView.setText("Let's go");
                break;
            case 6:
                if (!isEditMode) nextTextView.setText("Let's go");
                break;
        }
    }

    /**
     * Hides the grid and the spinner and shows a generic error snackbar. The no-connection layout
     * is not touched.
     */
    public void showErrorState() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        Utils.showSnackbar(this.contentParentLayout, UiUtils.getString2(R.string.something_went_wrong), true);
    }


    @Override
    public void onClick(View v) {
        // The back arrow is visible only in edit mode.
        if(v == backImageView){
            onBackPressed();
        }else if (v == nextTextView) {
            // Comma-separated ids of the selected interests
            ArrayList<Interest> interestCSV = new ArrayList<>(adapter.interests);
            StringBuilder builder = new StringBuilder();
            for (Interest category : interestCSV) {
                if (category.isSelected) {
                    // insert(0, ...) prepends, so ids come out in reverse adapter order. For
                    // example, selected ids 3 then 7 build "7,3,".
                    builder = builder.insert(0, category.id + ",");
                }
            }
            // Drops the trailing comma, so "7,3," becomes "7,3".
            String interest = builder.substring(0, builder.length() - 1);
            // Without a network the tap does nothing and shows no message.
            if (NetworkManager.isNetworkAvailable(this))
                profileManager.saveInterest(interest.toString(), country, adminArea, locality, thoroughfare, subThoroughfare, isEditMode);
        } else if (v == skipTextView) {
            // Comma-separated ids of all interests
            if (adapter == null || adapter.interests.isEmpty()) return;
            // Skip sends every category id whether or not it is selected, reversed the same way.
            // It returns early when there is no adapter or no interests.
            ArrayList<Interest> interestCSV = new ArrayList<>(adapter.interests);
            StringBuilder builder = new StringBuilder();
            for (Interest category : interestCSV) {
                builder = builder.insert(0, category.id + ",");
            }
            String interest = builder.substring(0, builder.length() - 1);
            // As with the next button, nothing happens when offline.
            if (NetworkManager.isNetworkAvailable(this))
                profileManager.saveInterest(interest.toString(), country, adminArea, locality, thoroughfare, subThoroughfare, isEditMode);
        }
    }

    /**
     * Any menu item, including the up arrow, triggers back navigation before the default handling
     * runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
