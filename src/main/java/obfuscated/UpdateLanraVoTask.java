/*
 * Builds the form fields for an edited LanraVo in the background, posts them, and hands the JSON
 * reply to onPostExecute on the main thread. The constructor reads the device location once; the
 * request reads only the item and the stored fields. On success the screen is finished, and a
 * result intent is set unless the source is RearrangeTrailActivity or PostUtils; on any other
 * status the server message is shown. Afterwards, the progress button's animators are stopped if a
 * button is still referenced, otherwise the shared loading dialog is dismissed, and both
 * references are cleared.
 */
package obfuscated;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.widgets.progressbutton.CircularProgressButton;
import app.lanravo.ui.widgets.progressbutton.ProgressButtonState;
import app.lanravo.revamp.model.beans.LanraVo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts an edited LanraVo, then closes the screen or shows the server message. Soft references
 * keep a pending task from holding the activity or button alive.
 */
public final class UpdateLanraVoTask extends AsyncTask<LanraVo, Void, JSONObject> {
   public SoftReference<Context> contextRef;
   /**
    * Starts out empty and nothing in this class sets it, so the button branch below runs only if
    * outside code replaces this reference.
    */
   public SoftReference<CircularProgressButton> buttonRef;
   public final String source;
   public final String trailListId;
   /**
    * Read in the constructor, so it is the location at the time the task was created; when it is
    * null, userLat and userLng are left out.
    */
   public final double[] userLocation;

   public UpdateLanraVoTask(Context context, String source, String trailListId) {
      this.contextRef = new SoftReference<>(context);
      this.buttonRef = new SoftReference<>(null);
      this.source = source;
      this.trailListId = trailListId;
      this.userLocation = AppUtils2.getLocation(context);
   }

   @Override
   public final JSONObject doInBackground(LanraVo... chats) {
      ArrayList<NameValuePair> params = new ArrayList<>();
      params.add(new BasicNameValuePair("userId", DeviceInfo4.getUserId()));
      params.add(new BasicNameValuePair("latitude", chats[0].getLatitude()));
      params.add(new BasicNameValuePair("longitude", chats[0].getLongitude()));
      // The free-text fields (about, tags, checkIn) are URL encoded; coordinates, ids and placeId
      // are sent as they are.
      params.add(new BasicNameValuePair("about", Utils.urlEncode(chats[0].getDescription())));
      String tags;
      // A value that fails the non-blank check is sent as an empty string, so the tags key is
      // always present.
      if (ChatExtensionsKt.isNonBlankString(chats[0].getTags())) {
         tags = chats[0].getTags();
      } else {
         tags = "";
      }

      params.add(new BasicNameValuePair("tags", Utils.urlEncode(tags)));
      params.add(new BasicNameValuePair("checkIn", Utils.urlEncode(chats[0].getCheckInLocation())));
      String placeId;
      if (ChatExtensionsKt.isNonBlankString(chats[0].getPlaceId())) {
         placeId = chats[0].getPlaceId();
      } else {
         placeId = "";
      }

      params.add(new BasicNameValuePair("placeId", placeId));
      params.add(new BasicNameValuePair("lanraVoId", chats[0].getLanraVoId()));
      params.add(new BasicNameValuePair("trailListId", this.trailListId));
      double[] location = this.userLocation;
      if (location != null) {
         // Both coordinates are sent as Java's default text form of a double.
         params.add(new BasicNameValuePair("userLat", "" + location[0]));
         params.add(new BasicNameValuePair("userLng", "" + this.userLocation[1]));
      }

      return new ApiClient2().postForJson("https://api.example/expresso/updateLanraVo.php", params);
   }

   @Override
   public final void onPostExecute(JSONObject result) {
      try {
         // A null result (the request or the read failed) skips straight to the cleanup below.
         if (result != null && result.getString("status").equalsIgnoreCase("Success")) {
            // These two sources only close the screen; any other source also sets result code 5
            // with the source and a following flag set to true.
            if (!this.source.equalsIgnoreCase("RearrangeTrailActivity") && !this.source.equalsIgnoreCase("PostUtils")) {
               // If the context has been collected or is not a CreateGenericActivity, a success
               // does nothing here.
               if (this.contextRef.get() instanceof CreateGenericActivity) {
                  Intent intent = new Intent();
                  intent.putExtra("KEY_SOURCE", this.source);
                  intent.putExtra("KEY_CREATE_IS_FOLLOWING", true);
                  ((CreateGenericActivity)this.contextRef.get()).setResult(5, intent);
                  ((CreateGenericActivity)this.contextRef.get()).finish();
               }
            } else if (this.contextRef.get() instanceof CreateGenericActivity) {
               ((CreateGenericActivity)this.contextRef.get()).finish();
            }
         } else if (result != null) {
            // A missing status or message key throws JSONException, which is caught so the cleanup
            // below still runs.
            ToastUtils.showToast(this.contextRef.get(), result.getString("message"), false, false);
         }
      } catch (JSONException e) {
      }

      SoftReference<CircularProgressButton> buttonRef = this.buttonRef;
      if (buttonRef != null && buttonRef.get() != null) {
         ProgressButtonState state = this.buttonRef.get().mState;
         if (state != null) {
            ValueAnimator progressAnimator = state.progressAnimator;
            if (progressAnimator != null) {
               // end() jumps the animator to its final value and fires its end listeners; its
               // listeners are then removed, and it is cancelled and released.
               progressAnimator.end();
               state.progressAnimator.removeAllUpdateListeners();
               state.progressAnimator.cancel();
            }

            state.progressAnimator = null;
            ValueAnimator morphAnimator = state.morphAnimator;
            if (morphAnimator != null) {
               morphAnimator.end();
               state.morphAnimator.removeAllUpdateListeners();
               state.morphAnimator.cancel();
            }

            state.morphAnimator = null;
            AnimatorSet animatorSet = state.animatorSet;
            if (animatorSet != null) {
               animatorSet.end();
               state.animatorSet.cancel();
            }
         }
      } else {
         // Without a live button, the shared loading dialog is dismissed instead.
         AppUtils2.dismissLoadingDialog();
      }

      // Clearing both references lets the activity and button be collected even while this task
      // object stays reachable.
      this.contextRef.clear();
      this.buttonRef.clear();
   }

   @Override
   public final void onProgressUpdate(Void... values) {
   }
}
