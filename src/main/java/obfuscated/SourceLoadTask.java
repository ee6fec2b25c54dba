/*
 * Runnable that, when run, calls target.a with the a and b fields of arg plus the stored
 * LoadEventDetails and MediaLoadDetails. The call is deferred to whoever runs the task.
 */
package obfuscated;

public final class SourceLoadTask implements Runnable {

    public final com.google.android.exoplayer2.source.j.a_2 arg;
    public final com.google.android.exoplayer2.source.j target;
    public final LoadEventDetails uri;
    public final MediaLoadDetails ignore;

    public SourceLoadTask(final com.google.android.exoplayer2.source.j.a_2 arg, final com.google.android.exoplayer2.source.j target, final LoadEventDetails uri, final MediaLoadDetails ignore) {
        this.arg = arg;
        this.target = target;
        this.uri = uri;
        this.ignore = ignore;
    }

    @Override
    public final void run() {
        final com.google.android.exoplayer2.source.j.a_2 arg = this.arg;
        // The fields of arg are read at run time, not when the task is built.
        this.target.a(arg.a, arg.b, this.uri, this.ignore);
    }
}
