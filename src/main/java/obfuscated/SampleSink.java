/*
 * Receives float sample buffers, each tagged with a presentation time in microseconds, plus a
 * flush call.
 */
package obfuscated;

public interface SampleSink {
    void write(long presentationTimeUs, float[] buffer);

    void flush();
}
