/*
 * Lets the user reorder the posts of one trail in a three-column grid, laid over a second grid of
 * borders that scrolls in step with it. onCreate reads trailId and trailName from the intent and,
 * when online, fetches the trail's posts through LegacyApiClient with a TrailRearrangeCallback
 * holding this activity. showPosts, given the posts, builds the RearrangeAdapter, the drag helper
 * and the border grid. The adapter's isRearranged flag drives back handling: pending changes raise
 * a discard dialog, otherwise the activity closes. Tapping the name opens CreateNewTrailActivity
 * for request 999, and a returned name replaces the shown one.
 */
package app.lanravo.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.CreateNewTrailActivity;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.model.beans.RearrangePost;

import java.util.ArrayList;
import java.util.HashMap;

import obfuscated.AnalyticsLogger;
import obfuscated.ClickDispatcher3;
import obfuscated.DeviceInfo4;
import obfuscated.LegacyApiClient;
import obfuscated.MarkerInterface;
import obfuscated.RearrangeAdapter;
import obfuscated.RearrangeBorderAdapter;
import obfuscated.RearrangeItemTouchCallback;
import obfuscated.ShareDialogClickListener;
import obfuscated.TrailRearrangeCallback;

public class RearrangeTrailActivity extends AppCompatActivity implements View.OnClickListener, MarkerInterface, LegacyApiClient.Callback {

    public LegacyApiClient presenter;
    public LinearLayout trailNameLayout, progressBarLayout, noInternetLayout;
    public TextView trailNameTextView, doneTextView, cancelTextView;
    public RecyclerView recyclerView, borderRecyclerView;
    public RearrangeAdapter adapter;
    public ItemTouchHelper itemTouchHelper;

    public String trailId;
    public String trailName;

    /**
     * Used as the dialog background colour, where ARGB 0 is fully transparent, and passed to the
     * yes-button handler.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rearrange_trail);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        borderRecyclerView = (RecyclerView) findViewById(R.id.recyclerBorderView);
        trailNameLayout = (LinearLayout) findViewById(R.id.trailNameLayout);
        progressBarLayout = (LinearLayout) findViewById(R.id.progressBarLL);
        noInternetLayout = (LinearLayout) findViewById(R.id.noInternetConnectionWrapper);
        trailNameTextView = (TextView) findViewById(R.id.trailNameTextView);
        doneTextView = (TextView) findViewById(R.id.doneTextView);
        cancelTextView = (TextView) findViewById(R.id.cancelTextView);
        trailNameLayout.setOnClickListener(this);
        doneTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        presenter = new LegacyApiClient(this, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        borderRecyclerView.setHasFixedSize(true);
        borderRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Bundle extras = getIntent().getExtras();
        // Without a "trailId" extra nothing is fetched and neither layout's visibility is changed,
        // so the screen stays as the layout file defines it.
        if ((extras!=null)&&extras.containsKey("trailId")) {
            trailId = extras.getString("trailId");
            trailName = extras.getString("trailName");
            trailNameTextView.setText(trailName);
            // The fetch needs both connectivity and a non-null id; a key present with a null value
            // takes the offline branch.
            if (NetUtil.isConnected(this)&&trailId!=null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("userId", DeviceInfo4.getUserId());
                params.put("trailListId", trailId);
                params.put("cdn", "cloudinary");
                presenter.service.fetch("https://backend.example/expresso/fetchAllLanraVoTrails.php", params)
                        .enqueue(new TrailRearrangeCallback(this));
                // The offline message is hidden as soon as the call is queued; the progress layout
                // stays visible until showPosts or showEmptyState hides it.
                noInternetLayout.setVisibility(View.GONE);
            } else {
                progressBarLayout.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the grids and Done, then passes a one-item list holding a blank RearrangePost to
     * showPosts, whose size check therefore takes the non-empty branch.
     */
    public final void showEmptyState(String message) {
        progressBarLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        borderRecyclerView.setVisibility(View.GONE);
        doneTextView.setVisibility(View.GONE);
        ArrayList<RearrangePost> dataList = new ArrayList<RearrangePost>();
        dataList.add(new RearrangePost());
        showPosts(dataList);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 matches the request code used when opening CreateNewTrailActivity; a null result
        // intent leaves the current name in place.
        if (data!=null&&requestCode == 999) {
            trailName = data.getStringExtra("trailName");
            trailNameTextView.setText(trailName);
        }
    }

    @Override
    public final void onBackPressed() {
        // adapter is null until showPosts has run, for example offline or while the fetch is
        // pending; the resulting NullPointerException, like any other exception here, falls back
        // to the normal back action.
        try {
            if (adapter.isRearranged) {
                showDiscardDialog();
            } else {
                super.onBackPressed();
            }
        } catch (NullPointerException e) {
            super.onBackPressed();
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == trailNameLayout) {
            Intent intent = new Intent(this, CreateNewTrailActivity.class);
            intent.putExtra("trailId", trailId);
            intent.putExtra("trailName", trailName);
            startActivityForResult(intent, 999);
        } else if (v == doneTextView) {
            AnalyticsLogger.logEvent("EDITTRAIL", "EDITTRAIL_DONE");
            adapter.submit("RearrangeTrailActivity");
        } else if (v == cancelTextView) {
            // Cancel goes through the same back logic, so unsaved reordering asks for confirmation
            // instead of closing straight away.
            onBackPressed();
        }
    }

    public final void showPosts(ArrayList<RearrangePost> dataList) {
        // An empty list goes to showEmptyState instead of building adapters.
        if (dataList.size()>0) {
            progressBarLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            borderRecyclerView.setVisibility(View.VISIBLE);
            doneTextView.setVisibility(View.VISIBLE);
            // Each call builds a fresh adapter, touch helper and pair of scroll listeners.
            adapter = new RearrangeAdapter(RearrangeTrailActivity.this, dataList, this,
                    presenter, trailId);
            recyclerView.setAdapter(adapter);
            // The drag callback is given the same list instance the adapter displays.
            RearrangeItemTouchCallback callback = new RearrangeItemTouchCallback(adapter, dataList);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
            // The border grid receives only the item count and uses the same 3-column layout, so
            // it has one cell per post lined up beneath the post grid.
            RearrangeBorderAdapter borderAdapter = new RearrangeBorderAdapter(dataList.size());
            borderRecyclerView.setAdapter(borderAdapter);
            // Keep both grids scrolled in step
            final RecyclerView.OnScrollListener listeners[] = new RecyclerView.OnScrollListener[2];
            listeners[0] = new RecyclerView.OnScrollListener() {
                public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                    super.onScrolled(recyclerView, i, i2);
                    // The partner's listener is removed while mirroring, otherwise its own
                    // onScrolled would scroll this grid back and the two would echo endlessly.
                    // Example: the user scrolls the post grid by 40 px, the border grid scrolls 40
                    // px and nothing bounces back.
                    borderRecyclerView.removeOnScrollListener(listeners[1]);
                    borderRecyclerView.scrollBy(i, i2);
                    borderRecyclerView.addOnScrollListener(listeners[1]);
                }
            };
            listeners[1] = new RecyclerView.OnScrollListener() {
                public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                    super.onScrolled(recyclerView, i, i2);
                    // Same mirroring in the other direction; the onScrolled parameter shadows the
                    // field, hence the qualified reference to the post grid.
                    RearrangeTrailActivity.this.recyclerView.removeOnScrollListener(listeners[0]);
                    RearrangeTrailActivity.this.recyclerView.scrollBy(i, i2);
                    RearrangeTrailActivity.this.recyclerView.addOnScrollListener(listeners[0]);
                }
            };
            recyclerView.addOnScrollListener(listeners[0]);
            borderRecyclerView.addOnScrollListener(listeners[1]);
        } else {
            showEmptyState(getString(R.string.no_post_in_vlog));
        }
    }

    public final void showDiscardDialog() {
        // Reuses a generic dialog layout in full-width style, forcing both buttons visible and
        // filling in the discard text.
        Dialog dialog = new Dialog(RearrangeTrailActivity.this, R.style.FullWidthDialogBox);
        dialog.setContentView(R.layout.layout_custom_default_dialog);
        dialog.getWindow().setBackgroundDrawable(new  ColorDrawable(DEFAULT_VALUE));
        TextView titleTextView = dialog.findViewById(R.id.linkTitleInfoTextView);
        Button yesButton = (Button) dialog.findViewById(R.id.ok_link_btn);
        Button noButton = (Button) dialog.findViewById(R.id.cancel_link_btn);
        yesButton.setVisibility(View.VISIBLE);
        noButton.setVisibility(View.VISIBLE);
        titleTextView.setText(getString(R.string.discard_toast_message));
        yesButton.setText(getString(R.string.yes));
        noButton.setText(getString(R.string.no));
        yesButton.setOnClickListener(new ClickDispatcher3(this, dialog, DEFAULT_VALUE));
        noButton.setOnClickListener(new ShareDialogClickListener(dialog, 1));
        dialog.show();
    }
}
