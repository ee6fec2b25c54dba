/*
 * Wraps text so it shows with the right direction inside surrounding text of a fixed direction (an
 * LTR or RTL context). unicodeWrap asks a direction heuristic whether the text is RTL. When that
 * differs from the context, it encloses the text in a Unicode embedding. It also adds a
 * left-to-right or right-to-left mark before and after the text when its first or last strong
 * character would otherwise carry its direction into the neighbouring text. getEntryDirection and
 * getExitDirection find those edge directions with a DirectionalityEstimator, which reads one code
 * point at a time forwards or backwards and keeps its position in its shared index field.
 */
package obfuscated;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * Heuristic used by the one-argument unicodeWrap of both shared instances.
     */
    public static final DirectionHeuristics.InternalHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC;
    public static final BidiFormatter LTR_INSTANCE;
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public static final BidiFormatter RTL_INSTANCE;
    /**
     * Bit flags; only the value 2 is tested, in unicodeWrap, to decide whether a mark is written
     * before the text.
     */
    public final int flags;
    public final boolean isRtlContext;
    public final DirectionHeuristic defaultTextDirectionHeuristic;

    static {
        // U+200E and U+200F are the Unicode left-to-right and right-to-left marks: invisible
        // characters with a strong direction, used so neighbouring neutral characters resolve to
        // the context direction.
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');
        DEFAULT_TEXT_DIRECTION_HEURISTIC = DirectionHeuristics.FIRST_STRONG_LTR;
        // Both shared instances set flag bit 2, so they also write the leading mark; they differ
        // only in the context direction.
        LTR_INSTANCE = new BidiFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
        RTL_INSTANCE = new BidiFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    }

    public BidiFormatter(boolean isRtlContext, int flags, DirectionHeuristic heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.defaultTextDirectionHeuristic = heuristic;
    }

    // Returns 1 for RTL, -1 for LTR and 0 when the start of the text has no strong direction.
    public static int getEntryDirection(CharSequence charSequence) {
        // The estimator starts at index 0, and this loop advances it by hand one code point per
        // pass, so a surrogate pair counts once.
        DirectionalityEstimator estimator = new DirectionalityEstimator(charSequence);
        int noDirection = 0;
        estimator.index = 0;
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            // The forward pass stops at the first strong character outside any embedding, or at
            // the first non-ignored character inside an embedding; firstNonEmptyLevel stays 0
            // while only neutrals at level 0 are seen.
            if (estimator.index < estimator.length && firstNonEmptyLevel == 0) {
                byte directionality;
                if (Character.isHighSurrogate(estimator.lastChar = estimator.text.charAt(estimator.index))) {
                    int codePoint = Character.codePointAt(estimator.text, estimator.index);
                    estimator.index += Character.charCount(codePoint);
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    estimator.index++;
                    // Characters below U+0700 use the precomputed table; all others ask
                    // Character.getDirectionality each time.
                    if (estimator.lastChar < '\u0700') {
                        directionality = DirectionalityEstimator.DIR_TYPE_CACHE[estimator.lastChar];
                    } else {
                        directionality = Character.getDirectionality(estimator.lastChar);
                    }
                }
                // Values are Character's DIRECTIONALITY constants: 0 left-to-right, 1 and 2
                // right-to-left (plain and Arabic), 9 boundary neutral, 14/15 LRE/LRO, 16/17
                // RLE/RLO, 18 PDF.
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            // Boundary neutrals are skipped without touching the levels.
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                // An LRE or LRO opens a level and records LTR as the direction of
                                // the innermost open embedding; RLE/RLO below do the same for RTL,
                                // and PDF closes a level and clears the recorded direction.
                                embeddingLevel++;
                                embeddingDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                embeddingDirection = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                embeddingDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    // A left-to-right character at level 0 leaves the loop, which then reaches the
                    // final return -1.
                    break;
                }
                // Any other character, or a strong one inside an embedding, records the current
                // level, and a nonzero level ends the forward pass. Example: for an RLE followed
                // by a Latin letter, the RLE raises the level to 1 and the letter sets
                // firstNonEmptyLevel to 1.
                firstNonEmptyLevel = embeddingLevel;
                continue;
            }
            // Only neutrals outside embeddings were read, or the text was empty, so there is no
            // entry direction.
            if (firstNonEmptyLevel == 0) {
                return noDirection;
            }
            // An embedding that is still recorded as open decides the result; in the RLE example
            // this returns 1.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Here a PDF came last before the first real character, so the scan walks back: PDFs
            // raise the level and openers lower it until the opener at firstNonEmptyLevel is
            // found. Example: for RLE, LRE, PDF, 'a', the PDF makes the level 2, the LRE (level 2,
            // not 1) drops it to 1, and the RLE matches level 1 and returns 1.
            while (estimator.index > 0) {
                switch (estimator.getPreviousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            return noDirection;
        }
        return -1;
    }

    // Returns 1 for RTL, -1 for LTR and 0 when the end of the text has no strong direction.
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityEstimator estimator = new DirectionalityEstimator(charSequence);
        // Scanning starts at the end and moves backwards through getPreviousDirectionality.
        estimator.index = estimator.length;
        int noDirection = 0;
        // Read backwards, a PDF opens a level and LRE/LRO/RLE/RLO close one; lastNonEmptyLevel
        // takes the level of the last non-ignored character the first time one is seen inside an
        // embedding.
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (estimator.index > 0) {
            byte directionality = estimator.getPreviousDirectionality();
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            // Reaching the opener of the embedding that holds the last character
                            // decides the direction. Example: for text ending RLE, an RTL letter,
                            // PDF, the PDF makes the level 1, the letter sets lastNonEmptyLevel to
                            // 1, and the RLE matches and returns 1.
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return -1;
                            }
                            embeddingLevel--;
                            continue;
                        case 16:
                        case 17:
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return 1;
                            }
                            embeddingLevel--;
                            continue;
                        case 18:
                            embeddingLevel++;
                            continue;
                        default:
                            // A neutral only records its level when nothing was recorded yet; at
                            // level 0 that keeps it 0, so the scan goes on.
                            if (lastNonEmptyLevel == 0) {
                                break;
                            }
                            continue;
                    }
                } else {
                    // A right-to-left character at level 0 ends the scan with 1; inside an
                    // embedding it only records its level.
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel != 0) {
                        continue;
                    }
                }
            } else {
                // A left-to-right character at level 0 ends the scan with -1.
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel != 0) {
                    continue;
                }
            }
            lastNonEmptyLevel = embeddingLevel;
        }
        // The start of the text was reached, or the text was empty, without a deciding character.
        return noDirection;
    }

    /**
     * Chooses RTL_INSTANCE when the default locale lays out right to left (TextUtils returns
     * View.LAYOUT_DIRECTION_RTL, 1), else LTR_INSTANCE; the result follows Locale.getDefault() at
     * the moment of the call.
     */
    public static BidiFormatter getLocaleInstance() {
        Locale locale = Locale.getDefault();
        int flag = LocaleDirectionUtils.FLAG;
        return TextUtils.getLayoutDirectionFromLocale(locale) == 1 ? RTL_INSTANCE : LTR_INSTANCE;
    }

    /**
     * Returns null for null input, otherwise a new SpannableStringBuilder. The heuristic must be a
     * DirectionHeuristics.BaseHeuristic, or the cast throws.
     */
    public final CharSequence unicodeWrap(CharSequence charSequence, DirectionHeuristic heuristic) {
        if (charSequence == null) {
            return null;
        }
        boolean isRtlText = ((DirectionHeuristics.BaseHeuristic) heuristic).isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The leading mark is only considered when flag bit 2 is set. In an LTR context an LRM
        // goes before text that is RTL or starts with an RTL character. In an RTL context an RLM
        // goes before text that is not RTL or starts with an LTR character. Otherwise nothing is
        // written.
        if ((this.flags & 2) != 0) {
            String str;
            boolean startIsRtl = (isRtlText ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
            if (this.isRtlContext || !(startIsRtl || getEntryDirection(charSequence) == 1)) {
                if (this.isRtlContext && (!startIsRtl || getEntryDirection(charSequence) == -1)) {
                    str = RLM_STRING;
                } else {
                    str = "";
                }
            } else {
                str = LRM_STRING;
            }
            spannableStringBuilder.append(str);
        }
        // Text whose direction differs from the context is enclosed in RLE (U+202B) or LRE
        // (U+202A) and closed with PDF (U+202C); text that matches the context is appended bare.
        // Example: if the heuristic judges "abc" LTR under RTL_INSTANCE, the output holds LRE,
        // abc, PDF and then the trailing mark.
        if (isRtlText != this.isRtlContext) {
            spannableStringBuilder.append(isRtlText ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark mirrors the leading one but uses the exit direction, and it is written
        // whatever the flags are.
        boolean endIsRtl = (isRtlText ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        String str2;
        if (this.isRtlContext || !(endIsRtl || getExitDirection(charSequence) == 1)) {
            if (this.isRtlContext && (!endIsRtl || getExitDirection(charSequence) == -1)) {
                str2 = RLM_STRING;
            } else {
                str2 = "";
            }
        } else {
            str2 = LRM_STRING;
        }
        spannableStringBuilder.append(str2);
        return spannableStringBuilder;
    }

    /**
     * Uses the heuristic given at construction.
     */
    public final CharSequence unicodeWrap(CharSequence charSequence) {
        return unicodeWrap(charSequence, this.defaultTextDirectionHeuristic);
    }

    /**
     * Cursor over a CharSequence. Reading forwards, index is the next position to read; reading
     * backwards, it sits just past the character to read. lastChar is the last UTF-16 unit read,
     * and forward readers move index themselves.
     */
    public static final class DirectionalityEstimator {
        public static final byte[] DIR_TYPE_CACHE;
        public int index;
        public char lastChar;
        public final int length;
        public final CharSequence text;

        static {
            // Directionality of U+0000 to U+06FF (1792 entries), filled once so common characters
            // skip the Character lookup.
            byte[] bArr = new byte[1792];
            DIR_TYPE_CACHE = bArr;
            int i = 0;
            while (i < bArr.length) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
                i++;
            }
        }

        public DirectionalityEstimator(CharSequence charSequence) {
            this.text = charSequence;
            this.length = charSequence.length();
        }

        /**
         * Reads the code point that ends just before index and moves index back over it, by two
         * units for a surrogate pair; index must be greater than 0.
         */
        public final byte getPreviousDirectionality() {
            byte directionality;
            this.lastChar = this.text.charAt(this.index - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            if (this.lastChar < '\u0700') {
                directionality = DIR_TYPE_CACHE[this.lastChar];
            } else {
                directionality = Character.getDirectionality(this.lastChar);
            }
            return directionality;
        }
    }
}
