/*
 * Runs in the background when a notification is opened, logging the click carried by the given
 * intent. It requires the intent's extras to hold a non-empty campaign id. It then reports the
 * traffic source parsed from those extras to analytics, and then records the click itself. A
 * failure while reporting the source is logged and does not stop the click from being recorded.
 * Any other exception leaves the result without success.
 */
package com.moengage.pushbase.push.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.core.MoEUtils;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.internal.analytics.AnalyticsHelper;
import com.moengage.core.model.TrafficSource;
import com.moengage.pushbase.PushSourceProcessor;
import com.moengage.pushbase.push.MoEngageNotificationUtils;

public class LogNotificationClickTask extends SDKTask {

    public Intent intent;

    public LogNotificationClickTask(Context context, Intent intent) {
        super(context);
        this.intent = intent;
    }

    @Override
    public TaskResult execute() {
        try {
            Logger.verbose("PushBase_4.2.02_LogNotificationClickTask execute() : Started Execution.");
            // Each early return hands back taskResult without setting isSuccess, so a missing
            // intent, missing extras or missing campaign id all count as not done.
            if (intent == null) {
                return taskResult;
            }
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return taskResult;
            }

            // The empty default makes a missing key and an empty value take the same exit below.
            String campaignId = extras.getString("gcm_campaign_id", "");
            if (MoEUtils.isEmptyString(campaignId)) {
                return taskResult;
            }

            PushSourceProcessor sourceProcessor = new PushSourceProcessor(extras);
            AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance(context);
            TrafficSource trafficSource = sourceProcessor.getTrafficSource();
            // This inner catch keeps a failure in source reporting from skipping
            // logNotificationClick, so the click is still recorded.
            try {
                Logger.verbose("Core_AnalyticsHelper onNotificationClicked() : Source " + trafficSource);
                analyticsHelper.onNotificationClicked(context, trafficSource);
            } catch (Exception e) {
                Logger.error("Core_AnalyticsHelper onNotificationClicked() : ", e);
            }
            MoEngageNotificationUtils.logNotificationClick(context, intent);
            taskResult.isSuccess = true;
            Logger.verbose("PushBase_4.2.02_LogNotificationClickTask execute() : Completed Execution.");
        } catch (Exception e) {
            Logger.error("PushBase_4.2.02_LogNotificationClickTask execute() : Exception ", e);
        }
        return taskResult;
    }

    @Override
    public boolean isSynchronous() {
        return false;
    }

    @Override
    public String getTaskTag() {
        return "LOG_NOTIFICATION_CLICK";
    }
}
