// Stand-in for the MoEngage SDK's com.moengage.core.SendLogEntriesTask (not served by any registry):
// sends one error log entry to the MoEngage server's log endpoint (https://sdk.moengage.example, sent to the
// backend stand-in when "selravo.backend" is set). Only the members the app's files call.
package com.moengage.core;

import android.content.Context;
import android.util.Log;

import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SendLogEntriesTask extends SDKTask {

    private final String message;
    private final Throwable exception;
    private final String logType;

    public SendLogEntriesTask(Context context, String message, Throwable exception, String logType) {
        super(context);
        this.message = message;
        this.exception = exception;
        this.logType = logType;
    }

    @Override
    public String getTaskName() {
        return "SEND_LOG_ENTRIES";
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public TaskResult execute() {
        try {
            JSONObject entry = new JSONObject();
            entry.put("log_type", logType);
            entry.put("message", message);
            if (exception != null) entry.put("stack_trace", Log.getStackTraceString(exception));
            entry.put("unique_id", ConfigurationProvider.getInstance(context).getUniqueId());
            URL url = new URL(MoEUtils.serverUrl("/v2/sdklogs"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(entry.toString().getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            return buildResult(null, code == 200);
        } catch (Exception e) {
            return buildResult(null, false);
        }
    }
}
