/*
 * Screen for choosing the trail a media post goes to, and for publishing the post there. initViews
 * wires the views, the two animations and a two-column grid, and loadData creates the presenter
 * and restores trailData from saved state to show the post image. Each onResume asks the presenter
 * for trails, and onResult with request code 15 fills the grid with a blank entry placed first.
 * Publishing runs through publishTrail, either 2 seconds after the publish button is tapped or
 * when onActivityResult receives request 6 with the id of a newly created trail.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.adapter.ChangeTrailAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.CreateUserTrailList;
import app.lanravo.revamp.model.TrailData;
import app.lanravo.revamp.presenter.create.SelectTrailPresenterImpl;
import app.lanravo.revamp.services.asynctask.MultimediaChangePostAsyncTask;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.decoration.GridSpacingMiniTrailItemDecoration;
import app.lanravo.ui.widgets.progressbutton.CircularProgressButton;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import butterknife.BindView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

@Deprecated
public class ChangeTrailFragment extends BaseFragment implements View.OnClickListener, BaseView, ChangeTrailAdapter.SelectTrailListener {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.backLayout)
    public RelativeLayout backLayout;


    @BindView(R.id.taleImageView)
    public ImageView mTaleImageView;
    /**
     * Replaced with a new adapter each time a trail list arrives in onResult.
     */
    public ChangeTrailAdapter adapter;
    public SelectTrailPresenterImpl presenter;
    public LoadingDialog loadingDialog;
    /**
     * Both are loaded in initViews. hideAnimation gets a fresh ChangeTrailFragment$2 listener on
     * every onResume before it plays.
     */
    public Animation showAnimation, hideAnimation;
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.publishButton)
    public CircularProgressButton publishButton;

    @BindView(R.id.publishButtonLayout)
    public RelativeLayout publishButtonLayout;

    @BindView(R.id.nextTextView)
    public TextView nextTextView;

    /**
     * Written by the animation listeners when an animation starts, so it holds the target state
     * before the animation has finished.
     */
    public boolean publishButtonShown = false;
    /**
     * Set in loadData from the "changeTrail" saved-state entry. While it is null, publishTrail
     * does nothing and onResume fetches with id "0".
     */
    public TrailData trailData;
    /**
     * String form of the int id returned by the create-trail screen; for example, extra 42 becomes
     * "42". publishTrail requires it to be valid.
     */
    public String trailId;


    @Override
    public int getLayoutId() {
        return R.layout.change_trail_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        Utils.trackScreen(activity, "FRAGMENT_TRAIL_CHANGE");
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_PAGE");
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(false);

        nextTextView.setVisibility(View.GONE);
        backLayout.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.button_overshoot_interpolator_up);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.button_overshoot_interpolator_down);

        // The item decoration below is given the same span count of 2 as this layout manager, with
        // 12 dp between cells.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        int spanCount = 2;
        int spacing = Utils.dpToPx(12);
        mRecyclerView.addItemDecoration(new GridSpacingMiniTrailItemDecoration(spanCount, spacing));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);

    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Created here rather than in initViews. onResume calls presenter.fetchTrailList, so this
        // must have run before the first onResume.
        this.presenter = new SelectTrailPresenterImpl(this);

        if (savedInstanceState != null) {
            trailData  = (TrailData) savedInstanceState.getSerializable("changeTrail");
            if(trailData!=null) {
                // Both branches choose the image the same way. An id containing "http" loads from
                // the image list, using mega on a fast connection and mini otherwise, and any
                // other id is passed directly as the image path. The outer else also catches a
                // null id, which goes to the direct load.
                if (StringUtils.isValid(trailData.getLanraVoId())) {
                    if (trailData.getLanraVoId().contains("http")) {
                        String postPath = Utils.isConnectionFast() ? trailData.getImageList().getMega() : trailData.getImageList().getMini();
                        Utils.loadImageWithCache(mTaleImageView, postPath, Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                    } else {
                        Utils.loadImageWithCache(mTaleImageView, trailData.getLanraVoId(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                    }
                } else {
                    if (trailData.getLanraVoId() != null && trailData.getLanraVoId().contains("http")) {
                        String postPath = Utils.isConnectionFast() ? trailData.getImageList().getMega() : trailData.getImageList().getMini();
                        Utils.loadImageWithCache(mTaleImageView, postPath, Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                    } else {
                        Utils.loadImageWithCache(mTaleImageView, trailData.getLanraVoId(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                    }
                }
            }

        }
    }

    public void hideRecyclerView() {
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless all four hold: trail data present, valid lanravo id, non-empty trailId
     * and network available. No error is shown when any of them fails.
     */
    public final void publishTrail(boolean addNewTrail){
        if (trailData!=null && StringUtils.isValid(trailData.getLanraVoId()) && StringUtils.isValid(trailId)  && NetUtil.isNetworkAvailable(context)) {
            // The click path passes publishButton, whose progress it has already started, and the
            // new-trail path passes null. trailData is the task's only argument, and the thread
            // pool executor lets the task run alongside other AsyncTasks instead of queuing behind
            // them.
            new MultimediaChangePostAsyncTask(context, addNewTrail ? null : publishButton, trailId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, trailData);
        }
    }

    @Override
    public void onResult(final Object object, int result, int requestCode) {
        // Only request code 15 is handled. Result 0 hides the grid, and result 1 shows the
        // returned trails.
        if (requestCode == 15) {
            switch (result) {
                case 0:
                    String message = getString(R.string.no_vlog);
                    hideRecyclerView();
                    break;
                case 1:
                    if (object instanceof CreateUserTrailList) {
                        CreateUserTrailList responseLevel = (CreateUserTrailList) object;

                        // A blank Trail is inserted at index 0 of the response's own list. The
                        // first grid cell therefore comes before every server trail, and each
                        // server trail's position shifts by one.
                        CreateUserTrailList.Trail item = new CreateUserTrailList().new Trail();

                        responseLevel.getTrailList().add(0, item);

                        if (responseLevel.getTrailList().size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            // The fragment is passed in as the adapter's SelectTrailListener.
                            adapter = new ChangeTrailAdapter(activity, responseLevel, this);
                            mRecyclerView.setAdapter(adapter);
                        } else {

                            String message111 = getString(R.string.no_vlog);
                            hideRecyclerView();
                        }
                    }
                    break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come back without an intent are ignored, whatever the request code.
        if (data != null) {
            switch (requestCode) {
                case 6:
                    // A missing extra yields 0, so trailId becomes "0" rather than null; whether
                    // that passes depends on StringUtils.isValid.
                    int trailID = data.getIntExtra("trailId", 0);
                    if (StringUtils.isValid(trailID+"")) {
                        KeyboardUtils.hideKeyboard(activity);
                        trailId = ""+trailID;
                        publishTrail(true);
                    }
                    break;
            }
        }
    }



    @Override
    public void onClick(View view) {

        if (view == publishButton) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_PUBLISH_CLICK");
            // Progress starts immediately, and publishTrail(false) runs 2000 ms later on the
            // Handler of the thread that handled the click.
            publishButton.startProgress();
            new Handler().postDelayed(new Runnable() {

                public void run() {

                    publishTrail(false);
                }
            }, 2000);

        } else if (view == backLayout) {
            // The host must be a GenericFullPageActivity. With only one back-stack entry the
            // activity is finished; otherwise back is handled as a normal back press.
            if (((GenericFullPageActivity) context).getSupportFragmentManager().getBackStackEntryCount() == 1) {
                ((GenericFullPageActivity) context).finish();
            } else {
                ((GenericFullPageActivity) context).onBackPressed();
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        Utils.setUploadProgress(activity, 5);
        // Refetches on every resume. "0" is sent when there is no trail data or no lanravo id.
        presenter.fetchTrailList(trailData!=null && trailData.getLanraVoId()!=null ? trailData.getLanraVoId():"0");
        // Playing hideAnimation on every resume leaves the publish layout GONE and
        // publishButtonShown false until something shows it again.
        hideAnimation.setAnimationListener(new ChangeTrailFragment$2(this));
        publishButtonLayout.startAnimation(hideAnimation);
    }
}
