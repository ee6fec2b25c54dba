/*
 * Lets the user attach a place to each LanraVo item in a list passed in by Intent, one item at a
 * time. onCreate reads the items into geoChats, shows them in the mediaPicker carousel and wires
 * the search field, whose text changes ask LocationsManager for suggestions that come back through
 * onPlacesFound into the recyclerView. Carousel callbacks keep selectedPosition, currentHolder and
 * mediaLocation pointing at the centred item. setSelectedPlace writes a chosen place into that
 * item and moves to the next item that still has no location. Once every item has a location, the
 * screen either returns result code 3 or opens TaleEmotionTagActivity with request code 4, whose
 * reply scrolls the carousel back in onActivityResult.
 */
package app.lanravo.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.LocationsManager;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.LocationItem;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.adapters.LocationViewAdapter;
import app.lanravo.ui.adapters.SmallMediaViewAdapter;
import app.lanravo.ui.widgets.discretescrollview.DiscreteScrollView;
import app.lanravo.ui.widgets.discretescrollview.transform.ScaleTransformer;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.obsafen.extra.spotlight.SpotlightView;

import java.util.ArrayList;

/**
 * Acts as its own click listener, search-result listener for LocationsManager, clear-selection
 * callback for SmallMediaViewAdapter, and scroll and item-change listener for the
 * DiscreteScrollView, so all those events land in the methods below.
 */
@Deprecated
public class TaleLocationActivity extends AppCompatActivity implements View.OnClickListener, LocationsManager.SearchResultListener, SmallMediaViewAdapter.ClearMediaSelection, DiscreteScrollView.ScrollStateChangeListener<SmallMediaViewAdapter.CustomViewHolder>, DiscreteScrollView.OnItemChangedListener<SmallMediaViewAdapter.CustomViewHolder> {

    public RecyclerView recyclerView;
    public RelativeLayout nextButton, mainLayout, rootLayout;
    public LinearLayout progressBar;
    public TextView postCount;
    public EditText searchEditText;
    public ImageView searchIcon, cancelIcon;
    /**
     * Set by the global layout listener in onCreate on every layout pass, and read by the list
     * touch listener and resetSearchField to decide whether to hide the keyboard.
     */
    public boolean keyboardVisible = false;
    public SmallMediaViewAdapter mediaAdapter;
    public LanraVo lanraVo;
    /**
     * Items being located; every position used by the carousel, postCount and setSelectedPlace
     * indexes into this list.
     */
    public ArrayList<LanraVo> geoChats;
    /**
     * Backing list for locationAdapter, cleared and refilled in place on each non-empty
     * onPlacesFound.
     */
    public ArrayList<LocationItem> locations;
    /**
     * Last place picked in setSelectedPlace; when it has a valid place_id, onPlacesFound lists it
     * first.
     */
    public LocationItem currentLocation;
    public String source, trailId;
    public DiscreteScrollView mediaPicker;
    /**
     * Index in geoChats of the centred carousel item, updated in onCurrentItemChanged and sent to
     * the emotion tag screen as a string.
     */
    public int selectedPosition = 0;
    /**
     * Only passed to the emotion tag screen and read back from its reply as the "Query" string
     * extra.
     */
    public boolean queryActive = false;
    public LocationViewAdapter locationAdapter;
    /**
     * Both arrays go with each query to fetchSuggestedPlaces: coordinates come from the stored
     * lat/lng, mediaLocation from the centred item's media location details, and mediaLocation
     * stays null when no items arrived.
     */
    public double mediaLocation[], coordinates[];
    public ImageView editImageView;
    /**
     * Holder of the centred item, set in onCurrentItemChanged; setSelectedPlace updates its
     * location label.
     */
    public SmallMediaViewAdapter.CustomViewHolder currentHolder;
    public LocationsManager locationsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fragment_select_location);

        // Track Current Screen
        Utils.trackScreen(this, "CREATE_LOCATION_ACTIVITY");

        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_PAGE");


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mediaPicker = (DiscreteScrollView) findViewById(R.id.media_item_picker);
        rootLayout = (RelativeLayout) findViewById(R.id.layout_root);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        nextButton = (RelativeLayout) findViewById(R.id.nextTextView);
        postCount = (TextView) findViewById(R.id.postCountTextView);
        progressBar = (LinearLayout) findViewById(app.selravo.R.id.progressBarLL);
        searchEditText = (EditText) findViewById(R.id.searchEditText);
        searchIcon = (ImageView) findViewById(R.id.searchImageView);
        cancelIcon = (ImageView) findViewById(R.id.cancelImageView);
        editImageView = (ImageView) findViewById(R.id.editImageView);


        // The keyboard shows a Done action instead of a newline key.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Starts hidden; onResume and allLocationsChecked decide when it appears.
        nextButton.setVisibility(View.GONE);
        postCount.setVisibility(View.VISIBLE);

        // Search Come Cross Hair Click Listener
        searchIcon.setOnClickListener(this);

        // Search Cancel Text
        cancelIcon.setOnClickListener(this);

        // On Search Field Click, open up the search Text field
        searchEditText.setOnClickListener(this);

        // On Edit Field Click, open up the edit option for the search field
        editImageView.setOnClickListener(this);

        // On Next Field Click
        nextButton.setOnClickListener(this);

        // Tracks whether the soft keyboard takes up more than 15% of the screen height
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(r);
                // Height hidden below the visible frame. For example, a 2000 px root with the
                // frame ending at 1200 px gives 800, above the 300 px threshold, so the keyboard
                // counts as visible.
                int heightDiff = rootLayout.getRootView().getHeight() - r.bottom;
                keyboardVisible = heightDiff > rootLayout.getRootView().getHeight() * 0.15;
            }
        });

        // Provides the Text Change of the Search Edit Text
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Concatenating with an empty string turns the CharSequence into a String for the
                // validity check.
                String searchQuery = (s + "");
                if (StringUtils.isValid(searchQuery)) {
                    if (NetworkManager.isNetworkAvailable(TaleLocationActivity.this)) {
                        // locationsManager is only assigned further down in onCreate, so this
                        // relies on no text change happening before that assignment runs.
                        locationsManager.fetchSuggestedPlaces(s.toString(), coordinates, mediaLocation);
                    } else {
                        locationsManager.fetchSuggestedPlaces(s.toString(), coordinates, mediaLocation);
                    }
                } else {
                    // A cleared or invalid query still triggers a fetch, with an empty string as
                    // the query.
                    locationsManager.fetchSuggestedPlaces("", coordinates, mediaLocation);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // On list view click, close the open search field.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardVisible && v != null) {
                    View view = getWindow().getDecorView();
                    if (view != null) {
                        KeyboardUtils.hideKeyboardFromView(TaleLocationActivity.this, view);
                    }
                    searchEditText.setCursorVisible(false);
                    searchIcon.setVisibility(View.VISIBLE);
                    cancelIcon.setVisibility(View.GONE);
                }
                // Returning false leaves the touch unconsumed, so the list still scrolls and its
                // rows still get their clicks.
                return false;
            }
        });

        // Initialising Arraylist and classes
        locations = new ArrayList<>();
        currentLocation = new LocationItem();
        // The activity is passed both as context and as SearchResultListener, so suggestions come
        // back through onPlacesFound.
        locationsManager = new LocationsManager(this, this);
        coordinates = app.lanravo.util.Utils.getStoredLatLng();

        // Scroll configs for media picker
        mediaPicker.setSlideOnFling(true);
        // The carousel reports to this activity both when the centred item changes and while
        // scrolling.
        mediaPicker.onItemChangedListeners.add(this);
        mediaPicker.scrollStateChangeListeners.add(this);
        mediaPicker.setItemTransitionTimeMillis(100);
        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        // The builder's transformer gets a minimum scale of 0.8 before build.
        transformerBuilder.transformer.minScale = 0.8f;
        mediaPicker.setItemTransformer(transformerBuilder.build());

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing keys fall back to empty strings, so source and trailId are non-null whenever
            // extras exist.
            source = extras.getString("source", "");
            trailId = extras.getString("trailId", "");
            geoChats = extras.getParcelableArrayList("geo_chat_list");
            // For any valid source other than CreateTaleActivity, a single "geo_chat" item, when
            // present, replaces whatever list came in, giving a one-item carousel.
            if (StringUtils.isValid(source) && !source.equalsIgnoreCase("CreateTaleActivity")) {
                lanraVo = extras.getParcelable("geo_chat");
                if (lanraVo != null) {
                    geoChats = new ArrayList<>();
                    geoChats.add(lanraVo);
                }
            }
        }
        // With no items, no adapter is set and mediaLocation stays null.
        if (geoChats != null && geoChats.size() > 0) {
            mediaAdapter = new SmallMediaViewAdapter(geoChats, this);
            mediaPicker.setAdapter(mediaAdapter);
            // selectedPosition is still 0 here, so the first item supplies the initial media
            // location.
            if (geoChats.get(selectedPosition) != null) {
                mediaLocation = geoChats.get(selectedPosition).getMediaLocationDetails();
            } else {
                mediaLocation = geoChats.get(0).getMediaLocationDetails();
            }
        }

        // Looper.myLooper() here is the UI thread's looper, so after one second the spotlight
        // overlay around the search field is built and shown on the UI thread.
        final Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                final SpotlightView.Builder builder = new SpotlightView.Builder(TaleLocationActivity.this);
                builder.introAnimationDuration(400L)
                        .enableRevealAnimation(true)
                        .performClick(true)
                        .fadeinTextDuration(400L)
                        .subHeadingTvColor(Color.parseColor("#ffffff"))
                        .subHeadingTvSize(20)
                        .subHeadingTvText("Adding location for every post \nis necessary")
                        .setTypeface(ResourcesCompat.getFont(TaleLocationActivity.this, R.font.lato_bold))
                        .maskColor(Color.parseColor("#dc000000"))
                        .target(searchEditText)
                        .lineAnimDuration(400L)
                        .lineAndArcColor(Color.parseColor("#eb273f"))
                        .dismissOnTouch(true)
                        .dismissOnBackPress(true)
                        .enableDismissAfterShown(true)
                        .currentScreenId("TaleLocationActivity")
                        .setLocationScreen("TaleLocationActivity")
                        .setEmotionScreen("TaleEmotionTagActivity")
                        .show();
            }
        }, 1000);

        // The back arrow goes through onBackPressed, so the back analytics event is logged there
        // as well.
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * When the adapter reports that the media selection was cleared, this screen closes.
     */
    @Override
    public void onSelectionCleared() {
        finish();
    }

    /**
     * When scrolling settles, the holder passed in gets its tint through onHolderScrolled, which
     * also logs a scroll event.
     */
    @Override
    public void onScrollEnd(@NonNull SmallMediaViewAdapter.CustomViewHolder holder, int position) {
        onHolderScrolled(holder);
    }

    @Override
    public void onCurrentItemChanged(@Nullable SmallMediaViewAdapter.CustomViewHolder holder, int position) {
        if (holder != null) {
            holder.showCancel();
            currentHolder = holder;
            selectedPosition = position;
            mediaLocation = geoChats.get(position).getMediaLocationDetails();
            if (selectedPosition >= 0) {
                // The counter is 1-based: position 1 of 3 items shows "2/3".
                postCount.setText((selectedPosition + 1) + "/" + geoChats.size());
            }
            if (StringUtils.isValid(geoChats.get(selectedPosition).getCheckInLocation())) {
                // Setting the text fires the text watcher, so a located item also triggers a
                // suggestions fetch for its own place name.
                searchEditText.setText(geoChats.get(selectedPosition).getCheckInLocation());
                searchEditText.setBackground(getDrawable(R.drawable.location_field_border_selected));
                searchEditText.setCursorVisible(false);
                searchIcon.setVisibility(View.GONE);
                cancelIcon.setVisibility(View.GONE);
                editImageView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                // Clearing the text likewise sends an empty query through the watcher.
                searchEditText.setText("");
                searchEditText.setBackground(getDrawable(R.drawable.location_field_border_normal));
                searchEditText.requestFocus();
                searchEditText.setCursorVisible(true);
                searchIcon.setVisibility(View.GONE);
                cancelIcon.setVisibility(View.VISIBLE);
                editImageView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scroll start and end give the holder two looks: showCancel when it begins to move, showTint
     * when it stops.
     */
    @Override
    public void onScrollStart(@NonNull SmallMediaViewAdapter.CustomViewHolder currentItemHolder, int adapterPosition) {
        detachHolder(currentItemHolder);
    }

    /**
     * Every scroll step calls resetSearchField, which acts only while the keyboard is visible.
     */
    @Override
    public void onScroll(float currentPosition, int currentIndex, int newIndex, @Nullable SmallMediaViewAdapter.CustomViewHolder currentHolder, @Nullable SmallMediaViewAdapter.CustomViewHolder newCurrent) {
        resetSearchField();
    }

    /**
     * Position and query flag go as strings with request code 4; onActivityResult reads the same
     * keys back from the reply.
     */
    public final void openEmotionTagScreen() {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_NEXT");
        Intent tagsActivity = new Intent(this, TaleEmotionTagActivity.class);
        tagsActivity.putExtra("position", String.valueOf(selectedPosition));
        tagsActivity.putExtra("Query", String.valueOf(queryActive));
        tagsActivity.putExtra("source", source);
        tagsActivity.putExtra("trailId", trailId);
        tagsActivity.putParcelableArrayListExtra("geo_chat_list", geoChats);
        startActivityForResult(tagsActivity, 4);
    }

    /**
     * True only when every item has a valid check-in location; an empty list yields true because
     * the loop never runs.
     */
    public final boolean allLocationsChecked() {
        for (int i = 0; i < geoChats.size(); i++) {
            String checkInLocation = geoChats.get(i).getCheckInLocation();
            if (!StringUtils.isValid(checkInLocation)) {
                return false;
            }
        }
        return true;
    }

    public void detachHolder(@NonNull SmallMediaViewAdapter.CustomViewHolder holder) {
        holder.showCancel();
    }

    public void onHolderScrolled(@NonNull SmallMediaViewAdapter.CustomViewHolder holder) {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_POST_SCROLL");
        holder.showTint();
    }

    /**
     * Writes the chosen place into the centred item and into currentLocation, then scrolls the
     * carousel to the next item without a location. An invalid place, or a null item at
     * selectedPosition, instead clears the centred holder's label and changes no item. In either
     * case, once all items are located, the screen finishes with result 3 or moves on to the
     * emotion tag screen.
     */
    public void setSelectedPlace(String place_id, String place, String description, String lat, String lng) {
        if (StringUtils.isValid(place) && geoChats.get(selectedPosition) != null) {
            currentLocation.place_id = place_id;
            currentLocation.place = place;
            currentLocation.description = description;
            currentLocation.lat = lat;
            currentLocation.lng = lng;
            geoChats.get(selectedPosition).setCheckInLocation(place);
            geoChats.get(selectedPosition).setLatitude(lat);
            geoChats.get(selectedPosition).setLongitude(lng);
            geoChats.get(selectedPosition).setPlaceId(place_id);
            geoChats.get(selectedPosition).setCity("Bangalore");
            searchIcon.setVisibility(View.GONE);
            cancelIcon.setVisibility(View.GONE);
            editImageView.setVisibility(View.VISIBLE);
            findViewById(R.id.googlePowered).setVisibility(View.GONE);
            // The search starts after the current item: with 4 items and position 1 it checks 2,
            // then 3. From the last position it scans from 0. A forward search that finds nothing
            // does not wrap back to earlier items, and no scroll happens then.
            int nextPosition = selectedPosition + 1;
            if (nextPosition < geoChats.size()) {
                for (int i = nextPosition; i < geoChats.size(); i++) {
                    String chatLocation = geoChats.get(i).getCheckInLocation();
                    if (!StringUtils.isValid(chatLocation)) {
                        // The scroll later fires onCurrentItemChanged, which loads the new item
                        // into the search field.
                        mediaPicker.smoothScrollToPosition(i);
                        break;
                    }
                }
            } else if (nextPosition >= geoChats.size()) {
                for (int i = 0; i < geoChats.size(); i++) {
                    String chatLocation = geoChats.get(i).getCheckInLocation();
                    if (!StringUtils.isValid(chatLocation)) {
                        mediaPicker.smoothScrollToPosition(i);
                        break;
                    }
                }
            }
            if (currentHolder != null) {
                currentHolder.setLocation(place);
            }
        } else {
            if (currentHolder != null) {
                currentHolder.setLocation("");
            }
        }

        if (allLocationsChecked()) {
            searchEditText.setCursorVisible(false);
            // This also fires the text watcher, so a fetch for place starts before the screen
            // moves on.
            searchEditText.setText(place);
            searchEditText.setBackground(getDrawable(R.drawable.location_field_border_selected));
            nextButton.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // When source is "PostUtils", the screen returns the single lanraVo with result code 3
            // instead of opening the emotion tag screen.
            if (source.equalsIgnoreCase("PostUtils")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("geo_chat", (android.os.Parcelable) lanraVo);
                setResult(3, returnIntent);
                finish();
            } else {
                openEmotionTagScreen();
            }
        }
    }

    @Override
    public void onLocationResolved(String name, String fAddress, String city, String lat, String lng) {

    }

    @Override
    public void onPlacesFound(ArrayList<LocationItem> currentPlaces, boolean clearList) {
        progressBar.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        if (currentPlaces.size() > 0) {
            if (currentLocation != null && StringUtils.isValid(currentLocation.place_id)) {
                locations.clear();
                locations.add(currentLocation);
                ArrayList<LocationItem> temp = new ArrayList<>(currentPlaces);
                for (LocationItem locationItem : temp
                        ) {
                    if (!(currentLocation.place_id).equalsIgnoreCase(locationItem.place_id)) {
                        locations.add(locationItem);
                    }
                }
            } else {
                locations.clear();
                locations.addAll(currentPlaces);
            }
            // A new adapter is created and set for every non-empty result.
            locationAdapter = new LocationViewAdapter(this, locations);
            recyclerView.setAdapter(locationAdapter);
            findViewById(R.id.googlePowered).setVisibility(View.VISIBLE);
            // When Places are sent to the adapter
        } else {
            findViewById(R.id.googlePowered).setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 4) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String position = bundle.getString("position");
                    queryActive = Boolean.parseBoolean(bundle.getString("Query"));
                    mediaPicker.smoothScrollToPosition(Integer.parseInt(position));
                }
            }
        }
    }

    /**
     * Does nothing unless keyboardVisible is set; otherwise it hides the keyboard and swaps the
     * cancel icon back for the search icon.
     */
    public void resetSearchField() {
        if (keyboardVisible) {
            View view = getWindow().getDecorView();
            if (view != null) {
                KeyboardUtils.hideKeyboardFromView(this, view);
            }
            searchEditText.setCursorVisible(false);
            searchIcon.setVisibility(View.VISIBLE);
            cancelIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The event is logged after super.onBackPressed has started finishing the activity.
        super.onBackPressed();
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_BACK");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on each resume, including the return from the emotion tag screen, so Next
        // shows exactly when every item is located.
        if (allLocationsChecked()) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);
        }
        app.lanravo.util.Utils.setLoadingProgress(this, 3);
    }

    @Override
    public void onClick(View v) {
        if (v == searchIcon) {
            // On Search Click, Show Keyboard and enable the edit field
            FirebaseAnalyticsEvent.logEvent("Create Post", "LOCATION_SEARCH_CLICK");
            KeyboardUtils.showKeyboard(this, searchEditText);
            searchEditText.setCursorVisible(true);
            searchIcon.setVisibility(View.GONE);
            cancelIcon.setVisibility(View.VISIBLE);
        } else if (v == cancelIcon) {
            // Cancel the current search
            FirebaseAnalyticsEvent.logEvent("Create Post", "LOCATION_CLEAR_CLICK");
            // Clearing the text sends an empty query through the watcher; the field border is
            // reset to normal.
            searchEditText.setText("");
            searchEditText.setBackground(getDrawable(R.drawable.location_field_border_normal));
            View view = getWindow().getDecorView();
            if (view != null) {
                KeyboardUtils.hideKeyboardFromView(this, view);
            }
            searchEditText.setCursorVisible(false);
            searchIcon.setVisibility(View.VISIBLE);
            cancelIcon.setVisibility(View.GONE);

        } else if (v == searchEditText || v == editImageView) {
            // Enable search again with current text
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_EDIT");
            searchEditText.setCursorVisible(true);
            // Puts the cursor after the existing text, so editing continues from its end.
            searchEditText.setSelection(searchEditText.getText().length());
            KeyboardUtils.showKeyboard(this, searchEditText);
            searchIcon.setVisibility(View.GONE);
            cancelIcon.setVisibility(View.VISIBLE);
            editImageView.setVisibility(View.GONE);
            // Shows the suggestion list again; onCurrentItemChanged hides it for located items.
            recyclerView.setVisibility(View.VISIBLE);
        } else if (v == nextButton) {
            // Same exit as in setSelectedPlace: when source is PostUtils, lanraVo goes back with
            // result code 3; any other source goes to the emotion tag screen.
            if (source.equalsIgnoreCase("PostUtils")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("geo_chat", (android.os.Parcelable) lanraVo);
                setResult(3, returnIntent);
                finish();
            } else {
                openEmotionTagScreen();
            }
        }
    }
}
