/*
 * Runs register and unregister requests for integration verification and turns their results into
 * screen updates. A request queues a network task on MoEDispatcher, remembers its type in taskType
 * and shows progress. TaskProcessor later calls onTaskComplete, which picks the message and button
 * for the next action. On success it saves the registration state in ConfigurationProvider, then
 * hides progress and clears taskType.
 */
package com.moengage.integrationverifier;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.APIResponse;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.IntegrationVerificationNetworkCallTask;
import com.moengage.core.Logger;
import com.moengage.core.MoEDispatcher;
import com.moengage.core.executor.OnTaskCompleteListener;
import com.moengage.core.executor.TaskProcessor;
import com.moengage.core.executor.TaskResult;

public class IntegrationVerificationPresenter implements IntegrationVerificationContract$Presenter, OnTaskCompleteListener {
    // Task currently in flight; cleared once its result has been handled.
    public IntegrationVerificationNetworkCallTask.TASK_TYPE taskType;
    public Context context;
    public IntegrationVerificationContract$View view;

    public IntegrationVerificationPresenter(Context context, IntegrationVerificationContract$View view) {
        this.context = context;
        this.view = view;
        // Subscribes to every task completion; onTaskComplete filters by task id.
        TaskProcessor.getInstance().addListener(this);
    }

    public void registerDevice() {
        MoEDispatcher.getInstance(context)
                .addTask(new IntegrationVerificationNetworkCallTask(context,
                IntegrationVerificationNetworkCallTask.TASK_TYPE.REGISTER_DEVICE));
        // onTaskComplete reads this to tell whether a result answers a register or an unregister
        // request.
        taskType = IntegrationVerificationNetworkCallTask.TASK_TYPE.REGISTER_DEVICE;
        view.showProgress("Registering Device for Integration Verification");
    }

    @Override
    public void onTaskComplete(String taskId, TaskResult result) {
        try {
            // A null taskId makes the string switch throw NullPointerException, which the catch
            // below logs.
            switch (taskId) {
                case "INTEGRATION_VERIFICATION_NETWORK_TASK":
                    Object data = result.getData();
                    // Missing data is treated as a failed request, so the screen offers the same
                    // action again; a failed register, for example, shows the register button.
                    if (data == null) {
                        if (taskType == IntegrationVerificationNetworkCallTask.TASK_TYPE.REGISTER_DEVICE) {
                            view.showMessage(context.getString(R.string.moe_message_to_register), R.id.moeRegisterButton);
                        } else if (taskType == IntegrationVerificationNetworkCallTask.TASK_TYPE.UNREGISTER_DEVICE) {
                            view.showMessage(context.getString(R.string.moe_message_to_unregister), R.id.moeUnregisterButton);
                        }
                        view.hideProgress();
                    } else {
                        APIResponse response = (APIResponse) data;
                        // Only status 200 counts as success. A register answered with 200 shows
                        // the unregister button, saves the registered flag and stores the current
                        // time under the preference key. A register answered with 404 shows the
                        // register button again.
                        if (response.statusCode == 200 && taskType == IntegrationVerificationNetworkCallTask.TASK_TYPE.REGISTER_DEVICE) {
                            view.showMessage(context.getString(R.string.moe_message_to_unregister), R.id.moeUnregisterButton);
                            ConfigurationProvider.getInstance(context).setDeviceRegisteredForVerification(true);
                            ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
                            long configTime = System.currentTimeMillis();
                            SharedPreferences preferences = provider.getSharedPreferences();
                            if (preferences != null) {
                                preferences.edit().putLong("verfication_registration_time", configTime).apply();
                            }
                        } else if (response.statusCode == 200 && taskType == IntegrationVerificationNetworkCallTask.TASK_TYPE.UNREGISTER_DEVICE) {
                            view.showMessage(context.getString(R.string.moe_message_to_register), R.id.moeRegisterButton);
                            ConfigurationProvider.getInstance(context).setDeviceRegisteredForVerification(false);
                        } else if (response.statusCode != 200 && taskType == IntegrationVerificationNetworkCallTask.TASK_TYPE.REGISTER_DEVICE) {
                            view.showMessage(context.getString(R.string.moe_message_to_register), R.id.moeRegisterButton);
                        } else if (response.statusCode != 200 && taskType == IntegrationVerificationNetworkCallTask.TASK_TYPE.UNREGISTER_DEVICE) {
                            view.showMessage(context.getString(R.string.moe_message_to_unregister), R.id.moeUnregisterButton);
                        }
                        // Progress is hidden whatever the outcome, even when taskType is null and
                        // no message was chosen.
                        view.hideProgress();
                    }
                    // Cleared so that a later result arriving with no request in flight picks no
                    // message.
                    taskType = null;
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            Logger.error("IntegrationVerificationPresenter onTaskComplete() : ", e);

        }
    }

}
