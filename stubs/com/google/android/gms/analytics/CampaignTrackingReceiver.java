// Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver (play-services-analytics: its -impl is
// not resolvable here). Records the install campaign carried by an INSTALL_REFERRER broadcast: the utm_*
// parameters of the "referrer" extra are kept in the "campaign_tracking" preferences. Only the members the
// app's files call.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer == null || referrer.isEmpty()) return;
        Uri params = Uri.parse("campaign://install/?" + referrer);
        SharedPreferences.Editor editor =
                context.getSharedPreferences("campaign_tracking", Context.MODE_PRIVATE).edit();
        editor.putString("referrer", referrer);
        for (String name : params.getQueryParameterNames()) {
            if (name.startsWith("utm_")) editor.putString(name, params.getQueryParameter(name));
        }
        editor.apply();
    }
}
