/*
 * Shows a translucent share dialog for one trail. It loads the trail's share details from the
 * server, downloads the trail video through DownloadService for a chosen share target, shows the
 * download progress, and then passes the file to the target app or reports success. onCreate
 * registers progressReceiver for the service's local broadcasts, onCreateView inflates the
 * binding, and onActivityCreated reads the trail id and post name from preferences, sends the
 * share-details request and attaches the click and touch listeners. onShareResult stores the reply
 * in trailDetails, which startDownload and getShareUrl dereference, so those need the details
 * loaded first. The shareTarget field is set before startDownload, as ShareStartDownloadListener
 * does, and selects both the download URL and what happens when the download completes.
 */
package app.lanravo.revamp.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.lanravo.R;
import app.lanravo.databinding.ShareVlogLayoutBinding;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpShareCallback;
import app.lanravo.revamp.model.TrailShareDetails;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.videodownload.DownloadService;
import app.lanravo.util.analytics.EventTriggerType;
import app.lanravo.util.analytics.FireBaseAnalytics;
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName;
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey;

import com.bumptech.glide.Glide;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.uxcam.UXCam;

import java.io.File;

import obfuscated.AnalyticsCommonParams;
import obsfuctaed.ShareCloseClickListener;
import obsfuctaed.ShareDownloadClickListener;
import obsfuctaed.ShareHeaderClickListener;
import obsfuctaed.ShareIconClickListener;
import obsfuctaed.ShareTargetClickListener;

public class ShareFragment extends DialogFragment implements HttpShareCallback {

  /**
   * Set in onCreateView; every listener, the receiver and setDownloadProgress reach the views
   * through it.
   */
  public ShareVlogLayoutBinding binding;
  /**
   * Y positions and elapsed-realtime timestamps of the last ACTION_DOWN and ACTION_UP on the
   * preview, compared on release to tell a swipe up from a click.
   */
  public float touchDownY;
  public float touchUpY = 0.0F;
  /**
   * Minimum upward travel in view pixels for a release to count as a swipe up; for example, down
   * at 300 and up at 220 is a travel of 80, which passes.
   */
  public float swipeThreshold = 60.0F;
  public long touchDownTime;
  public long touchUpTime = 0L;
  /**
   * 1 Instagram, 2 Facebook, 3 WhatsApp, 4 plain download; the initial 0 falls to the default URL
   * in getShareUrl and to no action when the download completes.
   */
  public int shareTarget = 0;
  /**
   * Raised only when startDownload actually starts the service, and not reset anywhere in this
   * class; the failure broadcast uses it to choose between retrying and giving up.
   */
  public int attemptCount = 0;
  /**
   * Read from preferences in onActivityCreated; sent with the share request and the download, and
   * parsed as an int by logShareClick.
   */
  public String trailId;
  /**
   * Fallback for the progress extra when a broadcast lacks it; the static block assigns it 0.
   */
  public static final int defaultCounter;
  /**
   * The no-argument Handler binds to the looper of the thread that creates the fragment, so posted
   * runnables run on that thread.
   */
  public Handler handler = new Handler();
  /**
   * Once posted, it reposts itself, so each path that should end the retries has to remove it with
   * removeCallbacks.
   */
  public Runnable progressRunnable;
  /**
   * Local file path from the completion broadcast; it is turned into a content URI before being
   * shared.
   */
  public String downloadedFilePath;
  public String postName;

  public FireBaseAnalytics analytics = FireBaseAnalytics.INSTANCE;

  /**
   * Null until onShareResult receives a TrailShareDetails; getShareUrl, startDownload and the
   * completion handler all dereference it.
   */
  public TrailShareDetails trailDetails;

  static {
    defaultCounter = 0;
  }


  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }


  /**
   * Runs after onCreateView, so binding is already inflated when the listeners below are attached.
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Records the popup as shown, as an automatic (not user-triggered) event.
    Bundle bundle = new Bundle();
    bundle.putString(FireBaseAnalyticsParamKey.popup_src.name(), "share_dialog");
    bundle.putString(FireBaseAnalyticsParamKey.popup_type.name(), "share_dialog");
    bundle.putBoolean(FireBaseAnalyticsParamKey.is_dismissable.name(), true);
    analytics.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.POPUP_VIEW, bundle, EventTriggerType.auto);

    // Both preference reads fall back to an empty string when the key is absent.
    trailId = AppPreference.getPreference(getActivity(), "last_selravo_id_2", "").toString();
    postName = AppPreference.getPreference(getActivity(), "post_name_for_upload_fragment", "").toString();
    // This progress dialog is closed in onShareResult on a network error, on code 1 and on code 0;
    // any other code leaves it open.
    Utils.showProgressDialog(getActivity());
    // Passes this fragment as the HttpShareCallback; onShareResult handles the reply for request
    // ID 46.
    ApiUtils.shareTrail(ShareFragment.this, trailId, false);

    // Each listener gets the fragment itself, so it can reach its public fields and methods.
    binding.imageView3.setOnClickListener(new ShareCloseClickListener(this));

    binding.imageView7.setOnClickListener(new ShareTargetClickListener(this));

    binding.imageView5.setOnClickListener(new ShareIconClickListener(this));

    binding.imageView4.setOnClickListener(new ShareHeaderClickListener(this));
    

    //below handles swipe action on the video preview 
    binding.divider.setOnTouchListener(new View.OnTouchListener() {
      // Returns true for every action, ACTION_DOWN included, so the view keeps receiving the rest
      // of the gesture and the ACTION_UP case can run.
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Logged once per gesture, when the finger is lifted.
        if (event.getAction() == MotionEvent.ACTION_UP) {
          // The analytics event is sent before the gesture is classified, so every release is
          // logged, even one that triggers no request.
          Selravo.getInstance().getCreationEvents().logEvent("share_thumbnail","",
              "share",
              "click",AnalyticsCommonParams.getSessionId(),"",
              "","","other");
        }
        switch (event.getAction()) {
          case MotionEvent.ACTION_UP:
            touchUpY = event.getY();
            touchUpTime = SystemClock.elapsedRealtime();
            // Positive when the finger moved up, because screen Y grows downward.
            float touchMoved = touchDownY - touchUpY;
            long timeElapsed = touchUpTime - touchDownTime;
            if (touchMoved > swipeThreshold) {
              AppManager appManager = new AppManager(getActivity());
              appManager.startApiRequest(trailId,false);
              /* it is swipe up */
            } else if (touchMoved >= 0 && timeElapsed > 40) {
              AppManager appManager = new AppManager(getActivity());
              appManager.startApiRequest(trailId,false);
              /* it is a click */
            }
            return true;
          case MotionEvent.ACTION_DOWN:
            touchDownY = event.getY();
            touchDownTime = SystemClock.elapsedRealtime();
            return true;
          default:
            return true;
        }
      }
    });

    // restarts the download and schedules itself again every 2 seconds
    progressRunnable = new Runnable() {
      @Override
      public void run() {
        startDownload();
        // The loop ends only through removeCallbacks: on completion, on a failure once
        // attemptCount is above 2, or in onDestroyView.
        handler.postDelayed(this, 2000);
      }
    };

    binding.imageView1.setOnClickListener(new ShareDownloadClickListener(this));

    // ShareStartDownloadListener sets shareTarget to 4, starts the download and logs the click as
    // btn_download.
    binding.imageView2.setOnClickListener(new ShareStartDownloadListener(this));
  }

  /**
   * Logs a click on a share-related button (e.g., download).
   * <p>
   * Sends the item name, the trail id and the post name to analytics
   * as a manual item click event with the "share" click action.
   * </p>
   *
   * @param actionName The semantic name of the clicked action (e.g., "btn_download")
   */
  public final void logShareClick(String actionName) {
    Bundle bundle = new Bundle();
    bundle.putString(FireBaseAnalyticsParamKey.item_type.name(), "button");
    bundle.putString(FireBaseAnalyticsParamKey.item_name.name(), actionName);
    // trailId must be a decimal integer string; otherwise Integer.parseInt throws
    // NumberFormatException.
    bundle.putInt(FireBaseAnalyticsParamKey.target_id_int.name(), Integer.parseInt(trailId));
    bundle.putString(FireBaseAnalyticsParamKey.target_id_str.name(), postName);
    bundle.putString(FireBaseAnalyticsParamKey.click_action.name(), "share");
    analytics.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.ITEM_CLICK, bundle, EventTriggerType.manual);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Dims what is behind the dialog with black at alpha 0xA9 (169 of 255, about 66% opaque).
    getDialog().getWindow().setBackgroundDrawable(
        new ColorDrawable(Color.parseColor("#A9000000")));
    binding = DataBindingUtil.inflate(inflater, R.layout.share_vlog_layout, container, false);
    // The progress panel stays hidden until startDownload shows it, and the completion broadcast
    // hides it again.
    binding.constraintLayout1.setVisibility(View.GONE);
    return binding.getRoot();
  }

  @Override
  public void onShareResult(int requestID, int taskID, int code, int apiCode, Object obj, boolean requestFromCache) {
    // Whenever ApiUtils.handleNetworkError returns true, the flow ends here for any request ID,
    // with the dialog closed and a generic toast shown.
    if (ApiUtils.handleNetworkError(obj)) {
      Utils.dismissProgressDialog();
      UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));

      return;
    }
    // Only request ID 46 is handled. Code 1 carries the share details and code 0 reports failure;
    // other codes and IDs are ignored.
    switch (requestID) {

      case 46: {
        switch (code) {
          case 1: {
            Utils.dismissProgressDialog();
            if (obj instanceof TrailShareDetails) {
              trailDetails = (TrailShareDetails) obj;
              // Glide.with(this) needs the fragment attached, so the image loads only when
              // isAdded(); the title below is set either way.
              if (isAdded()) {
                Glide.with(this)
                    .load(trailDetails.getData().getTrail().getImage())
                    .into(binding.imageView6);
              }
              binding.textView3.setText(trailDetails.getData().getTrail().getName());




              // Unless a listener has already changed shareTarget, it is still 0 here, so
              // hasShareUrl checks the default share info; without that URL, imageView2 (the
              // ShareStartDownloadListener button) and textView1 are hidden.
              if (trailDetails != null && !hasShareUrl()) {
                binding.imageView2.setVisibility(View.GONE);
                binding.textView1.setVisibility(View.GONE);
              }
            }
          }
          break;

          case 0:
            Utils.dismissProgressDialog();
            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));

            break;

          default: {

          }
        }
      }
      break;
    }
  }

  @Override
  public void onDestroyView() {
    // Stops the retry loop before the views are destroyed, since startDownload writes to binding.
    handler.removeCallbacks(progressRunnable);
    super.onDestroyView();
  }

  /**
   * Receives the three local actions registered in onCreate: completion shares the file for
   * shareTarget, progress moves the bar, and failure retries or gives up.
   */
  public BroadcastReceiver progressReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      Bundle bundle = intent.getExtras();

      switch (action) {
        case "SEND_VIEW_COMPLETED":
          // Completion first removes the retry loop, so no further download is started.
          handler.removeCallbacks(progressRunnable);
          downloadedFilePath = intent.getStringExtra("downloaded_file_location_for_pip");
          binding.constraintLayout1.setVisibility(View.GONE);
          binding.textView2.setText("0 %");
          switch (shareTarget) {
            case 1: // 1 for Instagram
              // The authority is the app package plus ".provider", which must match a FileProvider
              // declared in the manifest or getUriForFile throws; the read grant lets the
              // receiving app open the file.
              final Uri instagramURI = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", new File(downloadedFilePath));
              Intent intent1 = new Intent();
              intent1.setType("video/*");
              intent1.setAction(Intent.ACTION_SEND);
              intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              intent1.putExtra(Intent.EXTRA_STREAM, instagramURI);
              intent1.setPackage("com.instagram.android");
              getActivity().startActivity(intent1);
              break;
            case 2:  // 2 for Facebook
              final Uri fbURI = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", new File(downloadedFilePath));
              final ShareVideo shareVideo = new ShareVideo.Builder()
                  .setLocalUrl(fbURI)
                  .build();

              final ShareVideoContent shareVideoContent = new ShareVideoContent.Builder()
                  .setVideo(shareVideo)
                  .setContentDescription(trailDetails.getData().getTrail().getShareInfo().getFacebook().getFullText())
                  .build();
              // The SDK dialog is hosted by this fragment and shares the local video with the
              // Facebook full text as its description.
              ShareDialog shareDialog = new ShareDialog(ShareFragment.this);
              shareDialog.show(shareVideoContent, ShareDialog.Mode.AUTOMATIC);
              break;
            case 3:  // 3 for Whatsapp
              final Uri shareURI = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", new File(downloadedFilePath));
              Intent whatappIntent = new Intent(Intent.ACTION_SEND);
              whatappIntent.setType("*/*");
              whatappIntent.setPackage("com.whatsapp");
              whatappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              whatappIntent.putExtra(Intent.EXTRA_STREAM, shareURI);
              whatappIntent.putExtra(Intent.EXTRA_TEXT, trailDetails.getData().getTrail().getShareInfo().getWhatsapp().getFullText());
              startActivity(whatappIntent);
              break;
            case 4: // 4 for other
              // For target 4 nothing is shared; the user only gets a success toast.
              Toast.makeText(Selravo.instance, getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
              break;
            default: //do nothing
          }
          break;
        case "SEND_VIEW_PROGRESS":
          // A missing counter reads as defaultCounter (0), and negative values are ignored.
          int countFromService = bundle.getInt("KEY_PROGRESS_COUNTER_FROM_SERVICE", defaultCounter);
          if (countFromService >= 0) {
            setDownloadProgress(ShareFragment.this, countFromService);
          }
          break;
        case "SEND_VIEW_FAILED":
          // At attemptCount 1 or below the retry loop is posted; at exactly 2 neither branch runs,
          // so a running loop continues; above 2 the loop is removed. The toast asks to retry for
          // counts up to 2 and reports final failure above that.
          if (attemptCount > 2) {
            handler.removeCallbacks(progressRunnable);
          } else if (attemptCount <= 1) {
            handler.post(progressRunnable);
          }

          String message = attemptCount > 2 ? getResources().getString(R.string.download_failure_message) : getResources().getString(R.string.download_failure_retry_message);
          Toast.makeText(Selravo.instance, message, Toast.LENGTH_SHORT).show();
          // Each failure resets the bar and the text to 0 %.
          setDownloadProgress(ShareFragment.this, 0);
          break;
        default:
      }
    }
  };

  /**
   * Static, so the fragment is passed in; it writes both the bar value and the text, for example
   * 45 shows as "45 %".
   */
  public static void setDownloadProgress(ShareFragment fragment, int progress) {
    fragment.binding.progressBar.setProgress(progress);
    fragment.binding.textView2.setText(progress + " %");
  }

  /**
   * getShareUrl and the title read trailDetails, so the share details must already be loaded. The
   * service is started, attemptCount raised and the panel shown only while an activity is
   * attached.
   */
  public final void startDownload() {
    Intent intent = new Intent(getActivity(), DownloadService.class);
    intent.putExtra("download_mp4_video_url", getShareUrl());
    intent.putExtra("video_title", trailDetails.getData().getTrail().getName());
    intent.putExtra("trail_id", trailId);
    intent.putExtra("video_share", true);
    if (getActivity() != null) {
      attemptCount++;
      getActivity().startService(intent);
      binding.constraintLayout1.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Targets 1 to 3 read that platform's share info; 4, 0 and any other value use the default info.
   */
  public final String getShareUrl() {
    String url;
    switch (shareTarget) {
      case 1: // 1 for Instagram
        url = trailDetails.getData().getTrail().getShareInfo().getInstagram().getDownloadUrl();
        break;
      case 2:  // 2 for Facebook
        url = trailDetails.getData().getTrail().getShareInfo().getFacebook().getDownloadUrl();
        break;
      case 3:  // 3 for Whatsapp
        url = trailDetails.getData().getTrail().getShareInfo().getWhatsapp().getDownloadUrl();
        break;
      default: // other
        url = trailDetails.getData().getTrail().getShareInfo().getDefaultInfo().getDownloadUrl();

    }
    return url;
  }

  /**
   * Treats both null and empty as having no URL; onShareResult uses it to hide the download
   * controls.
   */
  public final boolean hasShareUrl() {
    String url = getShareUrl();

    return url != null && !url.isEmpty();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Full-screen translucent theme with no title bar; onCreateView sets the dimmed background on
    // top of it.
    setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    IntentFilter filter = new IntentFilter();
    filter.addAction("SEND_VIEW_PROGRESS");
    filter.addAction("SEND_VIEW_COMPLETED");
    filter.addAction("SEND_VIEW_FAILED");
    // Registered on the application context here and unregistered in onDestroy, so the receiver
    // spans the whole time between those two callbacks.
    LocalBroadcastManager.getInstance(Selravo.instance).registerReceiver(progressReceiver, filter);
    //For Uxcam
    UXCam.tagScreenName("Share Pop-Up");
  }

  @Override
  public void onDestroy() {
    LocalBroadcastManager.getInstance(Selravo.instance).unregisterReceiver(progressReceiver);
    super.onDestroy();
  }
}
