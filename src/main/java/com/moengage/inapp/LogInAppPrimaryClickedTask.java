/*
 * Marks an in-app campaign as clicked in the store and then refreshes the in-app list when the
 * dispatcher runs it.
 */
package com.moengage.inapp;

import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;

public class LogInAppPrimaryClickedTask extends SDKTask {
    public InAppMessage message;

    public LogInAppPrimaryClickedTask(Context context, InAppMessage message) {
        super(context);
        this.message = message;
    }

    @Override
    public TaskResult execute() {
        Logger.log("LogInAppPrimaryClickedTask : executing task");
        // The click is stored first so that the refresh works from the updated campaign state.
        InAppsDAO.getInstance(context).updateCampaignClicked(message.rules.campaignId);
        InAppManager.getInstance().refreshInApps(context, false);
        Logger.log("LogInAppPrimaryClickedTask : completed task");
        // The task returns no result object.
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String getTaskName() {
        return "IN_APP_CLICKED";
    }
}
