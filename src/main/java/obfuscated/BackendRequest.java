/*
 * Value object pairing an iterable of event messages with an optional extras byte array, both read
 * back through the getters the base type declares. Equality, hashing and the string form treat the
 * array by content, so two requests with equal events and equal bytes compare equal and hash
 * alike.
 */
package obfuscated;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class BackendRequest extends BackendRequestBuilder {
    

    public final byte[] extras;

    @Override
    public Iterable<EventMessageBuilder> getEvents() {
        return this.events;
    }

    @Nullable
    @Override
    public byte[] getExtras() {
        return this.extras;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            { return true; }
        if (o instanceof BackendRequestBuilder) { BackendRequestBuilder that = (BackendRequestBuilder) o;
            // Arrays.equals also counts two null extras arrays as equal.
            return (this.events.equals(that.getEvents()) && Arrays.equals(this.extras, (that instanceof BackendRequest) ? (((BackendRequest) that).extras) : that.getExtras())); }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiplying by 1000003 before each XOR makes the result depend on field order as well as
        // on the two field hashes.
        h *= 1000003;
        h ^= this.events.hashCode();
        h *= 1000003;
        h ^= Arrays.hashCode(this.extras);
        return h;
    }

    @Override
    public String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }

    public BackendRequest(Iterable events, byte[] extras, BackendRequestConstructorMarker marker) {
        this.events = events;
        this.extras = extras;
    }

    public final Iterable<EventMessageBuilder> events;
}
