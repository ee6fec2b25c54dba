/*
 * Static one-line wrappers around platform calls. They create a themed drawable from XML, read a
 * typed array's changing-configuration mask, and inflate XML into an existing drawable.
 * @DoNotInline asks build tools to keep each call inside this class rather than inlining it into
 * callers. Exceptions from parsing propagate unchanged.
 */
package obfuscated;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RequiresApi
public final class DrawableInflateHelper {
    @DoNotInline
    @NonNull
    public static Drawable createFromXmlInner(@NonNull Resources r, @NonNull XmlPullParser parser,
            @NonNull AttributeSet attrs, @Nullable final Resources.Theme theme) throws
            IOException, XmlPullParserException {
        // The theme, which may be null, is passed on so that theme attributes in the XML resolve
        // against it.
        return Drawable.createFromXmlInner(r, parser, attrs, theme);
    }

    @DoNotInline
    public static int getChangingConfigurations(@NonNull TypedArray typedArray) {
        return typedArray.getChangingConfigurations();
    }

    @DoNotInline
    public static void inflate(@NonNull Drawable drawable,
            @NonNull Resources resources,
            @NonNull XmlPullParser parser,
            @NonNull AttributeSet attrs,
            @Nullable Resources.Theme theme) throws IOException, XmlPullParserException {
        // Fills the given drawable in place instead of returning a new one.
        drawable.inflate(resources, parser, attrs, theme);
    }
}
