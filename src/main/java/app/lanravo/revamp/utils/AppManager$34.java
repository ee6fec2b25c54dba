package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AppManager$34 extends StringRequest {
   public final String trailId;

   public AppManager$34(AppManager manager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String trailId) {
      super(method, url, listener, errorListener);
      this.trailId = trailId;
   }

   @Override
   protected Map<String, String> getParams() {
      return g();
   }

   public Map<String, String> g() {
      Map<String, String> params = new HashMap<>();
      params.put("userId", SPUtils.getUserId());
      params.put("trailId", this.trailId);
      params.put("source", "notification");
      params.put("ios", "1");
      params.put("version", "2");
      return params;
   }
}
