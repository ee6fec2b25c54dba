package app.lanravo.revamp.utils;

import android.content.Intent;

import app.lanravo.R;
import app.lanravo.dump.managers.LoginManager;
import app.lanravo.util.StringUtils;

import com.android.volley.Response;

public class AppManager$35 implements Response.Listener<String> {
   public final AppManager appManager;

   public AppManager$35(AppManager manager) {
      this.appManager = manager;
   }

   @Override
   public void onResponse(String response) {
      try {
         Utils.dismissProgressDialog();
         if (LoginManager.getStatus(response).equalsIgnoreCase("Success")) {
            String message = LoginManager.getMessage(response);
            if (StringUtils.isValid(message)) {
               Intent intent = new Intent("android.intent.action.SEND");
               intent.setType("text/plain");
               intent.putExtra("android.intent.extra.SUBJECT", this.appManager.context.getString(R.string.msg_invite));
               intent.putExtra("android.intent.extra.TEXT", message);
               this.appManager.context.startActivity(Intent.createChooser(intent, "Share using"));
            }
         }
      } catch (Exception ignored) {
      }

   }
}
