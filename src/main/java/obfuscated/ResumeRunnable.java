package obfuscated;

import app.lanravo.revamp.fragment.UploadFragment;

/**
 * Posted by UploadFragment one second after it resumes: with no upload left in the queue, the upload strip has
 * nothing to show, and the home shell removes it (FragmentRestartTask).
 */
public final class ResumeRunnable implements Runnable {
    public final UploadFragment fragment;

    public ResumeRunnable(UploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.uploadQueue.getUploads().isEmpty()) {
            new FragmentRestartTask(fragment).run();
        }
    }
}
