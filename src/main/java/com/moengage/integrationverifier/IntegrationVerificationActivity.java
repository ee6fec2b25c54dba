/*
 * Screen for registering or unregistering the device for integration verification. onCreate wires
 * the buttons and builds the presenter. Each onStart either registers automatically or, if the
 * device is already registered, offers unregistering. The presenter reports back through
 * showProgress, showMessage and hideProgress, and the started flag drops messages that arrive
 * while the screen is stopped.
 */
package com.moengage.integrationverifier;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.moengage.core.ConfigurationProvider;
import com.moengage.core.MoEUtils;

public class IntegrationVerificationActivity extends AppCompatActivity implements IntegrationVerificationContract$View {

    public IntegrationVerificationContract$Presenter presenter;

    public ProgressDialog progressDialog;
    public TextView registerButton;
    public TextView unregisterButton;
    public TextView messageView;
    public boolean started = false;

    @Override
    public void hideProgress() {
        // Posted to the UI thread so it can be called from any thread; the null check covers
        // calls, such as the one in onStop, made before any dialog was shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void showMessage(final String message, final int id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!started)
                    return;

                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);

                // The id names the next action, and only that button stays visible; an id matching
                // neither button only updates the text.
                if (id == R.id.moeUnregisterButton) {
                    unregisterButton.setVisibility(View.VISIBLE);
                    registerButton.setVisibility(View.GONE);
                }

                if (id == R.id.moeRegisterButton) {
                    registerButton.setVisibility(View.VISIBLE);
                    unregisterButton.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showProgress(String message) {
        // Each call replaces the reference, so hideProgress dismisses only the most recent dialog.
        progressDialog = ProgressDialog.show(this, "", message, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integration_verification);
        messageView = (TextView) findViewById(R.id.message);
        registerButton = (TextView) findViewById(R.id.moeRegisterButton);
        registerButton.setOnClickListener(new IntegrationVerificationActivity$1(this));

        unregisterButton = (TextView) findViewById(R.id.moeUnregisterButton);
        unregisterButton.setOnClickListener(new IntegrationVerificationActivity$2(this));
        // Built with the application context rather than this activity; the presenter subscribes
        // itself to task results in its constructor.
        this.presenter = new IntegrationVerificationPresenter(getApplicationContext(), IntegrationVerificationActivity.this);
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        IntegrationVerificationPresenter verificationPresenter = (IntegrationVerificationPresenter) presenter;
        MoEUtils.ensureInitialized(verificationPresenter.context);
        // Register right away unless this device is already registered for verification.
        if (!ConfigurationProvider.getInstance(verificationPresenter.context).isDeviceRegisteredForVerification()) {
            verificationPresenter.registerDevice();
        } else {
            verificationPresenter.view.showMessage(verificationPresenter.context.getString(R.string.moe_message_to_unregister), R.id.moeUnregisterButton);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
        // Cleared after hiding progress, so later results leave the views alone until the next
        // onStart.
        started = false;
    }

}
