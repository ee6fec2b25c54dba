package obfuscated;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.Map;

/**
 * Stateless helper exposed as a shared INSTANCE.
 */
public final class ChatViewHelper implements MessageListView.d {
    public static final ChatViewHelper INSTANCE;

    static {
        INSTANCE = new ChatViewHelper();
    }

    public static LayoutInflater createInflater(ViewGroup viewGroup, String paramName) {
        Intrinsics.f(viewGroup, paramName);
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return layoutInflater;
    }

    public static String appendChar(String base, char c) {
        return base + c;
    }

    /**
     * Builds a map that holds a single entry from key to value.
     */
    public static Map singletonMap(String key, Map value) {
        return DimensionUtils.mapOf(new Pair2<>(key, value));
    }

    /**
     * Always throws: reaching the bottom end region while this handler is in place is an error.
     */
    @Override  // io.getstream.chat.android.ui.message.list.MessageListView$d
    public void a(String s) {
        DelegateProperty<Object>[] properties = MessageListView.W0;
        throw new IllegalStateException("bottomEndRegionReachedHandler must be set.");
    }
}
