/*
 * Empty type for the screen's presenter, which the activity casts.
 */
package com.moengage.integrationverifier;

public interface IntegrationVerificationContract$Presenter {
}
