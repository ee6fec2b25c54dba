/*
 * Robolectric tests for the install-referrer broadcast. Each test sends the referrer intent
 * through the application context and drains the main looper so the registered receiver runs. It
 * then reads both the app preference and the campaign_tracking preferences to see whether the
 * value was kept.
 */
package app.lanravo.revamp.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import obfuscated.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferrerReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * sendBroadcast only queues delivery on the main looper, and idle() runs the receiver before
     * the caller asserts; without it both preferences would still be unset.
     */
    private void install(String referrer) {
        context.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The install broadcast stores the raw referrer and hands it on to campaign tracking. */
    @Test
    public void installReferrerIsStoredAndForwarded() {
        String referrer = "utm_source%3Dplay%26utm_campaign%3Dspring";
        install(referrer);
        assertEquals(referrer, PrefsUtil.getValue(context, "referrer", ""));
        assertEquals(referrer, context.getSharedPreferences("campaign_tracking", Context.MODE_PRIVATE).getString("referrer", ""));
    }

    /** A referrer that decodes to blank or the text "null" is neither stored nor forwarded. */
    @Test
    public void blankReferrerIsDropped() {
        // Percent-decoded this is " null ". The second assertion checks that the key is absent,
        // not merely empty, so nothing may be written at all.
        install("%20null%20");
        assertEquals("", PrefsUtil.getValue(context, "referrer", ""));
        assertFalse(context.getSharedPreferences("campaign_tracking", Context.MODE_PRIVATE).contains("referrer"));
    }
}
