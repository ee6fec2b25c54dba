/*
 * Runnable that, when run, builds a SessionState from a stored UploadState plus the two stored
 * ints and passes it to the notifier. The UploadState getters are called at run time, so the state
 * shows the values at that moment, not at construction.
 */
package obfuscated;

public final class PageLoadTask implements Runnable {
    public final SessionStateNotifier repository;
    public final UploadState item;
    public final int pageIndex;
    public final int pageSize;

    public PageLoadTask(SessionStateNotifier notifier, UploadState uploadState, int i, int i2) {
        this.repository = notifier;
        this.item = uploadState;
        this.pageIndex = i;
        this.pageSize = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionStateNotifier notifier = this.repository;
        UploadState uploadState = this.item;
        int i = this.pageIndex;
        int i2 = this.pageSize;
        // pageIndex and pageSize fill the second and third arguments; every other field is read
        // from uploadState.
        notifier.notifyState(new SessionState(uploadState.getSessionId(), i, i2, uploadState.getBytesDownloaded(),
                uploadState.getTotalBytesToDownload(), uploadState.getModuleNames(), uploadState.getLanguages(),
                uploadState.getResolutionIntent(), uploadState.getSplitFileIntents()));
    }
}
