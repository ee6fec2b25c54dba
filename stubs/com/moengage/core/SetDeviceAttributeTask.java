// Stand-in for the MoEngage SDK's com.moengage.core.SetDeviceAttributeTask (not served by any registry): sends
// device attributes to the MoEngage server (https://sdk.moengage.example, via the backend stand-in when
// "selravo.backend" is set).
package com.moengage.core;

import android.content.Context;
import android.net.Uri;

import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.rest.RequestBuilder;
import com.moengage.core.rest.RestClient;

import org.json.JSONObject;

public class SetDeviceAttributeTask extends SDKTask {

    private final JSONObject attributes;

    public SetDeviceAttributeTask(Context context, JSONObject attributes) {
        super(context);
        this.attributes = attributes;
    }

    @Override
    public String getTaskName() {
        return "SET_DEVICE_ATTRIBUTES";
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public TaskResult execute() {
        try {
            RequestBuilder request = new RequestBuilder(Uri.parse(MoEUtils.serverUrl("/v2/sdk/device/attributes")),
                    RequestBuilder.RequestType.POST);
            request.requestBody = new JSONObject()
                    .put("unique_id", ConfigurationProvider.getInstance(context).getUniqueId())
                    .put("attributes", attributes);
            return buildResult(null, new RestClient(request).executeRequest().getResponseCode() == 200);
        } catch (Exception e) {
            return buildResult(null, false);
        }
    }
}
