package app.lanravo.revamp.services.jobs;

import android.content.Context;

import app.lanravo.revamp.application.Selravo;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

import timber.log.Timber;

public class JobManagerFactory {

  public static JobManager jobManager;

  /**
   * Lazily builds one shared JobManager from Selravo's context on the first call and returns that
   * same instance afterwards. The whole check runs under the class lock, so two threads cannot
   * each build one.
   */
  public static JobManager getJobManager() {
    // Synchronized in case we have concurrent access to getJobManager.
    synchronized (JobManagerFactory.class) {
      if (jobManager == null) {
        synchronized (JobManagerFactory.class) {
          if (jobManager == null) {
            jobManager = createJobManager(Selravo.getContext());
          }
        }
      }
      return jobManager;
    }
  }

  public static JobManager createJobManager(Context context) {
    // Runs one to three consumer threads. A load factor of 3 means three waiting jobs per consumer
    // before another is started, and idle consumers are kept for 120 seconds.
    Configuration   config          = new Configuration.Builder(context)
        .scheduler(FrameworkJobSchedulerService.createSchedulerFor(context, SchedulerJobService.class),
            true)
        .consumerKeepAlive(120)
        .maxConsumerCount(3)
        .minConsumerCount(1)
        .loadFactor(3)
        .customLogger(jobLogger)
        .build();

    return new JobManager(config);
  }

  /**
   * Sends debug and error output to Timber and drops verbose output. Debug is always reported as
   * enabled.
   */
  public static CustomLogger jobLogger = new CustomLogger() {
    @Override public boolean isDebugEnabled() {
      return true;
    }

    @Override public void d(String text, Object... args) {
      Timber.d(String.format(text, args));
    }

    @Override public void e(Throwable t, String text, Object... args) {
      Timber.e(t, String.format(text, args));
    }

    @Override public void e(String text, Object... args) {
      Timber.e(String.format(text, args));
    }

    @Override public void v(String text, Object... args) {
    }
  };
}
