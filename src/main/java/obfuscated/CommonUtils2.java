/*
 * Provides precondition checks that throw IllegalArgumentException, IllegalStateException,
 * IndexOutOfBoundsException or NullPointerException, with messages built by Guava's
 * Strings.lenientFormat. The index checks share badIndexMessage for their text. Kotlin helpers
 * build empty, singleton, hash and insertion-ordered sets. Two data-binding adapters style a
 * TextView from a boolean attribute, and the ImageEngine methods load a Uri into an ImageView
 * through Glide with a size override. The class has no fields, so its methods can be called in any
 * order.
 */
package obfuscated;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import app.selravo.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Strings;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;
import org.checkerframework.checker.nullness.compatqual.NonNullDecl;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.jetbrains.annotations.NotNull;

/**
 * Static precondition checks, set builders and data-binding adapters, plus instance image-loading
 * methods (the media picker's ImageEngine). (The string-resolver and Stream inflater helpers that
 * shared this class stand in ChatResolveUtils.)
 */
@GwtCompatible
public class CommonUtils2 implements ImageEngine
{
    /**
     * Empty input returns the shared empty set instead of allocating a new set.
     */
    @NotNull
    public static final Set setOf(@NotNull final Object... array) {
        Set set;
        if (array.length > 0) {
            set = ArraysKt.toSet(array);
        }
        else {
            set = SetsKt.emptySet();
        }
        return set;
    }
    
    /**
     * Builds the message for an out-of-range position index. A negative index gets the "must not
     * be negative" text, and a negative size throws IllegalArgumentException instead. Otherwise
     * the index is taken to exceed the size, so badIndexMessage(5, 3, "index") gives "index (5)
     * must not be greater than size (3)".
     */
    public static String badIndexMessage(final int n, final int n2, @NullableDecl final String s) {
        if (n < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", s, n);
        }
        if (n2 < 0) {
            throw new IllegalArgumentException(ErrorConsumer.appendIndex("negative size: ", n2));
        }
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", s, n, n2);
    }
    
    @BindingAdapter({ "disabledBackground" })
    @JvmStatic
    public static final void setDisabledBackground(@NotNull final TextView textView, final boolean b) {
        Intrinsics.checkNotNullParameter((Object)textView, "textView");
        if (b) {
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.option_disabled));
        }
    }
    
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
            s = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", i, j);
        }
        else {
            s = Strings.lenientFormat("%s (%s) must not be negative", "index", i);
        }
        throw new IndexOutOfBoundsException(s);
    }
    
    /**
     * Accepts 0 <= n <= n2 <= n3, that is, start, end and size. The start is reported first, and
     * the end is checked only when the start is in range. If both lie in range the order must be
     * wrong, so (2, 1, 5) gives "end index (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexes(final int n, final int n2, final int n3) {
        if (n >= 0 && n2 >= n && n2 <= n3) {
            return;
        }
        String s;
        if (n >= 0 && n <= n3) {
            if (n2 >= 0 && n2 <= n3) {
                s = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", n2, n);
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
    
    public static boolean isMediaUri(final Uri obj) {
        // The string constants sit on the left, so a null scheme or authority simply fails the
        // match, and a null Uri returns false.
        return obj != null && "content".equals(obj.getScheme()) && "media".equals(obj.getAuthority());
    }
    
    @BindingAdapter({ "checkedStyle" })
    @JvmStatic
    public static final void setCheckedStyle(@NotNull final TextView textView, final boolean b) {
        Intrinsics.checkNotNullParameter((Object)textView, "textView");
        if (b) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black_900));
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_cash_check_2), (Drawable)null, (Drawable)null, (Drawable)null);
        }
        else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.scarpa_flow));
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_round_check_circle_outline), (Drawable)null, (Drawable)null, (Drawable)null);
        }
    }
    
    @Override
    public void loadImage(final Context context, final int n, final int n2, final ImageView imageView, final Uri uri) {
        Glide.with(context).load(uri).apply(new RequestOptions().override(n, n2).priority(Priority.HIGH).fitCenter()).into(imageView);
    }
    
    @Override
    public void loadGifImage(final Context context, final int n, final int n2, final ImageView imageView, final Uri uri) {
        // Same request as loadImage, but decoded as an animated GIF.
        Glide.with(context).asGif().load(uri).apply(new RequestOptions().override(n, n2).priority(Priority.HIGH).fitCenter()).into(imageView);
    }
    
    @Override
    public void loadThumbnail(final Context context, final int n, final Drawable drawable, final ImageView imageView, final Uri uri) {
        // Loads a square n by n bitmap, center-cropped, with the given drawable shown while
        // loading.
        Glide.with(context).asBitmap().load(uri).apply(new RequestOptions().override(n, n).placeholder(drawable).centerCrop()).into(imageView);
    }
    
    @Override
    public void loadGifThumbnail(final Context context, final int n, final Drawable drawable, final ImageView imageView, final Uri uri) {
        // Identical to loadThumbnail: the GIF is loaded as a bitmap, so the thumbnail is a still
        // image.
        Glide.with(context).asBitmap().load(uri).apply(new RequestOptions().override(n, n).placeholder(drawable).centerCrop()).into(imageView);
    }
    
    @NotNull
    public static final Set singletonSet(final Object o) {
        // Collections.singleton gives an immutable one-element set, and it accepts null as that
        // element.
        final Set singleton = Collections.singleton(o);
        Intrinsics.checkNotNullExpressionValue((Object)singleton, "singleton(element)");
        return singleton;
    }
    
    /**
     * In these overloads, lenientFormat replaces each %s with the next argument, and the message
     * is only built when the check fails.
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
            throw new IllegalArgumentException(Strings.lenientFormat(s, i));
        }
    }
    
    public static void checkArgument(final boolean b, @NullableDecl final String s, final long j) {
        if (!b) {
            throw new IllegalArgumentException(Strings.lenientFormat(s, j));
        }
    }
    
    public static void checkArgument(final boolean b, @NullableDecl final String s, @NullableDecl final Object o) {
        if (!b) {
            throw new IllegalArgumentException(Strings.lenientFormat(s, o));
        }
    }
    
    public static void checkArgument(final boolean b, @NullableDecl final String s, @NullableDecl final Object o, @NullableDecl final Object o2) {
        if (!b) {
            throw new IllegalArgumentException(Strings.lenientFormat(s, o, o2));
        }
    }
    
    @NonNullDecl
    @CanIgnoreReturnValue
    public static Object checkNotNull(@NonNullDecl final Object t, @NullableDecl final Object o) {
        // Returns the reference so a call can check and assign in one expression; a null message
        // object turns into the text "null".
        if (t != null) {
            return t;
        }
        throw new NullPointerException(String.valueOf(o));
    }
    
    @CanIgnoreReturnValue
    public static int checkPositionIndex(final int i, final int j) {
        if (i < 0 || i > j) {
            throw new IndexOutOfBoundsException(badIndexMessage(i, j, "index"));
        }
        return i;
    }
    
    /**
     * The checkState overloads mirror checkArgument but report a bad object state with
     * IllegalStateException.
     */
    public static void checkState(final boolean b) {
        if (!b) {
            throw new IllegalStateException();
        }
    }
    
    public static void checkState(final boolean b, @NullableDecl final String s, final int i) {
        if (!b) {
            throw new IllegalStateException(Strings.lenientFormat(s, i));
        }
    }
    
    public static void checkState(final boolean b, @NullableDecl final String s, @NullableDecl final Object o) {
        if (!b) {
            throw new IllegalStateException(Strings.lenientFormat(s, o));
        }
    }
    
    @NotNull
    public static final HashSet hashSetOf(@NotNull final Object... array) {
        // Sizing by mapCapacity lets the set take all the elements without growing; duplicates
        // collapse, and iteration order is not kept.
        final HashSet set = new HashSet(MapsKt.mapCapacity(array.length));
        ArraysKt.toCollection(array, set);
        return set;
    }
    
    @NotNull
    public static final Set linkedSetOf(@NotNull final Object... array) {
        Intrinsics.checkNotNullParameter((Object)array, "elements");
        // LinkedHashSet keeps first-insertion order, so linkedSetOf("b", "a", "b") iterates b then
        // a.
        final LinkedHashSet set = new LinkedHashSet(MapsKt.mapCapacity(array.length));
        ArraysKt.toCollection(array, set);
        return (Set)set;
    }
}
