package obsfuctaed;

import io.reactivex.functions.Consumer;

/**
 * End of SelectLocationFragment's search pipeline: the results come back through the presenter, so
 * the stream's own values are dropped.
 */
public final class EmptyConsumer implements Consumer<Object> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public void accept(Object value) {
    }
}
