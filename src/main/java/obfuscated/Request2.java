/*
 * Contract for deciding, per Glide Request, whether an image may be set or a status change or
 * clear may be notified, and for receiving failures and clears; getRoot returns another Request2.
 * In RequestStatus only SUCCESS and FAILED report complete.
 */
package obfuscated;

import com.bumptech.glide.request.Request;

public interface Request2 {

    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyCleared(Request request);

    void onRequestFailed(Request request);

    boolean isCleared();

    void clearRequest(Request request);

    Request2 getRoot();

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
