package app.lanravo.revamp.utils;

import app.lanravo.dump.managers.LoginManager;
import app.lanravo.util.StringUtils;

import com.android.volley.Response;

public class AppManager$39 implements Response.Listener<String> {
   public final AppManager appManager;

   public AppManager$39(AppManager manager) {
      this.appManager = manager;
   }

   @Override
   public void onResponse(String response) {
      try {
         Utils.dismissProgressDialog();
         if (StringUtils.isValid(response) && LoginManager.getStatus(response).equalsIgnoreCase("Success")) {
            String message = LoginManager.getMessage(response);
            if (StringUtils.isValid(message)) {
               Utils.showToast(this.appManager.context, message, false, false);
            }
         }
      } catch (Exception ignored) {
      }

   }
}
