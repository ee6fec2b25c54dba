package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AppManager$37 extends StringRequest {

   public AppManager$37(AppManager manager, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
      super(method, url, listener, errorListener);
   }

   @Override
   protected Map<String, String> getParams() {
      return g();
   }

   public Map<String, String> g() {
      Map<String, String> params = new HashMap<>();
      params.put("inviterId", SPUtils.getUserId());
      return params;
   }
}
