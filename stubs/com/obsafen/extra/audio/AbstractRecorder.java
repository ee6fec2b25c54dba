// Stand-in for an audio recorder library kept under the rewritten package com.obsafen.extra.audio (no registry
// serves it under that name): records on its own thread, through the transport, into the file.
package com.obsafen.extra.audio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class AbstractRecorder implements Recorder {
    public final PullTransport.Default transport;
    public final File file;
    private Thread thread;

    public AbstractRecorder(PullTransport transport, File file) {
        this.transport = (PullTransport.Default) transport;
        this.file = file;
    }

    /** Starts pulling the microphone into the file (truncated first). */
    public void startRecording() {
        thread = new Thread(() -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                transport.start(out);
            } catch (IOException ignored) {
                // the take is left as far as it was written
            }
        }, "recorder");
        thread.start();
    }

    /** Keeps the take open but drops what the microphone gives until resumeRecording. */
    public void pauseRecording() {
        transport.paused = true;
    }

    public void resumeRecording() {
        transport.paused = false;
    }

    /** Stops pulling and waits until the file is closed. */
    public void stopRecording() {
        transport.stop();
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }
}
