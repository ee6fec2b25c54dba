/*
 * Full-screen downtime page showing a title, a description and a countdown until service is
 * expected back. The texts come from the handshake's server-health data when it has both a title
 * and a message, otherwise from intent extras with string-resource fallbacks. The countdown length
 * comes from the "online_in" extra in seconds, defaulting to 1800; the timer is given its
 * duration, started, and then given a CountDownListener bound to this activity.
 */
package app.lanravo.ui.activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.R;
import app.lanravo.ui.widgets.countdown.CountDownView;
import app.selravo.handshake.app.model.ServerHealthCheck;

import obfuscated.CountDownListener;
import obfuscated.HandshakeConfig;

public class ServerStatusActivity extends AppCompatActivity {

    public TextView downtimeTitle, downtimeDescription;
    public CountDownView countDownView;

    // text in the status page
    public String downtimeTitleText, downtimeDescriptionText, onlineInSeconds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_server_status);

        downtimeTitle = findViewById(R.id.downtimeTitle);
        downtimeDescription = findViewById(R.id.downtimeDescription);
        countDownView = findViewById(R.id.countDownView);

        Bundle extras = getIntent().getExtras();
        // Read before the extras are checked, so the handshake data must already be loaded; none
        // of the getters in this chain is null-checked.
        ServerHealthCheck serverHealthCheck = HandshakeConfig.handshake.getData().getServerHealthCheck();

        // Receiving the downtime texts and timer value
        if (extras != null) {
            if (serverHealthCheck.getDowntimeText().getMessage() == null
                    || serverHealthCheck.getDowntimeText().getTitle() == null) {
                downtimeTitleText = extras.getString("title", getString(R.string.oops_title));
                downtimeDescriptionText = extras.getString("description", getString(R.string.oops_description));
            } else {
                downtimeTitleText = serverHealthCheck.getDowntimeText().getTitle();
                downtimeDescriptionText = serverHealthCheck.getDowntimeText().getMessage();
            }
            onlineInSeconds = extras.getString("online_in",
                    "1800");
        } else {
            onlineInSeconds = "1800";
        }

        downtimeTitle.setText(downtimeTitleText);
        downtimeDescription.setText(downtimeDescriptionText);
        // Seconds become milliseconds: "1800" gives 1,800,000 ms, a 30-minute countdown. A
        // non-numeric extra makes parseLong throw.
        countDownView.setStartDuration(1000 * Long.parseLong(onlineInSeconds));
        countDownView.start();
        countDownView.setListener(new CountDownListener(this));
    }
}
