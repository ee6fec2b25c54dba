/*
 * Click handler for the register button; it hands the tap to the activity's presenter, which
 * starts device registration.
 */
package com.moengage.integrationverifier;

import android.view.View;

public class IntegrationVerificationActivity$1 implements View.OnClickListener {
   public final IntegrationVerificationActivity activity;

   public IntegrationVerificationActivity$1(IntegrationVerificationActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      ((IntegrationVerificationPresenter)this.activity.presenter).registerDevice();
   }
}
