/*
 * Static text, XML and package-lookup helpers plus a keyframe parser that reads a two-number scale
 * value. String helpers act on ASCII letters only, XML helpers test an XmlPullParser's current
 * event and attributes, and package helpers gather children of a qualified name from a NodeQuery,
 * using a CollectingNodeQuery's own methods when available.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.common.annotations.GwtCompatible;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.jetbrains.annotations.NotNull;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@GwtCompatible
public final class TextHelper implements KeyframeValueParser {
    public static final TextHelper INSTANCE = new TextHelper();

    @NotNull
    public static final String capitalize(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Empty strings are returned unchanged; otherwise only a first character from 'a' to 'z'
        // ('{' follows 'z') is uppercased, so "hello" becomes "Hello" while "élan" is returned as
        // given.
        if (!(text.length() == 0)) {
            char charAt = text.charAt(0);
            if ('a' <= charAt && charAt < '{') {
                char upperCase = Character.toUpperCase(charAt);
                String substring = text.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                text = upperCase + substring;
            }
        }
        return text;
    }

    public static final void collectPackageFragments(@NotNull NodeQuery provider, @NotNull QualifiedName fqName, @NotNull Collection collection) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A CollectingNodeQuery fills the collection itself; for other queries the result of
        // findChildren is appended.
        if (provider instanceof CollectingNodeQuery) {
            ((CollectingNodeQuery) provider).collectChildren(fqName, collection);
        } else {
            collection.addAll(provider.findChildren(fqName));
        }
    }

    @Nullable
    public static String findAttributeValue(XmlPullParser parser, String name) {
        int attributeCount = parser.getAttributeCount();
        // Linear scan returning the first attribute whose name matches exactly, case-sensitively,
        // or null when none does.
        for (int index = 0; index < attributeCount; index++) {
            if (parser.getAttributeName(index).equals(name)) {
                return parser.getAttributeValue(index);
            }
        }
        return null;
    }

    public static final boolean isPackageEmpty(@NotNull NodeQuery provider, @NotNull QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (provider instanceof CollectingNodeQuery) {
            return ((CollectingNodeQuery) provider).isEmpty(fqName);
        }
        // Without the collecting fast path, emptiness is decided by building the full fragment
        // list.
        return ((ArrayList) getPackageFragments(provider, fqName)).isEmpty();
    }

    public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG; names compare case-sensitively.
        return parser.getEventType() == 3 && parser.getName().equals(name);
    }

    public static String lenientFormat(@NullableDecl String template, @NullableDecl Object... args) {
        // A null template becomes "null" and a null args array becomes a single "null" argument.
        template = String.valueOf(template);
        if (args == null) {
            args = new Object[] {"null"};
        }
        int i = 0;
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            try {
                // Each argument is replaced in the caller's array by its string; when toString
                // throws an Exception, a WARNING is logged and a placeholder naming the class,
                // identity hash and exception class is used instead.
                arg = String.valueOf(arg);
            } catch (Exception e) {
                String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }
            args[index] = arg;
        }
        // Initial capacity allows 16 characters per argument; the builder grows if that falls
        // short.
        int length = (args.length * 16) + template.length();
        StringBuilder sb = new StringBuilder(length);
        int templateStart = 0;
        // Fills each %s in order, stopping when arguments or placeholders run out and leaving any
        // extra %s text as written.
        for (; i < args.length; i++) {
            int indexOf = template.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            sb.append(template, templateStart, indexOf);
            sb.append(args[i]);
            templateStart = indexOf + 2;
        }
        sb.append(template, templateStart, template.length());
        // Unused arguments are appended in brackets, so template "a %s b" with arguments 1 and 2
        // yields "a 1 b [2]".
        if (i < args.length) {
            sb.append(" [");
            sb.append(args[i]);
            for (int i4 = i + 1; i4 < args.length; i4++) {
                sb.append(", ");
                sb.append(args[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    @NotNull
    public static final List getPackageFragments(@NotNull NodeQuery provider, @NotNull QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList arrayList = new ArrayList();
        collectPackageFragments(provider, fqName, arrayList);
        return arrayList;
    }

    @NotNull
    public static final String toAsciiLowerCase(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        StringBuilder sb = new StringBuilder(text.length());
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            // Only 'A' to 'Z' ('[' follows 'Z') are lowered; other characters, including non-ASCII
            // letters, are copied unchanged.
            sb.append('A' <= charAt && charAt < '[' ? Character.toLowerCase(charAt) : charAt);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "builder.toString()");
        return sb2;
    }

    @Override
    public Object parseKeyframeValue(JsonReader2 reader, float scaleFactor) throws IOException {
        // When the next token is code 1 the pair is read between beginArray and endArray;
        // otherwise the two numbers are read bare.
        boolean wrappedInArray = reader.peekToken() == 1;
        if (wrappedInArray) {
            reader.beginArray();
        }
        float scaleX = (float) reader.nextDouble();
        float scaleY = (float) reader.nextDouble();
        // Numbers beyond the first two are skipped so the reader ends past the whole value.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (wrappedInArray) {
            reader.endArray();
        }
        // Values are divided by 100 and multiplied by scaleFactor: [50, 200] with scaleFactor 2
        // gives (1.0, 4.0).
        return new ScaleFactor(scaleX / 100.0F * scaleFactor, scaleY / 100.0F * scaleFactor);
    }

    public static boolean isStartTag(XmlPullParser parser) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG.
        return parser.getEventType() == 2;
    }

    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return isStartTag(parser) && parser.getName().equals(name);
    }

    public static final boolean isUpperAsciiAt(String text, int i) {
        // Throws StringIndexOutOfBoundsException when i is outside the string.
        char charAt = text.charAt(i);
        return 'A' <= charAt && charAt < '[';
    }

    public static String nullToEmpty(@NullableDecl String str) {
        int flag = BuildConstants.flag;
        return str == null ? "" : str;
    }
}
