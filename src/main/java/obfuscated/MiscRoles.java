/*
 * One class implements three library interfaces, and three singletons expose it. The members read
 * a cached content length from metadata, encode a message object to a byte array, forward a
 * telephony lookup, and log a marker on accept.
 */
package obfuscated;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * The library roles (minified m51, h78, gk9) that shared MiscUtils2 with the app's helpers, moved
 * here as they stood there.
 */
public final class MiscRoles implements m51, h78, gk9 {
    public static final MiscRoles CONTENT_LENGTH = new MiscRoles();
    public static final MiscRoles KEY_BUILDER = new MiscRoles();
    public static final MiscRoles BUNDLER = new MiscRoles();

    /**
     * Reads the "exo_len" entry as a big-endian long, which is ByteBuffer's default order. With no
     * entry it returns -1. An entry shorter than 8 bytes makes getLong throw
     * BufferUnderflowException.
     */
    public static long getContentLength(c61 metadata) {
        byte[] bytes = ((rj1) metadata).b.get("exo_len");
        return bytes != null ? ByteBuffer.wrap(bytes).getLong() : -1L;
    }

    @Override
    public Object apply(Object obj) {
        pf5 message = (pf5) obj;
        Objects.requireNonNull(message);
        td6 encoder = ld6.a;
        Objects.requireNonNull(encoder);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // A ByteArrayOutputStream raises no IOException of its own, so only an encoder failure is
        // swallowed here, and then whatever bytes were written so far are returned.
        try {
            encoder.a(message, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public void accept(Object obj) {
        String str = HomeGenericActivity.TAG;
        Selravo.helper.d("L2");
    }

    @Override
    public pf9 d(Context context, TelephonyManager telephonyManager) {
        return hp9.d(context, telephonyManager);
    }
}
