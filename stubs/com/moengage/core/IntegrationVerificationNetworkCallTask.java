// Stand-in for the MoEngage SDK's com.moengage.core.IntegrationVerificationNetworkCallTask (not served by
// any registry): registers or unregisters this install as a test device with the MoEngage server.
// The server is https://sdk.moengage.example, sent to the backend stand-in when "selravo.backend" is set.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IntegrationVerificationNetworkCallTask extends SDKTask {

    public enum TASK_TYPE { REGISTER_DEVICE, UNREGISTER_DEVICE }

    private final TASK_TYPE taskType;

    public IntegrationVerificationNetworkCallTask(Context context, TASK_TYPE taskType) {
        super(context);
        this.taskType = taskType;
    }

    @Override
    public String getTaskName() {
        return "INTEGRATION_VERIFICATION_NETWORK_TASK";
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /** The response (or null data when the server can't be reached) goes to the task listeners. */
    @Override
    public TaskResult execute() {
        try {
            String path = taskType == TASK_TYPE.REGISTER_DEVICE ? "register" : "unregister";
            URL url = new URL(MoEUtils.serverUrl("/integration/" + path));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            JSONObject body = new JSONObject();
            body.put("unique_id", ConfigurationProvider.getInstance(context).getUniqueId());
            body.put("platform", "ANDROID");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                in.close();
            }
            return buildResult(new APIResponse(bytes.toString("UTF-8"), code), code == 200);
        } catch (Exception e) {
            Logger.error("IntegrationVerificationNetworkCallTask execute() : ", e);
            return buildResult(null, false);
        }
    }
}
