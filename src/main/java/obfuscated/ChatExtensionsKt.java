/*
 * Static helpers over chat Message and Attachment models, plus one animation utility. Reaction
 * helpers read a message's own reactions and its reaction-score map. Attachment helpers classify
 * an attachment by a substring of its MIME type or by whether it has an og URL. Category helpers
 * compare the message_category string from extra data. getMessageType combines the attachment
 * predicates into one label, and getFileTypeLabel and formatDuration turn attachment metadata into
 * display text.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.Reaction;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ChatExtensionsKt {
    public static long lastUpdateTime;
    public static boolean isDirty;
    public static long lastTimestamp;
    public static int previousCount;
    public static int currentCount;

    /**
     * Returns true as soon as any own reaction's type equals a key of the reaction-score map. Only
     * keys are compared, so a key whose score is zero still counts. With no score entries or no
     * own reactions nothing can match and the result is false.
     */
    public static final boolean hasReactionInScores(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        List<Reaction> reactions = message.getOwnReactions();
        for (Map.Entry<String, Integer> entry : message.getReactionScores().entrySet()) {
            if (!(reactions instanceof Collection) || !reactions.isEmpty()) {
                for (Reaction reaction : reactions) {
                    if (Intrinsics.areEqual(reaction.getType(), entry.getKey())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when any own reaction has one of the five fixed types like, love, laugh, wow or cry;
     * every other type is ignored.
     */
    public static final boolean hasStandardReaction(@NotNull Message message) {

        Intrinsics.checkNotNullParameter(message, "<this>");
        List<Reaction> reactions = message.getOwnReactions();

        boolean flag;

        if ((reactions instanceof Collection) && reactions.isEmpty()) {
            return false;
        }
        for (Reaction reaction : reactions) {
            flag = Intrinsics.areEqual(reaction.getType(), "like")
                    || Intrinsics.areEqual(reaction.getType(), "love")
                    || Intrinsics.areEqual(reaction.getType(), "laugh")
                    || Intrinsics.areEqual(reaction.getType(), "wow")
                    || Intrinsics.areEqual(reaction.getType(), "cry")
            ;
            if (flag)
                return true;
        }

        return false;
    }
    /**
     * Rejects null, whitespace-only text and the word null in any letter case after trimming, so "
     * NULL " gives false and " x " gives true.
     */
    public static boolean isNonBlankString(String value) {
        return value != null && !value.trim().isEmpty() &&
                !value.trim().equalsIgnoreCase("null");
    }
    /**
     * Walks own reactions in list order and returns the first type that is one of the five
     * standard ones, skipping every other type. For example [party, love, like] yields love, and a
     * list with no standard type yields null.
     */
    @Nullable
    public static final String getOwnReactionType(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Iterator<Reaction> iterator = message.getOwnReactions().iterator();
        while (iterator.hasNext()) {
            switch (iterator.next().getType()) {
                case "cry":
                    return "cry";
                case "wow":
                    return "wow";
                case "like":
                    return "like";
                case "love":
                    return "love";
                case "laugh":
                    return "laugh";
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * A null MIME type becomes unknown, which contains none of the keywords, so each MIME
     * classifier returns false for it. Matching is case-sensitive and may hit anywhere in the
     * string.
     */
    public static final boolean isAudio(@NotNull Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        String s = attachment.getMimeType();
        return StringsKt.contains(s == null ? "unknown" : s, "audio", false);
    }

    /**
     * Any MIME type containing application counts as a file, for example application/pdf or
     * application/zip.
     */
    public static final boolean isFile(@NotNull Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        String s = attachment.getMimeType();
        return StringsKt.contains(s == null ? "unknown" : s, "application", false);
    }

    public static final boolean isImage(@NotNull Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        String s = attachment.getMimeType();
        return StringsKt.contains(s == null ? "unknown" : s, "image", false);
    }

    /**
     * Any non-null og URL counts, whatever its content, so an attachment can be a link and an
     * image at the same time.
     */
    public static final boolean isLink(@NotNull Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        return attachment.getOgUrl() != null;
    }

    /**
     * Matches when the og URL contains one of four share prefixes, which cover http and https for
     * both the watch and the trail paths. This is a substring test, so a prefix may sit anywhere
     * in the URL.
     */
    public static final boolean isTrailShareUrl(@NotNull Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        return attachment.getOgUrl() != null&&
                (StringsKt.contains(attachment.getOgUrl(),"https://share.example/watch/", false)||
                        StringsKt.contains(attachment.getOgUrl(), "http://share.example/watch/", false)||
                        StringsKt.contains(attachment.getOgUrl(), "https://share.example/trail/", false)||
                        StringsKt.contains(attachment.getOgUrl(), "http://share.example/trail/", false));
    }

    public static final boolean isVideo(@NotNull Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        String s = attachment.getMimeType();
        return StringsKt.contains(s == null ? "unknown" : s, "video", false);
    }

    /**
     * The category checks use exact, case-sensitive equality with the message_category string read
     * through ExtraDataValuesKt.
     */
    public static final boolean isMultiPlayerGame(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return Intrinsics.areEqual(ExtraDataValuesKt.getStringValue(message.getExtraData(), "message_category"), "multi_player_game");
    }

    public static final boolean isPollMessage(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return Intrinsics.areEqual(ExtraDataValuesKt.getStringValue(message.getExtraData(), "message_category"), "poll");
    }

    public static final boolean isSinglePlayerGame(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return Intrinsics.areEqual(ExtraDataValuesKt.getStringValue(message.getExtraData(), "message_category"), "single_player_game");
    }

    /**
     * True for either game category; a poll category is not a game.
     */
    public static final boolean isGameMessage(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return isSinglePlayerGame(message) || isMultiPlayerGame(message);
    }

    /**
     * True exactly when the message carries at least one attachment; nothing else about the
     * message is inspected.
     */
    public static final boolean isNotSystemMessage(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return !message.getAttachments().isEmpty();
    }

    @NotNull
    public static final String getFileTypeLabel(@NotNull Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        String type = attachment.getMimeType();
        // The switch is an exact, case-sensitive match against a fixed table of MIME types. Any
        // other type, and a null type, falls through to the file-name rule below.
        if (type != null)
            switch (type) {
                case "text/comma-separated-values":
                    return "CSV";
                case "application/vnd.oasis.opendocument.text":
                    return "Text/Document";
                case "application/pdf":
                    return "PDF";
                case "application/rtf":
                    return "RTF";
                case "application/tar":
                    return "TAR";
                case "application/zip":
                    return "ZIP";
                case "text/html":
                    return "HTML";
                case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                    return "PPTX";
                case "application/vnd.ms-powerpoint":
                    return "PPT";
                case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                    return "docx";
                case "image/gif":
                    return "GIF";
                case "text/markdown":
                    return "Mardown";
                case "application/vnd.ms-excel":
                    return "XLS";
                case "audio/m4a":
                    return "M4A";
                case "audio/mp3":
                    return "MP3";
                case "text/plain":
                    return "Text";
                case "application/msword":
                    return "MS Word";
                case "video/mp4":
                    return "MP4";
                case "video/mov":
                    return "MOV";
                case "application/x-7z-compressed":
                    return "Compressed";
                case "application/vnd.rar":
                    return "RAR";
                case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                    return "XLSX";
                default:
                    break;
            }
        // Unknown mime type: derive the label from the file name
        String name = attachment.getName();
        if (name == null) {
            // With neither a known type nor a name, the label is the fixed text Unknown.
            return "Unknown";
        }
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Every dot is stripped, not only the extension separator, and the whole name is
        // upper-cased, so notes.v2.txt becomes NOTESV2TXT. Locale.ROOT keeps the casing the same
        // on every device language.
        return StringsKt.replace(name, ".", "", false).toUpperCase(locale);
    }

    @NotNull
    public static final String formatDuration(@NotNull Attachment attachment) {
        // Reads the duration extra as any object and parses its toString form as a double. A
        // missing value is replaced by 0 and formats as 00:00, while non-numeric text gives an
        // empty string.
        Intrinsics.checkNotNullParameter(attachment, "<this>");
        Object value = attachment.getExtraData().get("duration");
        if (value == null)
            value = 0L;
        String obj = value.toString();
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Double doubleValue = null;
        try {
            if (StringsKt.toDoubleOrNull(obj) != null)
                doubleValue = Double.parseDouble(obj);
        } catch (NumberFormatException numberFormatException) {
            // not a number: no duration is shown
        }
        if (doubleValue == null)
            return "";
        double secs = doubleValue.doubleValue();
        // The cast truncates fractional seconds toward zero before the value is split.
        long intSecs = (long) secs;
        long hr = 3600L;
        // Example: 3725.9 truncates to 3725, giving 1 hour, a remainder of 125, 2 minutes and 5
        // seconds.
        long hours = intSecs / hr;
        long secondsPart = intSecs % hr;
        long mins = secondsPart / 60L;
        long seconds = intSecs % 60L;
        // Hours appear only when positive and use %2d, so a one-digit hour gets a leading space:
        // 3725 formats as " 1:02:05" and 65 formats as 01:05. Locale.US fixes the digit
        // characters.
        return (new StringBuilder()).append(
                (new StringBuilder()).append(
                                hours > 0L ?
                                        (new StringBuilder())
                                                .append((String.format(Locale.US, "%2d:", Arrays.copyOf(new Object[]{hours}, 1))))
                                                .toString() :
                                        "")
                        .append(String.format(Locale.US, "%02d:", Arrays.copyOf(new Object[]{mins}, 1)))
                        .toString())
                .append(String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{seconds}, 1)))
                .toString();
    }

    /**
     * Upper-cases the first character and lower-cases the rest using the default locale, so hELLO
     * becomes Hello. The empty string is returned unchanged, and str must be non-null.
     */
    public static String capitalize(String str) {
        if (str.isEmpty()) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
    }

    /**
     * Only the first attachment is inspected, and the checks run in the order image, video, file,
     * link, audio, so the first match wins. For example an audio attachment that has an og URL is
     * reported as link. With no attachments, or a first attachment that matches none of the
     * checks, the label is text.
     */
    @NotNull
    public static final String getMessageType(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        if (!message.getAttachments().isEmpty()) {
            Attachment attachment = message.getAttachments().get(0);

            if (isImage(attachment)) {
                return "image";
            } else if (isVideo(attachment)) {
                return "video";

            } else if (isFile(attachment)) {
                return "doc";

            } else if (isLink(attachment)) {
                return "link";

            } else if (isAudio(attachment)) {
                return "audio";

            }

        }
        return "text";

    }


    /**
     * Puts a ValueAnimator that animates from 0 to 0 at the head of the list, with a duration
     * equal to the longest start delay plus duration, then plays everything together so the set
     * lasts at least that long. With (delay 100, duration 300) and (0, 250) the filler lasts 400.
     * The list is changed in place and must support add; an empty list gives a filler of length 0.
     */
    public static void playAnimatorsTogether(@NonNull AnimatorSet animatorSet, @NonNull final List<Animator> allAnimations) {
        long maxTotalDuration = 0;
        for (int i = 0, size = allAnimations.size(); i < size; ++i) {
            Animator animator = allAnimations.get(i);
            maxTotalDuration = Math.max(maxTotalDuration, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 0);
        valueAnimator.setDuration(maxTotalDuration);
        allAnimations.add(0, valueAnimator);
        animatorSet.playTogether(allAnimations);
    }
}
