/*
 * Runnable that passes the tag and two long values, captured at construction, to the dispatcher
 * listener's onDecoderInitializedWithTiming when run.
 */
package obfuscated;

public final class ReportProgressTask
        implements Runnable
{
    public final MediaEventListener.EventDispatcher owner;
    public final String tag;
    public final long downloaded;
    public final long total;

    public ReportProgressTask(MediaEventListener.EventDispatcher eventDispatcher, String string, long l, long l2)
    {
        this.owner = eventDispatcher;
        this.tag = string;
        this.downloaded = l;
        this.total = l2;
    }

    @Override
    public final void run()
    {
        MediaEventListener listener = this.owner.listener;
        listener.onDecoderInitializedWithTiming(this.tag, this.downloaded, this.total);
    }
}
