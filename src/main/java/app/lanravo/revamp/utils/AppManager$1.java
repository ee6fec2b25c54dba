/*
 * Volley listener for the server config reply. A body that StringUtils.isValid accepts is parsed
 * through AppManager.parseServerConfig, and its online flag is written to the SharedPreferences
 * bean singleton. While the server is online, the whole config is saved as JSON under
 * KEY_SERVER_CONFIG_INFO. While it is offline, the downtime title, description, offline_till and
 * online_in values go to Utils.openServerStatus on the manager's context.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.model.ServerConfig;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.util.StringUtils;

import com.android.volley.Response;

import org.json.JSONObject;

public class AppManager$1 implements Response.Listener<String> {
    public final AppManager manager;

    public AppManager$1(AppManager appManager) {
        this.manager = appManager;
    }

    @Override
    public void onResponse(String str) {
        try {
            // A rejected body is skipped, and any exception from parsing or saving is caught and
            // dropped, so nothing is stored or shown.
            if (StringUtils.isValid(str)) {
                JSONObject jsonObject = new JSONObject(str);
                ServerConfig serverConfig = AppManager.parseServerConfig(jsonObject);
                app.lanravo.revamp.model.beans.SharedPreferences.instance().setIsServerStatusOnline(serverConfig.isServer_online());
                if (serverConfig.isServer_online()) {
                    AppPreference.putPreference(this.manager.context, "KEY_SERVER_CONFIG_INFO", GsonUtils.INSTANCE.toJson(serverConfig));
                } else {
                    serverConfig.getDowntime_title();
                    Utils.openServerStatus(this.manager.context, serverConfig.getDowntime_title(), serverConfig.getDowntime_description(), serverConfig.getOffline_till(), serverConfig.getOnline_in());
                }
            }
        } catch (Exception e) {
        }
    }
}
