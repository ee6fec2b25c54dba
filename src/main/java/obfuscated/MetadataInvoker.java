/*
 * Carries one metadata event to an ExoPlayer ListenerSet. invoke casts each listener to
 * AnalyticsListener and passes it the stored event time and metadata.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataInvoker implements ListenerSet.Event
{
    /**
     * Despite its name, this field holds the event time given to onMetadata, not a listener.
     */
    public final AnalyticsListener.EventTime listener;
    public final Metadata metadata;
    public MetadataInvoker(final AnalyticsListener.EventTime listener, final Metadata metadata) {
        this.listener = listener;
        this.metadata = metadata;
    }

    @Override
    public void invoke(final Object o) {
        ((AnalyticsListener)o).onMetadata(this.listener, this.metadata);
    }
}
