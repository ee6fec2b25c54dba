/*
 * Holds the events of one event-message stream, identified by its scheme URI and value, together
 * with their presentation times. The fields are final and set only by the constructor, which
 * stores the arrays as passed in, so anyone holding the same arrays sees later changes to them.
 */
package obfuscated;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

public final class EventMessageHolder {
    public final EventMessage[] events;
    public final long[] presentationTimesUs;
    public final String schemeIdUri;
    public final String value;

    public EventMessageHolder(String schemeIdUri, String value, long[] presentationTimesUs, EventMessage[] events) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.presentationTimesUs = presentationTimesUs;
        this.events = events;
    }

    // schemeIdUri + "/" + value
    public final String id() {
        String scheme = this.schemeIdUri;
        String value = this.value;
        return StringConcat.join(StringCapacity.add(value, StringCapacity.add(scheme, 1)), scheme, "/", value);
    }
}
