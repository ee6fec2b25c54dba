package obfuscated;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.scene.games.list.GameEntity;

import io.getstream.chat.android.client.models.User;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MiscUtils2 implements m51, h78, gk9 {
    /**
     * Three stateless instances, one per role; all share the same methods.
     */
    public static final MiscUtils2 CONTENT_LENGTH = new MiscUtils2();
    public static final MiscUtils2 KEY_BUILDER = new MiscUtils2();
    public static final MiscUtils2 BUNDLER = new MiscUtils2();

    /**
     * The "exo_len" value is read as an 8-byte big-endian long; -1 means no length is stored.
     */
    public static long getContentLength(c61 metadata) {
        byte[] bytes = ((rj1) metadata).b.get("exo_len");
        return bytes != null ? ByteBuffer.wrap(bytes).getLong() : -1L;
    }

    /**
     * i is only the builder's initial capacity; buildKey(16, "a", 1, "b", 2) returns "a1b2".
     */
    public static String buildKey(int i, String str, int i2, String str2, int i3) {
        StringBuilder sb = new StringBuilder(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
        sb.append(i3);
        return sb.toString();
    }

    public static String putGameExtras(AnalyticsKey analyticsKey, Bundle bundle, String str, GameEntity gameEntity, String str2) {
        bundle.putString(analyticsKey.name(), str);
        bundle.putString(str2, gameEntity.getId());
        return gameEntity.getCode();
    }

    @Override
    public Object apply(Object obj) {
        pf5 message = (pf5) obj;
        Objects.requireNonNull(message);
        td6 encoder = ld6.a;
        Objects.requireNonNull(encoder);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.a(message, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Example: value 5, origin 1, scale 2, offset 3 gives (5 - 1) * 2 + 3 = 11.
     */
    public static float lerp(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * The int product wraps silently on overflow.
     */
    public static int combineHash(User user, int add, int multiplier) {
        return (user.hashCode() + add) * multiplier;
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
