package app.lanravo.revamp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Hands on the SMS that Play services' SMS retriever picked up after a screen started it (the shop's readOtp, home,
 * the rewards page, the sign-up sheet's OTP step): its text goes out as the local broadcast "custom-event-name" with
 * the extra "message", which those screens listen for. A retriever that timed out hands nothing on.
 */
public class SmsRetrievedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            Intent otp = new Intent("custom-event-name");
            otp.putExtra("message", extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
            LocalBroadcastManager.getInstance(context).sendBroadcast(otp);
        }
    }
}
