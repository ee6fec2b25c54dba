/*
 * Stateless provider with two shared instances that builds TelephonyInfo by delegating to
 * TelephonyInfoReader and also serves as a player event listener.
 */
package obfuscated;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class TelephonyInfoFactory implements TabSelectionListener.PlayerListener, StreamChatServiceLocator {
    public static final TelephonyInfoFactory defaultInstance = new TelephonyInfoFactory();
    public static final TelephonyInfoFactory alternateInstance = new TelephonyInfoFactory();

    /**
     * Appends the RecyclerView's exceptionLabel to the given builder, changing it in place, and
     * returns the builder's full text.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder sb) {
        sb.append(view.exceptionLabel());
        String sb2 = sb.toString();
        return sb2;
    }

    @Override
    public void onEvent(Object listener, EventFlags flags) {
        // The cast throws ClassCastException if the event arrives with a listener of another type.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
    }

    @Override
    public TelephonyInfo createTelephonyInfo(Context context, TelephonyManager telephonyManager) {
        return TelephonyInfoReader.read(context, telephonyManager);
    }
}
