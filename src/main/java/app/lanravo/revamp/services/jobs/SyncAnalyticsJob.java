/*
 * Uploads one Analytics record as a queued background job and reports the outcome on the
 * SyncAnalyticsRxBus responses stream. The job queue calls onAdded when the job is stored, then
 * onRun once the device has network; onRun flattens the record into a request map and posts it
 * synchronously. A successful reply publishes a SUCCESS event with a copy of the record. After
 * each throwable from onRun, shouldReRunOnThrowable chooses between a retry and a cancel, and a
 * cancel reaches onCancel, which publishes FAILED with the original record.
 */
package app.lanravo.revamp.services.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.domain.RemoteException;
import app.lanravo.revamp.domain.SyncAnalyticsResponse;
import app.lanravo.revamp.domain.SyncAnalyticsRxBus;
import app.lanravo.revamp.domain.SyncResponseEventType;
import app.lanravo.revamp.model.analyticsmodel.Analytics;
import app.lanravo.revamp.model.analyticsmodel.AnalyticsUtils;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.utils.SPUtils;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.HashMap;

import retrofit2.Response;

import timber.log.Timber;

public class SyncAnalyticsJob extends Job implements HttpCallback {
  /**
   * Every instance shares this one group, so the queue runs these uploads one after another rather
   * than side by side.
   */
  public static final String GROUP_ID = SyncAnalyticsJob.class.getCanonicalName();

  private final Analytics analytics;

  public SyncAnalyticsJob(Analytics analytics) {
    // 500 is the job's priority; requireNetwork keeps the job waiting until a network connection
    // is present.
    super(new Params(500).requireNetwork().groupBy(GROUP_ID));
    this.analytics = analytics;
  }

  @Override public void onAdded() {
    Timber.d("Executing onAdded() for comment " + analytics.getAppEvents());
  }

  /**
   * Reached among other causes when shouldReRunOnThrowable returns CANCEL; subscribers get FAILED
   * with the job's own record, not a clone.
   */
  @Override public void onCancel(int cancelReason, @Nullable Throwable throwable) {
    Timber.d("canceling job. reason: %d, throwable: %s", cancelReason, throwable);
    SyncAnalyticsRxBus.getInstance()
        .responses.accept(new SyncAnalyticsResponse(SyncResponseEventType.FAILED, analytics));
  }

  @Override public void onRun() throws Throwable {
    Timber.d("Executing onRun() for comment " + this.analytics.getAppEvents());

    Analytics analyticsToSend = this.analytics;

    // The keys are the server's field names; user_id comes from stored preferences rather than
    // from the record, and os and buildSource are fixed strings.
    HashMap map = new HashMap<>();
    map.put("user_id", SPUtils.getUserId());
    map.put("session_id", analyticsToSend.getSessionId());
    map.put("device_type", analyticsToSend.getDeviceType());
    map.put("device_name", analyticsToSend.getDeviceName());
    map.put("os", "android-PlayStore");
    map.put("os_version", analyticsToSend.getOsVersion());
    map.put("epoch", analyticsToSend.getEpoch());
    map.put("app_version", analyticsToSend.getAppVersion());
    map.put("latitude", analyticsToSend.getLatitude());
    map.put("longitude", analyticsToSend.getLongitude());
    map.put("landing_page", analyticsToSend.getLandingPage());
    map.put("card_events", analyticsToSend.getCardEvents());
    map.put("app_events", analyticsToSend.getAppEvents());
    map.put("user_events", analyticsToSend.getUserEvents());
    map.put("e1", analyticsToSend.getE1());
    map.put("e2", analyticsToSend.getE2());
    map.put("e3", analyticsToSend.getE3());
    map.put("e4", analyticsToSend.getE4());
    map.put("e5", analyticsToSend.getE5());
    map.put("e6", analyticsToSend.getE6());
    map.put("buildSource", "PlayStore");

    // The post runs on the queue's thread, so SUCCESS is sent only once the server has taken it.
    // An HTTP error reaches shouldReRunOnThrowable as a RemoteException, a network failure as
    // execute's IOException.
    Response<Object> response = ApiClient.getMatrixTrackingClient()
        .create(ApiInterface.class)
        .postAnalytics(map)
        .execute();
    if (!response.isSuccessful()) {
      throw new RemoteException(response);
    }

    // The SUCCESS event carries a clone, so subscribers do not hold the job's own field.
    Analytics clone = AnalyticsUtils.clone(this.analytics, false);
    SyncAnalyticsRxBus.getInstance()
        .responses.accept(new SyncAnalyticsResponse(SyncResponseEventType.SUCCESS, clone));
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount,
      int maxRunCount) {
    // A 4xx code, e.g. 404, returns CANCEL and so ends in onCancel and a FAILED event; any other
    // code such as 503, and every throwable that is not a RemoteException, such as an IOException
    // from execute, returns RETRY.
    if (throwable instanceof RemoteException) {
      int code = ((RemoteException) throwable).getResponse().raw().code();
      if (code >= 400 && code < 500) return RetryConstraint.CANCEL;
    }
    return RetryConstraint.RETRY;
  }

  @Override public void resultCallback(int requestCode, int resultCode, int messageCode, int messageSubcode, Object bundle) {

  }
}
