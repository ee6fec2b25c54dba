/*
 * A single shared, stateless instance whose accept casts each value to an ExoPlayer DRM type and
 * calls its a method.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class SessionReleaser implements ResultConsumer, MessageListView.o0 {

    public static final SessionReleaser INSTANCE = new SessionReleaser();

    /**
     * Returns the given part of the text in lower case.
     */
    public static String lowerCaseSubstring(String text, int start, int end) {
        // start is inclusive and end is exclusive: ("HeLLo", 1, 4) gives "ell".
        return String.valueOf(text.substring(start, end).toLowerCase());
    }

    @Override
    public void accept(Object t) {
        ((com.google.android.exoplayer2.drm.b.a_2) t).a();
    }
}
