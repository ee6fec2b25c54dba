/*
 * Static helpers: two turn a StringResolver entry at an index into a ClassId or a ChannelMember,
 * and one returns a LayoutInflater built on the Stream theme wrapper of a parent view's context.
 */
package obfuscated;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * String-resolver lookups (class ids, channel members) and the Stream-themed inflater that shared
 * CommonUtils2.
 */
public final class ChatResolveUtils {
    private ChatResolveUtils() {
    }

    @NotNull
    public static final ClassId resolveClassId(@NotNull final StringResolver stringResolver, final int n) {
        Intrinsics.checkNotNullParameter((Object)stringResolver, "<this>");
        // The class id is built from two reads at the same index: the localized string, and
        // whether the resolver has a value there.
        return ClassId.fromString(stringResolver.getLocalized(n), stringResolver.hasValue(n));
    }
    
    @NotNull
    public static final ChannelMember resolveChannelMember(@NotNull final StringResolver stringResolver, final int n) {
        Intrinsics.checkNotNullParameter((Object)stringResolver, "<this>");
        return ChannelMember.of(stringResolver.getString(n));
    }
    
    @NotNull
    public static final LayoutInflater inflaterFor(@NotNull final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "<this>");
        final Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, "context");
        // Views inflated with this inflater use the context returned by createStreamThemeWrapper,
        // not the parent's own context.
        final LayoutInflater from = LayoutInflater.from(ChatUtils.createStreamThemeWrapper(context));
        Intrinsics.checkNotNullExpressionValue((Object)from, "from(context.createStreamThemeWrapper())");
        return from;
    }
}
