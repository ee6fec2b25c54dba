/*
 * Supplies the two queue kinds a job manager asks for: a SqliteJobQueue using a Java serializer
 * and a NonPersistentQueue, each wrapped in JobQueueWrapper.
 */
package obfuscated;

import com.birbit.android.jobqueue.JobQueue;
import com.birbit.android.jobqueue.QueueFactory;
import com.birbit.android.jobqueue.persistentQueue.sqlite.SqliteJobQueue;

public final class JobQueueFactory implements QueueFactory {
    /**
     * One serializer instance is shared by every persistent queue this factory creates.
     */
    public SqliteJobQueue.JavaSerializer sqliteConfig = new SqliteJobQueue.JavaSerializer();

    @Override
    public final JobQueue createPersistentQueue(JobManagerConfig configuration,
                                          long consumerKeepAliveDurationMs) {
        return new JobQueueWrapper(new SqliteJobQueue(configuration,
            consumerKeepAliveDurationMs, sqliteConfig));
    }

    @Override
    public final JobQueue createNonPersistent(JobManagerConfig configuration,
                                        long consumerKeepAliveDurationMs) {
        return new JobQueueWrapper(new NonPersistentQueue(consumerKeepAliveDurationMs));
    }
}
