/*
 * Decodes a metadata buffer into a Metadata holding exactly one EventMessage.
 */
package obfuscated;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class EmsgDecoder extends BaseMetadataDecoder {
    /**
     * Reads in a fixed order: two non-null strings, then two longs, then a copied byte range as
     * the message data; a null string throws NullPointerException.
     */
    public final EventMessage readEventMessage(k16 emsgData) {
        String scheme = emsgData.n();
        Objects.requireNonNull(scheme);
        String value = emsgData.n();
        Objects.requireNonNull(value);
        long durationMs = emsgData.m();
        long id = emsgData.m();
        byte[] messageData = Arrays.copyOfRange(emsgData.a, emsgData.b, emsgData.c);
        return new EventMessage(scheme, value, durationMs, id, messageData);
    }

    @Override
    public final Metadata decodeMetadata(bg5 inputBuffer, ByteBuffer buffer) {
        // buffer.array requires an array-backed ByteBuffer, and only bytes up to buffer.limit are
        // passed on.
        return new Metadata(readEventMessage(new k16(buffer.array(), buffer.limit())));
    }
}
