package obfuscated;

import java.io.IOException;
import java.util.TreeMap;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The members that the rewriting had merged into SharedUtils (the games list's session cache) from other code: the
 * coroutine markers, XML pull helpers, a time conversion, a Kotlin reflection lookup and a TreeMap instance creator.
 * Nothing in the build calls them; they stay out with the classes they name (Marker10, AdContainer, ...).
 */
public final class SharedUtilsMergedHelpers implements InstanceCreator3{
    public static AppComponent sharedDispatcher;

    @NotNull
    public static final Marker10 REMOVED_TASK_MARKER = new Marker10("REMOVED_TASK");
    @NotNull
    public static final Marker10 CLOSED_EMPTY_MARKER = new Marker10("CLOSED_EMPTY");
    @JvmField
    @NotNull
    public static final Marker10 NULL_MARKER = new Marker10("NULL");
    @JvmField
    @NotNull
    public static final Marker10 UNINITIALIZED_MARKER = new Marker10("UNINITIALIZED");
    @JvmField
    @NotNull
    public static final Marker10 DONE_MARKER = new Marker10("DONE");

    /**
     * Must be called on a START_TAG. It consumes events up to and including the matching END_TAG,
     * skipping nested elements.
     */
    public static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    @androidx.annotation.Nullable
    public static String getAttributeValue(String attributeName, XmlPullParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeName(i).equals(attributeName)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Non-positive input gives 0. Inputs of 9223372036854 or more, which is Long.MAX_VALUE /
     * 1,000,000, saturate to Long.MAX_VALUE instead of overflowing. For example, 1500 ms gives
     * 1,500,000,000 ns.
     */
    public static final long millisToNanos(long $this$millisToNanos) {
        if ($this$millisToNanos <= 0L) {
            return 0L;
        } else {
            return $this$millisToNanos >= 9223372036854L ? Long.MAX_VALUE : 1000000L * $this$millisToNanos;
        }
    }

    @Nullable
    public static final AdContainer findClassDescriptor(@NotNull ResultHandler $this$findClassDescriptor, @NotNull wt0 classId) {
        ResultHandler.Outcome outcome = $this$findClassDescriptor.handleFailure(classId);
        return outcome == null ? null : outcome.getTarget();
    }


    @Override
    public Object createInstance() {
        return new TreeMap();
    }
}
