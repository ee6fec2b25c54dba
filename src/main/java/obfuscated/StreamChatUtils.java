/*
 * A shared object that implements several unrelated callbacks: it rebuilds a frame size from a
 * bundle, names the device type, fails when no read handler is set, and creates telephony info.
 * Four separate instances exist, so they differ by identity although they behave the same.
 */
package obfuscated;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class StreamChatUtils implements com.google.android.exoplayer2.f.a_2, MessageListView.g, VersionComponent.Extractor, MessageListView.n, StreamChatServiceLocator {
    public static final StreamChatUtils INSTANCE_ONE = new StreamChatUtils();
    public static final StreamChatUtils INSTANCE_TWO = new StreamChatUtils();
    public static final StreamChatUtils INSTANCE_THREE = new StreamChatUtils();
    public static final StreamChatUtils INSTANCE_FOUR = new StreamChatUtils();

    /**
     * Concatenates in order, so append("w", 3, "x", 4) gives "w3x4".
     */
    public static String append(final String s, final int i, final String s2, final int j) {
        return s + i + s2 + j;
    }

    public static String appendAndBuild(final StringBuilder sb, final Object o, final char c) {
        sb.append(o);
        sb.append(c);
        return sb.toString();
    }

    @Override
    public com.google.android.exoplayer2.f a(Bundle bundle) {
        // Missing keys fall back to 0 for the first three values and 1.0 for the fourth, so an
        // empty bundle gives 0, 0, 0, 1.0.
        return new MediaFrameSize(
                bundle.getInt(MediaFrameSize.keyFor(0), 0),
                bundle.getInt(MediaFrameSize.keyFor(1), 0),
                bundle.getInt(MediaFrameSize.keyFor(2), 0),
                bundle.getFloat(MediaFrameSize.keyFor(3), 1.0f)
        );
    }

    @Override
    public String extract(final Object o) {
        final Context context = (Context) o;

        // Checks run in order, so a device reporting both television and watch features reads as
        // tv. Automotive also needs API 23 and embedded needs API 26; no match returns the empty
        // string.
        final int sdkInt = Build.VERSION.SDK_INT;

        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television"))
            return "tv";

        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
            return "watch";

        if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
            return "auto";

        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
            return "embedded";

        return "";
    }

    @Override
    public void c() {
        throw new IllegalStateException("lastMessageReadHandler must be set.");
    }

    @Override
    public TelephonyInfo createTelephonyInfo(Context context, TelephonyManager telephonyManager) {
        return ModernTelephonyInfo.create(context, telephonyManager);
    }
}
