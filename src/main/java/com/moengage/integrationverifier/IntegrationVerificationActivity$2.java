/*
 * Click handler for the unregister button. It queues an unregister network task on the dispatcher,
 * records that task type on the presenter and shows a progress dialog. The presenter's
 * onTaskComplete later reads the recorded type to choose the message for the result.
 */
package com.moengage.integrationverifier;

import android.view.View;

import com.moengage.core.IntegrationVerificationNetworkCallTask;
import com.moengage.core.MoEDispatcher;

public class IntegrationVerificationActivity$2 implements View.OnClickListener {
   public final IntegrationVerificationActivity activity;

   public IntegrationVerificationActivity$2(IntegrationVerificationActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      IntegrationVerificationPresenter presenter = (IntegrationVerificationPresenter)this.activity.presenter;
      MoEDispatcher.getInstance(presenter.context)
            .addTask(new IntegrationVerificationNetworkCallTask(presenter.context,
            IntegrationVerificationNetworkCallTask.TASK_TYPE.UNREGISTER_DEVICE));
      presenter.taskType = IntegrationVerificationNetworkCallTask.TASK_TYPE.UNREGISTER_DEVICE;
      presenter.view.showProgress("Un-registering Device from Integration Verification");
   }
}
