package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AppManager$33 implements Response.ErrorListener {

   public AppManager$33(AppManager manager) {
   }

   @Override
   public void onErrorResponse(VolleyError error) {
   }
}
