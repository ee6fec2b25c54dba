package obfuscated;

public final class MessageEventRelay implements ViewPresenter, ActivityResultListener<Object> {
    public final FeedPresenter target;
    public final TextStore bridge;
    public final ApiUtils callback;

    public MessageEventRelay(FeedPresenter feedPresenter, TextStore authStore, ApiUtils apiUtils) {
        this.target = feedPresenter;
        this.bridge = authStore;
        this.callback = apiUtils;
    }

    /**
     * Failed payloads (ResultChecker) are forwarded first. For event types 1, 2, 3 and 62, the event is
     * forwarded again when i2 is 0, or when i2 is 1 and obj is a UserProfileResponse, so one event can
     * reach target twice.
     */
    @Override
    public final void onEvent(int i, int i2, int i3, Object obj) {
        if (ResultChecker.isError(obj)) {
            this.target.onPublishResult(obj, i2, i);
        }
        if (i == 1 || i == 2 || i == 3 || i == 62) {
            if (i2 != 0) {
                if (i2 == 1 && (obj instanceof UserProfileResponse)) {
                    UserProfileResponse guestLoginBean = (UserProfileResponse) obj;
                    this.target.onPublishResult(guestLoginBean, i2, i);
                    return;
                }
                return;
            }
            this.target.onPublishResult(obj, i2, i);
        }
    }

    /** ApiUtils' login calls answer here; they reach onEvent as they are. */
    @Override
    public final void onResult(int requestCode, int info, int result, Object item) {
        onEvent(requestCode, info, result, item);
    }
}
