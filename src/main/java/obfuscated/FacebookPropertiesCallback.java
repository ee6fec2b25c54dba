/*
 * When a Graph API request completes, asynchronously stores true under the Facebook properties
 * status key in preferences.
 */
package obfuscated;

import app.lanravo.revamp.application.Selravo;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public final class FacebookPropertiesCallback implements GraphRequest.GraphJSONObjectCallback {
   @Override
   public final void onCompleted(JSONObject object, GraphResponse response) {
      // Neither the returned object nor the response is examined, so the flag is written whatever
      // the request returned.
      PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_FACEBOOK_PROPERTIES_STATUS", Boolean.TRUE);
   }
}
