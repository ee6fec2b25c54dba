package app.lanravo.revamp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hands on the SMS that Play services' SMS retriever picked up after a screen started it (the shop's readOtp, home,
 * the rewards page, the sign-up sheet's OTP step): the local broadcast "custom-event-name" carries the code (the
 * SMS's first number of 4 to 8 digits) as "message" and the whole SMS as "sms_body", which those screens listen
 * for. A retriever that timed out, or an SMS with no code, hands nothing on.
 */
public class SmsRetrievedReceiver extends BroadcastReceiver {
    private static final Pattern CODE = Pattern.compile("\\b\\d{4,8}\\b");

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        String sms = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
        Matcher code = CODE.matcher(sms);
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS && code.find()) {
            Intent otp = new Intent("custom-event-name");
            otp.putExtra("message", code.group());
            otp.putExtra("sms_body", sms);
            LocalBroadcastManager.getInstance(context).sendBroadcast(otp);
        }
    }
}
