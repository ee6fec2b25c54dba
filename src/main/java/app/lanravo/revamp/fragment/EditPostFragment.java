/*
 * Loads one trail detail, shows it in a DiscreteScrollView picker and uploads the current detail
 * when Update is tapped. The detail comes either from the fetch started in initViews, which
 * onResponse handles as request type 23, or from an RxBus post on the trailDetail tag. Both paths
 * rebuild the adapter. onScrollEnd records the settled index, and onActivityResult writes an
 * edited detail back at that index. RxBus registration in loadData and removal in onDestroy must
 * stay paired.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.adapter.EditPostViewAdapter;
import app.lanravo.revamp.adapter.EditPostViewAdapter$CustomViewHolder$1;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.GenericAllSwitchFragmentCallback;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.presenter.trailstory.TrailStoryPresenter;
import app.lanravo.revamp.presenter.trailstory.TrailStoryPresenterImpl;
import app.lanravo.revamp.services.asynctask.MultimediaUpdatePostAsyncTask;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.discretescrollview.DiscreteScrollView;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import butterknife.BindView;

import com.obsafen.extra.audio.AudioChunk;
import com.obsafen.extra.audio.PullTransport;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits an existing post. It loads the trail detail by lanraVoId, shows it in a horizontal picker,
 * and sends the current detail when "Update" is tapped. Several listener callbacks are empty
 * hooks.
 */
public class EditPostFragment extends BaseFragment implements View.OnClickListener,
        EditPostViewAdapter.EditLocationSelect, DiscreteScrollView.ScrollStateChangeListener<EditPostViewAdapter.CustomViewHolder>,
        DiscreteScrollView.OnItemChangedListener<EditPostViewAdapter.CustomViewHolder>, PullTransport.OnAudioChunkPulledListener, MediaPlayer.OnCompletionListener, BaseView, EditPostViewAdapter.EditItemInformation {

    @BindView(R.id.media_item_picker)
    public DiscreteScrollView mediaRecyclerView;
    @BindView(R.id.nextTextView)
    public TextView nextTextView;
    @BindView(R.id.backLayout)
    public RelativeLayout backLayout;
    @BindView(app.selravo.R.id.progressBarLL)
    public LinearLayout progressBarLL;

    /**
     * Replaced with a one-item list by onEditLocation and appended to by onResponse; position
     * indexes into it.
     */
    public List<TrailDetail> trailDetails = new ArrayList<>();
    /**
     * This is the detail sent on Update. Each fetch, bus post or accepted activity result replaces
     * it.
     */
    public TrailDetail trailDetail = new TrailDetail();
    public static final int initialPosition = 0;
    public EditPostViewAdapter adapter;
    public GenericAllSwitchFragmentCallback callback;
    public TrailStoryPresenter presenter;
    /**
     * Read back from saved state in loadData; initViews fetches only when it is non-empty.
     */
    public String lanraVoId = "";
    /**
     * The last index set by onScrollEnd; it stays 0 until a scroll settles on a holder.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_post;
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        RxBus.get().register(this);
        // The host context must implement GenericAllSwitchFragmentCallback, or this cast throws
        // ClassCastException.
        callback = (GenericAllSwitchFragmentCallback) context;
        presenter = new TrailStoryPresenterImpl(this);

        if (savedInstanceState != null)
            lanraVoId = savedInstanceState.getString("lanraVoId");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Utils.trackScreen(this.activity, "FRAGMENT_POST_EDIT");
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_PAGE");

        // Adding this fragment to both listener lists is what makes onCurrentItemChanged and the
        // scroll callbacks fire.
        mediaRecyclerView.onItemChangedListeners.add(this);
        mediaRecyclerView.scrollStateChangeListeners.add(this);
        mediaRecyclerView.setItemTransitionTimeMillis(200);

        nextTextView.setOnClickListener(this);
        nextTextView.setText("Update");
        backLayout.setOnClickListener(this);

        // Without both a connection and an id no fetch starts, and the picker stays empty until a
        // trailDetail bus post arrives.
        if (NetUtil.isNetworkConnected(context) && Utils.isNonEmptyString(lanraVoId)) {
            if (progressBarLL != null)
                progressBarLL.setVisibility(View.VISIBLE);
            // This cast holds because loadData always creates a TrailStoryPresenterImpl.
            ApiUtils.fetchTrailDetail2((TrailStoryPresenterImpl) presenter, lanraVoId);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result data nothing is redrawn.
        if (data != null) {
            // Only result code 222 replaces the entry at position; for any other code the adapter
            // just redraws.
            if (resultCode == 222) {
                trailDetail = (TrailDetail) data.getSerializableExtra("geo_chat");
                // position must be within trailDetails, or set throws IndexOutOfBoundsException.
                trailDetails.set(position, trailDetail);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * These are empty hooks reached from the scroll and item-change callbacks, so code added here
     * runs on each of those events.
     */
    public void onScrollFinished() {
    }

    public void onItemSelected() {
    }

    @Override
    public void onAudioChunkPulled(AudioChunk audioChunk) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public void onScrollStart(@NonNull EditPostViewAdapter.CustomViewHolder currentItemHolder, int adapterPosition) {
        onScrollFinished();
    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable EditPostViewAdapter.CustomViewHolder currentHolder, @Nullable EditPostViewAdapter.CustomViewHolder oldCurrentHolder) {
        onScrollProgress();
    }

    public void onScrollProgress() {

    }

    @Override
    public void onScrollEnd(@Nullable EditPostViewAdapter.CustomViewHolder holder, int adapterPosition) {

        // A null holder leaves position unchanged and runs no animation.
        if (holder != null) {
            holder.locationLayout.setVisibility(View.VISIBLE);
            // Setting alpha to 0 first makes the location row fade in over 100 ms each time the
            // picker settles.
            holder.locationLayout.setAlpha(0);
            holder.locationLayout.animate().setDuration(100)
                    .alpha(1).setListener(new EditPostViewAdapter$CustomViewHolder$1(holder));
            position = adapterPosition;
        }
    }

    @Override
    public void onCurrentItemChanged(@NonNull EditPostViewAdapter.CustomViewHolder itemHolder, int adapterPosition) {
        onItemSelected();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLayout:
                // With a single back-stack entry the activity is finished instead of popping its
                // last fragment.
                if (((GenericFullPageActivity) context).getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    ((GenericFullPageActivity) context).finish();
                } else {
                    ((GenericFullPageActivity) context).onBackPressed();
                }
                break;
            case R.id.nextTextView:
                // Offline taps do nothing. Online, a progress dialog is shown and trailDetail is
                // uploaded on AsyncTask's shared thread pool instead of the serial default
                // executor.
                if (NetUtil.isNetworkConnected(context)) {
                    Utils.showProgressDialog(context);
                    new MultimediaUpdatePostAsyncTask(context, null)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, trailDetail);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Receives a detail posted on the trailDetail tag and replaces the whole list with just that
     * one.
     */
    @Subscribe(tags = {@Tag("trailDetail")})
    public void onEditLocation(TrailDetail trailDetail) {

        // A null post keeps the current list, but still rebuilds the adapter if that list is
        // non-empty.
        if (trailDetail != null) {
            this.trailDetail = trailDetail;
            trailDetails = new ArrayList<>();
            trailDetails.add(trailDetail);
        }

        if (trailDetails != null && trailDetails.size() > 0) {
            adapter = new EditPostViewAdapter(activity, this, trailDetails);
            mediaRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onResponse(Object object, int where, int requestType) {

        switch (requestType) {
            // trail detail fetched
            case 23:
                switch (where) {
                    // success
                    case 1:
                        if (progressBarLL != null)
                            progressBarLL.setVisibility(View.GONE);

                        if (object instanceof TrailDetail) {
                            trailDetail = (TrailDetail) object;
                            // This appends instead of replacing, so a second type-23 success grows
                            // the list from one detail to two.
                            trailDetails.add(trailDetail);

                            if (trailDetails != null && trailDetails.size() > 0) {
                                // When the views are already unbound the adapter is skipped, but
                                // the detail stays in the list.
                                if (mediaRecyclerView != null) {
                                    adapter = new EditPostViewAdapter(activity, this, trailDetails);
                                    mediaRecyclerView.setAdapter(adapter);
                                }
                            }
                        }
                        break;
                    // error
                    case 0:
                        if (progressBarLL != null)
                            progressBarLL.setVisibility(View.GONE);

                        if (object instanceof TrailDetail) {
                            TrailDetail failedDetail = (TrailDetail) object;
                            // A TrailDetail error shows its own message only when its status is
                            // "Fail", ignoring case; any other status shows nothing. Errors that
                            // are not a TrailDetail get the generic string.
                            if (failedDetail.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(failedDetail.getMesssage());
                            }
                        } else
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports upload progress value 4 to the activity on every resume, not only the first.
        Utils.setUploadProgress(activity, 4);
    }

}
