package obfuscated;

public final class MessageEventRelay implements ViewPresenter {
    public final FeedPresenter target;
    public final TextStore bridge;
    public final ApiUtils callback;

    public MessageEventRelay(FeedPresenter feedPresenter, TextStore authStore, ApiUtils apiUtils) {
        this.target = feedPresenter;
        this.bridge = authStore;
        this.callback = apiUtils;
    }

    /**
     * Relevant payloads are forwarded first. For event types 1, 2, 3 and 62, the event is
     * forwarded again when i2 is 0, or when i2 is 1 and obj is a GuestLoginBean, so one event can
     * reach target twice.
     */
    @Override
    public final void onEvent(int i, int i2, int i3, Object obj) {
        if (EventPayloads.isRelevant(obj)) {
            this.target.handleEvent(obj, i2, i);
        }
        if (i == 1 || i == 2 || i == 3 || i == 62) {
            if (i2 != 0) {
                if (i2 == 1 && (obj instanceof GuestLoginBean)) {
                    GuestLoginBean guestLoginBean = (GuestLoginBean) obj;
                    this.target.handleEvent(guestLoginBean, i2, i);
                    return;
                }
                return;
            }
            this.target.handleEvent(obj, i2, i);
        }
    }
}
