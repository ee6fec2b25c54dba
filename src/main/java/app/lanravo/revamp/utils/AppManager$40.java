package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AppManager$40 implements Response.ErrorListener {

   public AppManager$40(AppManager manager) {
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      Utils.dismissProgressDialog();
   }
}
