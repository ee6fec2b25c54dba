/*
 * Listener for the Facebook card login reply. It closes the progress dialog and, when the body is
 * valid, its status is "Success" in any case and its message is valid, shows that message as a
 * toast on the manager's context. Other replies, and any exception, show nothing.
 */
package app.lanravo.revamp.utils;

import app.lanravo.dump.managers.LoginManager;
import app.lanravo.util.StringUtils;

import com.android.volley.Response;

public class AppManager$30 implements Response.Listener<String> {
    public final AppManager manager;

    public AppManager$30(AppManager appManager) {
        this.manager = appManager;
    }

    @Override
    public void onResponse(String str) {
        try {
            Utils.dismissProgressDialog();
            if (StringUtils.isValid(str) && LoginManager.getStatus(str).equalsIgnoreCase("Success")) {
                String message = LoginManager.getMessage(str);
                if (StringUtils.isValid(message)) {
                    Utils.showToast(this.manager.context, message, false, false);
                }
            }
        } catch (Exception e) {
        }
    }
}
