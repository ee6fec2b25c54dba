/*
 * Mutable settings holder for a job queue. Its defaults allow at most 5 and at least 0 consumers,
 * a keep-alive of 15, a load factor of 3, a default logger and batched scheduler requests.
 */
package obfuscated;

import android.content.Context;

import com.birbit.android.jobqueue.log.CustomLogger;
import com.birbit.android.jobqueue.scheduling.Scheduler;

public final class JobManagerConfig {

    public Context context;

    /**
     * Upper bound on worker consumers; minConsumerCount below is the floor.
     */
    public int maxConsumerCount = 5;

    public int minConsumerCount = 0;

    public int consumerKeepAlive = 15;

    public int loadFactor = 3;

    public Scheduler scheduler;

    public JobTimer timer;

    public com.birbit.android.jobqueue.network.a_2 networkUtil;

    public JobQueueFactory queueFactory;

    public CustomLogger customLogger = new Logger5.DefaultLogger();

    public boolean batchSchedulerRequests = true;
}
