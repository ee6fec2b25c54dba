package obfuscated;

import app.lanravo.revamp.application.Selravo;

import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class FacebookPropertiesCallback implements GraphRequest.GraphJSONObjectCallback {
   @Override
   public final void onCompleted(JSONObject object, w83 response) {
      PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_FACEBOOK_PROPERTIES_STATUS", Boolean.TRUE);
   }
}
