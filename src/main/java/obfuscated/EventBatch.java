/*
 * AutoValue model of a batch: an iterable of event message builders plus optional extra bytes.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventBatch {
    public abstract Iterable<EventMessageBuilder> getEvents();

    @Nullable
    public abstract byte[] getExtras();
}
