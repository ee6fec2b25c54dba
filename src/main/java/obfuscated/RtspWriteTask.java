/*
 * Runnable that, when run, writes its byte array through the sender's a member. It absorbs any
 * exception from the write, so a failed write never propagates to the thread running the task.
 */
package obfuscated;

import java.util.List;
import java.util.Objects;

public final class RtspWriteTask implements Runnable {

    public final com.google.android.exoplayer2.source.rtsp.h.f sender;
    public final byte[] data;
    public final List messages;

    public RtspWriteTask(final com.google.android.exoplayer2.source.rtsp.h.f sender, final byte[] data, final List messages) {
        this.sender = sender;
        this.data = data;
        this.messages = messages;
    }

    @Override
    public final void run() {
        final com.google.android.exoplayer2.source.rtsp.h.f sender = this.sender;
        final byte[] data = this.data;
        Objects.requireNonNull(sender);
        try {
            sender.a.write(data);
        } catch (final Exception ex) {
            // The exception is never rethrown, whatever the value of s.
            if (!sender.this$0.s) {
                Objects.requireNonNull(sender.this$0.a);
            }
        }
    }
}
