/*
 * Forwards each non-null MessageListItemWrapper delivered to onChanged to the owning
 * MessageListLiveData through update, and drops null values.
 */
package obfuscated;

public final class GameDataObserver implements ValueObserver {

    public final MessageListLiveData owner;

    public GameDataObserver(MessageListLiveData messageListLiveData) {
        this.owner = messageListLiveData;
    }

    public final void onChanged(Object obj) {
        LiveValue liveValue = this.owner;
        // A value of any other type fails this cast with ClassCastException.
        MessageListItemWrapper messageListItemWrapper = (MessageListItemWrapper) obj;
        if (messageListItemWrapper != null) {
            liveValue.update(messageListItemWrapper);
        }
    }
}
