package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AppManager$41 extends StringRequest {
   public final String fbSocialId;
   public final String accessToken;

   public AppManager$41(AppManager manager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String fbSocialId, String accessToken) {
      super(method, url, listener, errorListener);
      this.fbSocialId = fbSocialId;
      this.accessToken = accessToken;
   }

   @Override
   public Map<String, String> getParams() {
      Map<String, String> params = new HashMap<>();
      params.put("userId", SPUtils.getUserId());
      params.put("mode", "facebook");
      params.put("fbSocialId", this.fbSocialId);
      params.put("accessToken", this.accessToken);
      params.put("platform", "Android");
      return params;
   }
}
