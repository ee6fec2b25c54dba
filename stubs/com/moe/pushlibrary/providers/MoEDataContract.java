// Stand-in for the MoEngage SDK's com.moe.pushlibrary.providers.MoEDataContract (not served by any registry):
// the authority and the device-trigger table of the SDK's content provider (MoEProvider). Only the members the
// app's files call.
package com.moe.pushlibrary.providers;

import android.content.Context;
import android.net.Uri;

public class MoEDataContract {

    /** The SDK provider's authority: the app's package name + ".moengage.provider". */
    public static String a(Context context) {
        return context.getPackageName() + ".moengage.provider";
    }

    public static class DTEntity {
        public static final String TABLE = "DEVICE_TRIGGERS";
        public static final String PATH = "dtcampaign";

        /** The columns in the order DTDAO reads them by position. */
        public static final String[] c = {"_id", "campaign_id", "event_name", "payload", "campaign_payload",
                "campaign_type", "max_count", "minimum_delay", "should_show_offline", "max_sync_delay_time",
                "expiry_time", "priority", "last_show_time", "show_count", "last_updated_time", "status",
                "should_ignore_dnd", "delay_before_showing"};

        /** The content URI of the device-trigger campaigns. */
        public static Uri a(Context context) {
            return Uri.parse("content://" + MoEDataContract.a(context) + "/" + PATH);
        }
    }
}
