/*
 * Contract for running a Producer's work and returning its value, annotated for worker threads.
 */
package obfuscated;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerCallRunner {
    <T> T call(Producer<T> producer);

    public interface Producer<T> {
        public T produce();
    }
}
