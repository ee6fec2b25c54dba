// Stand-in for com.daasuu.gpuv.composer.GPUMp4Composer (GPUVideo-android, not served): re-encodes an MP4 with a
// GL filter, output size, bitrate, fill mode and trim ranges, under the minified field names the app sets
// (c filter, d size, e bitrate, h listener, i fill mode, n trim ranges, o executor) and the output rotation. The
// stand-in has no encoder: the job (GPUMp4Composer$1, queued by start()) writes the source file unchanged to the
// destination, telling the listener its progress and the end; a read or write error goes to the listener.
package com.daasuu.gpuv.composer;

import com.daasuu.gpuv.Size;
import com.daasuu.gpuv.egl.filter.GlFilter;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GPUMp4Composer {
    public final String a;
    public final String b;
    public GlFilter c;
    public Size d;
    public int e;
    public Listener h;
    public FillMode i;
    public List<TrimRange> n;
    public ExecutorService o;
    public Rotation rotation = Rotation.NORMAL;

    public GPUMp4Composer(String srcPath, String destPath) {
        this.a = srcPath;
        this.b = destPath;
    }

    /** Queues the composition on the composer's executor (a new single thread when none is set). */
    public void start() {
        if (o == null) {
            o = Executors.newSingleThreadExecutor();
        }
        o.execute(new GPUMp4Composer$1(this));
    }

    public interface Listener {
        /** The composition failed. */
        void a(Exception exception);

        /** Share of the output written so far, 0 to 1. */
        default void onProgress(double progress) {
        }

        /** The output file is complete. */
        default void onCompleted() {
        }
    }
}
