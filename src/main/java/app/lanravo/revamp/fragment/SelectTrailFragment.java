/*
 * Drives the trail step of post creation around the fragment's lifecycle. initViews registers with
 * RxBus and wires the publish and back clicks; loadData builds the presenter, animations and
 * two-column grid and restores the post from saved state; each onResume shows the progress bar,
 * asks the presenter for trails and animates the publish button out. The presenter answers through
 * onResult, which fills the adapter. Publishing starts from a click (via PublishRunnable after two
 * seconds) or directly from onActivityResult, and both end in publishTrails.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.lanravo.R;
import app.lanravo.dump.services.asynctask.MultimediaUpdateLanraVoAsyncTask;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.SelectTrailAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.CreateUserTrailList;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.presenter.create.SelectTrailPresenterImpl;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.decoration.GridSpacingMiniTrailItemDecoration;
import app.lanravo.ui.widgets.progressbutton.CircularProgressButton;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import butterknife.BindView;

import co.selravo.video.model.UploadModel;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.UUID;

import obsfuctaed.PublishRunnable;

import org.json.JSONObject;

/**
 * Last step of creating a post: a trail is chosen for the media, then publish either updates one
 * existing post or queues every item in lanraVoList for upload.
 */
public class SelectTrailFragment extends BaseFragment implements BaseView, Button.OnClickListener,
    SelectTrailAdapter.SelectTrailListener {

  // bind views
  @BindView(R.id.backLayout) public RelativeLayout backLayout;
  @BindView(R.id.recyclerView) public RecyclerView mRecyclerView;
  @BindView(R.id.publishButtonLayout) public RelativeLayout mButtonLayout;
  @BindView(R.id.publishButton) public CircularProgressButton mPublishButton;
  @BindView(R.id.taleImageView) public ImageView mTaleImageView;
  @BindView(app.selravo.R.id.progressBarLL) public LinearLayout progressBarLL;
  @BindView(R.id.saveLayout) public RelativeLayout saveLayout;

  /**
   * Items queued for upload on the multi-item publish path; restored from the "geo_chat_list" key.
   */
  public ArrayList<LanraVo> lanraVoList;

  /**
   * The post whose id picks the publish path and whose video or image fills the preview; restored
   * from "geo_chat".
   */
  public LanraVo lanraVo;

  public SwitchFragmentCallback switchCallback;

  public Animation showAnimation, hideAnimation;
  public String source;
  /**
   * Flipped by the hide and show listeners at animation start, not at its end.
   */
  public boolean buttonVisible = false;
  public SelectTrailPresenterImpl presenter;
  public SelectTrailAdapter adapter;

  /**
   * Trail id given to the post or to every queued item; onActivityResult sets it from the returned
   * int extra.
   */
  public String selectedTrailId;

  public DBHelper dbHelper;

  /**
   * Refreshed for each queued item in publishTrails from the running-service check.
   */
  public boolean uploadServiceRunning = false;

  @Override public int getLayoutId() {
    return R.layout.fragment_select_trail;
  }

  /**
   * Registers with RxBus here and onDestroy unregisters, so the two calls must stay paired.
   */
  @Override public void initViews(Bundle savedInstanceState) {
    Utils.trackScreen(activity, "FRAGMENT_SELECT_TRAIL");
    FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_PAGE");
    RxBus.get().register(this);

    saveLayout.setVisibility(View.GONE);
    mPublishButton.setOnClickListener(this);
    backLayout.setOnClickListener(this);
  }

  @Override public void loadData(Bundle savedInstanceState) {
    // The cast requires the hosting context to implement SwitchFragmentCallback, or it throws
    // ClassCastException here.
    switchCallback = (SwitchFragmentCallback) context;
    presenter = new SelectTrailPresenterImpl(this);

    // onResume uses hideAnimation and presenter, so both must be set here before the fragment
    // resumes.
    showAnimation = AnimationUtils.loadAnimation(context, R.anim.button_overshoot_interpolator_up);
    hideAnimation = AnimationUtils.loadAnimation(context, R.anim.button_overshoot_interpolator_down);

    // Two columns, matching the span count 2 given to the spacing decoration with 12dp gaps.
    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    mRecyclerView.addItemDecoration(
        new GridSpacingMiniTrailItemDecoration(2, Utils.dpToPx(12)));
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.setHasFixedSize(true);

    // Only restored state is read here. Without it, source, lanraVo and lanraVoList keep whatever
    // values they already hold.
    if (savedInstanceState != null) {
      source = savedInstanceState.getString("source", "");
      lanraVo = savedInstanceState.getParcelable("geo_chat");
      lanraVoList = savedInstanceState.getParcelableArrayList("geo_chat_list");

      // Video is preferred for the preview; a value containing "http" goes through loadImage,
      // which always parses the image field as JSON even in the video branch, while any other
      // value is loaded directly as a path.
      if (lanraVo != null) {
        if (StringUtils.isValid(lanraVo.getLanraVoVideo())) {

          if (lanraVo.getLanraVoVideo().contains("http")) {
            loadImage(lanraVo, mTaleImageView);
          } else {
            Utils.loadImageCrossFade(mTaleImageView, lanraVo.getLanraVoVideo());
          }
        } else {

          // Reached when the video is not valid; getLanraVoImage is used without a null check, so
          // a null image throws here.
          if (lanraVo.getLanraVoImage().contains("http")) {
            loadImage(lanraVo, mTaleImageView);
          } else {
            Utils.loadImageCrossFade(mTaleImageView, lanraVo.getLanraVoImage());
          }
        }
      }
    }

    dbHelper = DBHelper.getInstance(context);
  }

  /**
   * Parses the image field as JSON and loads its "mega" entry on a fast connection, "mini"
   * otherwise.
   */
  public final void loadImage(LanraVo lanraVo, ImageView mTaleImageView) {
    try {
      JSONObject jsonObject = new JSONObject(lanraVo.getLanraVoImage());
      if (Utils.isConnectionFast()) {
        Utils.loadImageCrossFade(mTaleImageView, JSONUtils.getJsonString(jsonObject, "mega"));
      } else {
        Utils.loadImageCrossFade(mTaleImageView, JSONUtils.getJsonString(jsonObject, "mini"));
      }
    } catch (Exception ex) {
      // the image is left unset when the image JSON cannot be read
    }
  }

  /**
   * The null check covers calls after unbind has nulled mRecyclerView.
   */
  public void hideRecyclerView() {
    if (mRecyclerView != null) {
      mRecyclerView.setVisibility(View.GONE);
    }
  }

  /**
   * onBackPressed is true when called from onActivityResult; it then logs the finish event and
   * passes null instead of mPublishButton to the update task.
   */
  public final void publishTrails(boolean onBackPressed) {
    if (onBackPressed) {

      FirebaseAnalyticsEvent.logEvent("Post", "MULTI_POST_FINISH");
    }
    FirebaseAnalyticsEvent.logLevelAchieved("CREATOR");
    // lanraVo must be non-null here. The update path runs only when both the post id and the trail
    // id are valid, e.g. id "42" with trail "7"; without a network the method returns after
    // logging and starts no task. An empty id sends every list item to the queue path instead.
    if (StringUtils.isValid(lanraVo.getLanraVoId()) && StringUtils.isValid(selectedTrailId)) {
      if (NetworkManager.isNetworkAvailable(context)) {
        final MultimediaUpdateLanraVoAsyncTask multimediaCreateAsync =
            new MultimediaUpdateLanraVoAsyncTask(context, source, onBackPressed ? null : mPublishButton,selectedTrailId);

        multimediaCreateAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, lanraVo);
      }
    } else {
      // Iterates a copy of lanraVoList, and every item is given the selected trail. A null list
      // throws here.
      ArrayList<LanraVo> arrayList = new ArrayList<>(lanraVoList);
      // i limits the service start to the first item. Example: three items with the service
      // stopped start it once with the first model; items two and three only get a broadcast and a
      // database row.
      int i = 0;
      for (LanraVo lanraVo : arrayList) {
        lanraVo.setUserTrails(selectedTrailId);
        UploadModel uploadModel = new UploadModel();
        uploadModel.uploadId = UUID.randomUUID().toString();
        uploadModel.status = "PENDING";
        uploadModel.lanraVo = lanraVo;

        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("SEND_VIEW_START");
        broadcastIntent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel);
        activity.sendBroadcast(broadcastIntent);
        dbHelper.insertUpload(uploadModel.uploadId, uploadModel.status, uploadModel.lanraVo, "", "");
        // Checked again for every item, though only the value seen when i is 0 is used.
        uploadServiceRunning = Utils.isServiceRunning(UploadIntentService.class);
        if (i == 0 && !uploadServiceRunning) {
          Log.d("Filter", "Starting upload service trailfrag");
          Intent intent = new Intent(activity, UploadIntentService.class);

          // The same model is put under two keys.
          intent.putExtra("upload_model", uploadModel);
          intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel);

          // Start the service
          activity.startService(intent);
        }
        i++;
      }

      // Counts lanraVoList, not the copy; three items log MULTI_POST_TOTAL_POST_COUNT_3.
      FirebaseAnalyticsEvent.logEvent("Create Post",
          "MULTI_POST_TOTAL_POST_COUNT_" + String.valueOf(lanraVoList.size()));
      // Only a CreateGenericActivity host is closed: either home opens first, or result code 5
      // returns source and the following flag to the caller.
      if (activity instanceof CreateGenericActivity) {
        boolean openHomeFirst = (boolean) AppPreference.getPreference(activity,
            "OPEN_HOME_FROM_CREATE", false);
        if (openHomeFirst) {
          Intent intent = new Intent(activity, HomeGenericActivity.class);
          activity.startActivity(intent);
          activity.finish();
        } else {
          Intent intent = new Intent();
          intent.putExtra("KEY_SOURCE", source);
          intent.putExtra("KEY_CREATE_IS_FOLLOWING", true);
          activity.setResult(5, intent);
          activity.finish();
        }
      }
    }
  }

  /**
   * Only replies tagged with multiPostCode 15 are handled; code 1 carries the trail list, code 0
   * shows the no_vlog toast and hides the list, and both hide the progress bar.
   */
  @Override public void onResult(Object object, int code,int multiPostCode) {
    if(multiPostCode == 15) {
      switch (code) {
        case 1:
          if (progressBarLL != null) {
            progressBarLL.setVisibility(View.GONE);
          }
          if (object instanceof CreateUserTrailList) {
            CreateUserTrailList createUserList = (CreateUserTrailList) object;
            // An empty Trail is put at index 0 of the list handed to the adapter.
            CreateUserTrailList.Trail trail = new CreateUserTrailList().new Trail();
            createUserList.getTrailList().add(0, trail);
            if (createUserList != null && createUserList.getTrailList().size() > 0) {
              if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
                adapter = new SelectTrailAdapter(activity, createUserList, this);
                mRecyclerView.setAdapter(adapter);
              }
            } else {
              UiUtils.showToast(R.string.no_vlog);
              hideRecyclerView();
            }
          }

          break;
        case 0:
          if (progressBarLL != null) {
            progressBarLL.setVisibility(View.GONE);
          }
          UiUtils.showToast(R.string.no_vlog);
          hideRecyclerView();
          break;

        default:
          break;
      }
    }

  }

  /**
   * Request code 6 returns the trail as an int extra, defaulting to 0 when missing; e.g. trailId
   * 12 becomes selectedTrailId "12" and publishes at once with onBackPressed true.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (data != null && requestCode == 6) {
      int trailId = data.getIntExtra("trailId", 0);

      if (Utils.isNonEmptyString(trailId + "")) {
        lanraVo.setUserTrails(trailId + "");
        selectedTrailId = trailId + "";
        publishTrails(true);
      }
    }
  }

  /**
   * Publish disables the button and the adapter's clicks, shows progress and runs PublishRunnable
   * after 2000 ms; adapter must already be set by onResult or this throws. Back sends a back
   * key-down to the host, which must be a CreateGenericActivity.
   */
  @Override public void onClick(View v) {
    if (v == mPublishButton) {
      mPublishButton.setClickable(false);
      FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_PUBLISH_CLICK");
      Utils.sendFilterAnalytics(
          "create_vlog", "", "publish", "click", "", "", "", "", "");
      adapter.clickEnabled = false;

      mPublishButton.showProgress();
      new Handler().postDelayed(new PublishRunnable(this), 2000);
    } else if (v == backLayout) {
      ((CreateGenericActivity) context).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
          KeyEvent.KEYCODE_BACK));
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    RxBus.get().unregister(this);
  }

  /**
   * Every resume shows the progress bar, fetches trails for the post id or "0" when there is none,
   * and animates the publish button out.
   */
  @Override public void onResume() {
    super.onResume();
    Utils.setUploadProgress(activity, 5);
    if (progressBarLL != null) {
      progressBarLL.setVisibility(View.VISIBLE);
    }
    presenter.fetchTrailList(
        lanraVo != null && lanraVo.getLanraVoId() != null ? lanraVo.getLanraVoId() : "0");

    // Same steps as PublishButtonHideListener: flag cleared at start, layout gone at end; the
    // listener is replaced on every resume.
    hideAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
        buttonVisible = false;
      }

      @Override public void onAnimationEnd(Animation animation) {
        mButtonLayout.setVisibility(View.GONE);
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });

    mButtonLayout.startAnimation(hideAnimation);
  }
}
