package app.lanravo.revamp.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AppManager$36 implements Response.ErrorListener {

   public AppManager$36(AppManager manager) {
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      Utils.dismissProgressDialog();
   }
}
