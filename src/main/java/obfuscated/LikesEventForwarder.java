/*
 * Forwards a subset of event results to a FeedPresenter's onPublishResult. For event types 25 and
 * 27, status 0 passes with any payload, status 1 needs a PostLikes payload, and other statuses are
 * dropped.
 */
package obfuscated;

import app.lanravo.revamp.model.PostLikes;

import com.hwangjr.rxbus.RxBus;

public final class LikesEventForwarder implements ActivityResultListener {
    public FeedPresenter listener;

    public LikesEventForwarder(FeedPresenter listener){
        this.listener = listener;
        // Each new instance registers itself with the shared RxBus as soon as it is built.
        RxBus.get().register(this);
    }

    @Override
    public final void onResult(int eventType, int eventStatus, int value, Object data) {
        // Network errors are forwarded for any event type. This returns, so the switch
        // below does not forward the same event a second time.
        if(TrailApi.isNetworkError(data)){
            listener.onPublishResult(data, eventStatus, eventType);
            return;
        }
        // status 0 is forwarded as is, status 1 only with a PostLikes payload
        switch(eventType){
            case  25:
                switch (eventStatus) {
                    case 0:
                        listener.onPublishResult(data, eventStatus, eventType);
                        break;
                    case 1:
                        if (data instanceof PostLikes) {
                            listener.onPublishResult(data, eventStatus, eventType);
                        }
                        break;
                    default:
                        break;
                }
                break;
            // Same rules as type 25.
            case  27:
                switch (eventStatus) {
                    case 0:
                        listener.onPublishResult(data, eventStatus, eventType);
                        break;
                    case 1:
                        if (data instanceof PostLikes) {
                            listener.onPublishResult(data, eventStatus, eventType);
                        }
                        break;
                    default:
                        break;
                }
                break;
            // Type 60 ignores the status and forwards only PostLikes payloads. Event types not
            // listed here are dropped.
            case  60:
                if (data instanceof PostLikes) {
                    listener.onPublishResult(data, eventStatus, eventType);
                }
                break;
        }
    }
}
