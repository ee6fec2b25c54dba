/*
 * Static helpers for coroutine jobs and dotted names. The job helpers look up the CoroutineJob
 * stored under its Key in a context, then cancel it, check that it is active, or require that it
 * exists; cancelChildren cancels each direct child. The name helpers render ChannelMember
 * segments, backtick-quoting those that need it, and join them with dots. mapToJavaClass prefers a
 * registry default and falls back to the factory.
 */
package obfuscated;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineJobsKt {
    /**
     * Cancels each direct child with a null cause; the job itself is left running.
     */
    public static void cancelChildren(CoroutineJob coroutineJob) {
        Iterator it = coroutineJob.getChildren().iterator();
        while (it.hasNext()) {
            ((CoroutineJob) it.next()).cancel(null);
        }
    }

    // Keywords and names with characters other than letters, digits and '_' are wrapped in backticks.
    @NotNull
    public static final String escapeNameSegment(@NotNull ChannelMember channelMember) {
        Intrinsics.checkNotNullParameter(channelMember, "<this>");
        // contains ends true when the name must be quoted. It starts true, so a keyword skips the
        // scan and stays quoted; a special member is set false and is never quoted, whatever its
        // characters. Example: "my-name" hits '-' and becomes `my-name`, while "user_1" passes the
        // scan and comes back unchanged. Character.isLetterOrDigit also accepts non-ASCII letters,
        // so "é" is not quoted.
        boolean contains = true;
        if (!channelMember.special) {
            String asString = channelMember.asString();
            Intrinsics.checkNotNullExpressionValue(asString, "asString()");
            if (!KeywordStrings.KEYWORDS.contains(asString)) {
                boolean z = false;
                int i = 0;
                while (true) {
                    if (i >= asString.length()) {
                        break;
                    }
                    char charAt = asString.charAt(i);
                    i++;
                    if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                        z = true;
                        break;
                    }
                }
                contains = z;
            }
        } else {
            contains = false;
        }
        String asString2;
        if (contains) {
            asString2 = channelMember.asString();
            Intrinsics.checkNotNullExpressionValue(asString2, "asString()");
            return Intrinsics.stringPlus("`" + asString2, "`");
        }
        asString2 = channelMember.asString();
        Intrinsics.checkNotNullExpressionValue(asString2, "asString()");
        return asString2;
    }

    @NotNull
    public static final String joinNames(@NotNull List list) {
        // A dot goes before every segment but the first, tested by the builder being non-empty.
        // Example: ["a", "b c"] gives "a.`b c`", and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ChannelMember channelMember = (ChannelMember) it.next();
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(escapeNameSegment(channelMember));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    @NotNull
    public static final ViewItem mapToJavaClass(@NotNull Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "<this>");
        ViewItem viewItem = (ViewItem) ViewItemRegistry.DEFAULTS.get(visibility);
        // A registry hit is returned as is; on a miss the factory builds a value for each call,
        // and it is not stored back into DEFAULTS.
        return viewItem == null ? ViewItemFactory.create(visibility) : viewItem;
    }

    public static CoroutineContextHolder createDefaultJob() {
        return new TerminalNode(null);
    }

    public static final void cancelJob(@NotNull CoroutineContext2 coroutineContext2, @Nullable CancellationException cancellationException) {
        int i = CoroutineJob.KEY_MARKER;
        // A context with no job makes this a no-op; the exception may be null.
        CoroutineJob coroutineJob = coroutineContext2.get(CoroutineJob.Key.INSTANCE);
        if (coroutineJob != null) {
            coroutineJob.cancel(cancellationException);
        }
    }

    public static final void ensureContextActive(@NotNull CoroutineContext2 coroutineContext2) {
        int i = CoroutineJob.KEY_MARKER;
        CoroutineJob coroutineJob = coroutineContext2.get(CoroutineJob.Key.INSTANCE);
        // A context with no job passes the check silently.
        if (coroutineJob != null) {
            throwIfNotActive(coroutineJob);
        }
    }

    public static final void throwIfNotActive(@NotNull CoroutineJob coroutineJob) {
        if (!coroutineJob.isActive()) {
            // Throws the job's own cancellation exception rather than a new one, so callers see
            // the job's cause.
            throw coroutineJob.getCancellationException();
        }
    }

    @NotNull
    public static final CoroutineJob getJobOrThrow(@NotNull CoroutineContext2 coroutineContext2) {
        int i = CoroutineJob.KEY_MARKER;
        CoroutineJob coroutineJob = coroutineContext2.get(CoroutineJob.Key.INSTANCE);
        if (coroutineJob != null) {
            return coroutineJob;
        }
        // The message includes the context's toString so the failing context can be identified.
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext2).toString());
    }
}
