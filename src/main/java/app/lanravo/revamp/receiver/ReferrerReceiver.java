/*
 * Takes an install referrer broadcast, passes it to the analytics CampaignTrackingReceiver and
 * saves the referrer in preferences. It stops early when the extra is missing or is blank after
 * URL decoding.
 */
package app.lanravo.revamp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import obfuscated.StringChecks;
import obfuscated.PrefsUtil;

public class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {

        String referrer = intent.getStringExtra("referrer");
        if (referrer == null)
            return;

        try {
            String referrerFormatted;
            try {
                // Blankness is judged on the decoded text, so for example "%20" is tested as a
                // single space, not as three characters.
                referrerFormatted = URLDecoder.decode(referrer, "UTF-8");
            } catch (IllegalArgumentException e) {
                // A malformed escape leaves the raw referrer for the blankness test.
                referrerFormatted = referrer;
            }
            if (!StringChecks.isNonBlankString(referrerFormatted))
                return;
            new CampaignTrackingReceiver().onReceive(context, intent);
            // The stored value is the raw, still-encoded referrer, not the decoded one.
            PrefsUtil.putValueAsync(context, "referrer", referrer);
        } catch (UnsupportedEncodingException e) {
            e.toString();
        }
    }

}
