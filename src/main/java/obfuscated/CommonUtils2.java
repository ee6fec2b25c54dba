package obfuscated;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import app.selravo.R;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.JvmStatic;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.jetbrains.annotations.NotNull;

/**
 * Static precondition checks, set builders and data-binding adapters, plus instance image-loading
 * methods.
 */
@GwtCompatible
public class CommonUtils2 implements ClassDescriptorVisitor
{
    /**
     * Empty input returns the shared EmptySet.INSTANCE instead of allocating a new set.
     */
    @NotNull
    public static final Set setOf(@NotNull final Object... array) {
        Set set;
        if (array.length > 0) {
            set = BaseEmptyTask.toSet(array);
        }
        else {
            set = EmptySet.INSTANCE;
        }
        return set;
    }
    
    /**
     * Builds the message for an index outside 0..size, reporting a negative index first. A
     * negative size is the caller's error and throws instead. Example: (5, 3, "index") gives
     * "index (5) must not be greater than size (3)".
     */
    public static String badIndexMessage(final int n, final int n2, @NullableDecl final String s) {
        if (n < 0) {
            return TextHelper.lenientFormat("%s (%s) must not be negative", s, n);
        }
        if (n2 < 0) {
            throw new IllegalArgumentException(ErrorConsumer.appendIndex("negative size: ", n2));
        }
        return TextHelper.lenientFormat("%s (%s) must not be greater than size (%s)", s, n, n2);
    }
    
    @BindingAdapter({ "disabledBackground" })
    @JvmStatic
    public static final void setDisabledBackground(@NotNull final TextView textView, final boolean b) {
        Intrinsics.checkNotNullParameter((Object)textView, "textView");
        // False does nothing, so the view keeps whatever background it already has.
        if (b) {
            textView.setBackgroundColor(ColorUtils.getColor(textView.getContext(), R.color.option_disabled));
        }
    }
    
    /**
     * Valid element index is 0 <= i < size. Size 3 accepts 0 to 2 and rejects 3.
     */
    @CanIgnoreReturnValue
    public static int checkElementIndex(final int i, final int j) {
        if (i >= 0 && i < j) {
            return i;
        }
        String s;
        if (i >= 0) {
            if (j < 0) {
                throw new IllegalArgumentException(ErrorConsumer.appendIndex("negative size: ", j));
            }
            s = TextHelper.lenientFormat("%s (%s) must be less than size (%s)", "index", i, j);
        }
        else {
            s = TextHelper.lenientFormat("%s (%s) must not be negative", "index", i);
        }
        throw new IndexOutOfBoundsException(s);
    }
    
    /**
     * Accepts 0 <= start <= end <= size, so end may equal size. The message blames start first,
     * then end, then their order. Example: (2, 1, 5) gives "end index (1) must not be less than
     * start index (2)".
     */
    public static void checkPositionIndexes(final int n, final int n2, final int n3) {
        if (n >= 0 && n2 >= n && n2 <= n3) {
            return;
        }
        String s;
        if (n >= 0 && n <= n3) {
            if (n2 >= 0 && n2 <= n3) {
                s = TextHelper.lenientFormat("end index (%s) must not be less than start index (%s)", n2, n);
            }
            else {
                s = badIndexMessage(n2, n3, "end index");
            }
        }
        else {
            s = badIndexMessage(n, n3, "start index");
        }
        throw new IndexOutOfBoundsException(s);
    }
    
    /**
     * True only for content URIs whose authority is "media". Null returns false.
     */
    public static boolean isMediaUri(final Uri obj) {
        return obj != null && "content".equals(obj.getScheme()) && "media".equals(obj.getAuthority());
    }
    
    @BindingAdapter({ "checkedStyle" })
    @JvmStatic
    public static final void setCheckedStyle(@NotNull final TextView textView, final boolean b) {
        Intrinsics.checkNotNullParameter((Object)textView, "textView");
        // Both branches set color and start icon, so a view switched back to false loses the
        // checked look.
        if (b) {
            textView.setTextColor(ColorUtils.getColor(textView.getContext(), R.color.black_900));
            textView.setCompoundDrawablesWithIntrinsicBounds(ColorUtils.Compat.getDrawable(textView.getContext(), R.drawable.ic_cash_check_2), (Drawable)null, (Drawable)null, (Drawable)null);
        }
        else {
            textView.setTextColor(ColorUtils.getColor(textView.getContext(), R.color.scarpa_flow));
            textView.setCompoundDrawablesWithIntrinsicBounds(ColorUtils.Compat.getDrawable(textView.getContext(), R.drawable.ic_round_check_circle_outline), (Drawable)null, (Drawable)null, (Drawable)null);
        }
    }
    
    @Override
    public void loadImage(final Context context, final int n, final int n2, final ImageView imageView, final Uri uri) {
        com.bumptech.glide.a_2.d(context).f(context).i(uri).U_2(((zp6)new zp6().A(n, n2).D(Priority.HIGH)).r()).a0(imageView);
    }
    
    @Override
    public void loadGifImage(final Context context, final int n, final int n2, final ImageView imageView, final Uri uri) {
        com.bumptech.glide.a_2.d(context).f(context).d().f0(uri).U_2(((zp6)new zp6().A(n, n2).D(Priority.HIGH)).r()).a0(imageView);
    }
    
    @Override
    public void loadThumbnail(final Context context, final int n, final Drawable drawable, final ImageView imageView, final Uri uri) {
        com.bumptech.glide.a_2.d(context).f(context).b().f0(uri).U_2(((zp6)new zp6().A(n, n).C(drawable)).f()).a0(imageView);
    }
    
    @Override
    public void loadGifThumbnail(final Context context, final int n, final Drawable drawable, final ImageView imageView, final Uri uri) {
        com.bumptech.glide.a_2.d(context).f(context).b().f0(uri).U_2(((zp6)new zp6().A(n, n).C(drawable)).f()).a0(imageView);
    }
    
    @NotNull
    public static final Set singletonSet(final Object o) {
        // The returned set is immutable and always holds exactly one element, which may be null.
        final Set singleton = Collections.singleton(o);
        Intrinsics.checkNotNullExpressionValue((Object)singleton, "singleton(element)");
        return singleton;
    }
    
    /**
     * In every check overload, message text is built only when the condition fails.
     */
    public static void checkArgument(final boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }
    
    public static void checkArgument(final boolean b, @NullableDecl final Object o) {
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(o));
        }
    }
    
    public static void checkArgument(final boolean b, @NullableDecl final String s, final int i) {
        if (!b) {
            throw new IllegalArgumentException(TextHelper.lenientFormat(s, i));
        }
    }
    
    public static void checkArgument(final boolean b, @NullableDecl final String s, final long j) {
        if (!b) {
            throw new IllegalArgumentException(TextHelper.lenientFormat(s, j));
        }
    }
    
    public static void checkArgument(final boolean b, @NullableDecl final String s, @NullableDecl final Object o) {
        if (!b) {
            throw new IllegalArgumentException(TextHelper.lenientFormat(s, o));
        }
    }
    
    public static void checkArgument(final boolean b, @NullableDecl final String s, @NullableDecl final Object o, @NullableDecl final Object o2) {
        if (!b) {
            throw new IllegalArgumentException(TextHelper.lenientFormat(s, o, o2));
        }
    }
    
    /**
     * Returns the argument so it can be used inline. A null message becomes the text "null".
     */
    @NonNullDecl
    @CanIgnoreReturnValue
    public static Object checkNotNull(@NonNullDecl final Object t, @NullableDecl final Object o) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(String.valueOf(o));
    }
    
    /**
     * A position index may equal size (0 <= i <= size), unlike an element index.
     */
    @CanIgnoreReturnValue
    public static int checkPositionIndex(final int i, final int j) {
        if (i < 0 || i > j) {
            throw new IndexOutOfBoundsException(badIndexMessage(i, j, "index"));
        }
        return i;
    }
    
    public static void checkState(final boolean b) {
        if (!b) {
            throw new IllegalStateException();
        }
    }
    
    public static void checkState(final boolean b, @NullableDecl final String s, final int i) {
        if (!b) {
            throw new IllegalStateException(TextHelper.lenientFormat(s, i));
        }
    }
    
    public static void checkState(final boolean b, @NullableDecl final String s, @NullableDecl final Object o) {
        if (!b) {
            throw new IllegalStateException(TextHelper.lenientFormat(s, o));
        }
    }
    
    @NotNull
    public static final ClassId resolveClassId(@NotNull final StringResolver stringResolver, final int n) {
        Intrinsics.checkNotNullParameter((Object)stringResolver, "<this>");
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
        // Inflates through the Stream theme wrapper, so inflated views pick up that theme.
        final LayoutInflater from = LayoutInflater.from(ChatUtils.createStreamThemeWrapper(context));
        Intrinsics.checkNotNullExpressionValue((Object)from, "from(context.createStreamThemeWrapper())");
        return from;
    }
    
    /**
     * Duplicates collapse and iteration order is unspecified.
     */
    @NotNull
    public static final HashSet hashSetOf(@NotNull final Object... array) {
        final HashSet set = new HashSet(DimensionUtils.mapCapacity(array.length));
        BaseEmptyTask.toCollection(array, set);
        return set;
    }
    
    @NotNull
    public static final Set linkedSetOf(@NotNull final Object... array) {
        Intrinsics.checkNotNullParameter((Object)array, "elements");
        // Unlike hashSetOf, this set iterates in insertion order.
        final LinkedHashSet set = new LinkedHashSet(DimensionUtils.mapCapacity(array.length));
        BaseEmptyTask.toCollection(array, set);
        return (Set)set;
    }
}
