/*
 * Listener for the invite request. After closing the progress dialog, a reply whose status is
 * "Success" (in any case) and whose message is valid opens the system share chooser titled "Share
 * using". The chooser has the msg_invite string as subject and the server's message as text.
 */
package app.lanravo.revamp.utils;

import android.content.Intent;

import app.lanravo.R;
import app.lanravo.dump.managers.LoginManager;
import app.lanravo.util.StringUtils;

import com.android.volley.Response;

public class AppManager$26 implements Response.Listener<String> {
    public final AppManager manager;

    public AppManager$26(AppManager appManager) {
        this.manager = appManager;
    }

    @Override
    public void onResponse(String str) {
        try {
            Utils.dismissProgressDialog();
            // Any exception, such as one from a reply LoginManager cannot read, is caught and
            // dropped, so no chooser opens.
            if (LoginManager.getStatus(str).equalsIgnoreCase("Success")) {
                String message = LoginManager.getMessage(str);
                if (StringUtils.isValid(message)) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", this.manager.context.getString(R.string.msg_invite));
                    intent.putExtra("android.intent.extra.TEXT", message);
                    this.manager.context.startActivity(Intent.createChooser(intent, "Share using"));
                }
            }
        } catch (Exception e) {
        }
    }
}
