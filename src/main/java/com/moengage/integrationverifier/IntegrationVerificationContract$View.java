/*
 * Callbacks the presenter uses to drive progress and messages.
 */
package com.moengage.integrationverifier;

public interface IntegrationVerificationContract$View {
   void hideProgress();

   void showMessage(String message, int id);

   void showProgress(String message);
}
