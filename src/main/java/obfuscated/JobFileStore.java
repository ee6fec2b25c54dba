package obfuscated;

import android.content.Context;

import java.io.File;

public final class JobFileStore {
    public final File jobsDirectory;

    public final File jobFile(String str) {
        return new File(this.jobsDirectory, StringUtils3.concat(str, ".jobs"));
    }

    public JobFileStore(Context context) {
        // getDir creates the outer directory, and mkdirs adds the inner one.
        this.jobsDirectory = new File(context.getDir("com_birbit_jobqueue_jobs", Context.MODE_PRIVATE), "files_jobs_default_job_manager");
        this.jobsDirectory.mkdirs();
    }
}
