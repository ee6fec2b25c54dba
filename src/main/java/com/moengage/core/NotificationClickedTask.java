/*
 * Saves a notification click time through MoEDAO as an SDKTask named NOTIFICATION_CLICKED,
 * returning no TaskResult.
 */
package com.moengage.core;

import android.content.Context;

import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;

public class NotificationClickedTask extends SDKTask {

	public long clickTime;
	public NotificationClickedTask(Context context, long clickTime) {
		super(context);
		this.clickTime = clickTime;
	}

	@Override
	public TaskResult execute() {
		Logger.debug("NotificationClickedTask : executing task");
		// clickTime is stored exactly as the caller passed it.
		MoEDAO.getInstance(context).saveNotificationClick(clickTime);
		Logger.debug("NotificationClickedTask : completed task");
		return null;
	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public String getTaskName() {
		return "NOTIFICATION_CLICKED";
	}

}
