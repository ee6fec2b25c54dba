package obfuscated;

public interface Request2 {

    boolean canSetImage(gp6 request);

    boolean canNotifyStatusChanged(gp6 request);

    boolean canNotifyCleared(gp6 request);

    void onRequestFailed(gp6 request);

    boolean isCleared();

    void clearRequest(gp6 request);

    Request2 getRoot();

    /**
     * Only SUCCESS and FAILED count as complete. RUNNING, PAUSED and CLEARED do not.
     */
    enum RequestStatus {
        RUNNING(false), PAUSED(false), CLEARED(false), SUCCESS(true), FAILED(true);

        private final boolean isComplete;

        RequestStatus(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public boolean isComplete() {
            return this.isComplete;
        }

    }
}
