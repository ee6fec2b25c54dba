/*
 * Provides static helpers for Stream chat messages, one sniffing routine for MP4-style containers,
 * and minimal implementations of three interfaces through the shared INSTANCE. The message helpers
 * read a Message: a creation date with a fallback, reaction lists and counts cut down to the types
 * in the supported-reactions map from Chat.Companion, and checks on type or command.
 * isSupportedContainer walks box headers by peeking a ByteStreamInput, and its verdict depends on
 * the boxTypes table and the two flags passed in. toInternalDescriptor joins a class's JVM
 * internal name to a member descriptor.
 */
package obfuscated;

import androidx.annotation.RequiresApi;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.Reaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@RequiresApi
public final class ChatMessageUtils implements VoidAction2, MetadataStore, ValueParser {

    public static final ChatMessageUtils INSTANCE;

    /**
     * Codes compared with each brand entry read by isSupportedContainer; equality with any one of
     * them makes the container compatible.
     */
    public static final int[] boxTypes;

    static {
        INSTANCE = new ChatMessageUtils();
        boxTypes = new int[]{1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790,
                1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938,
                862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552,
                1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153,
                1769172332, 1885955686};
    }

    /**
     * Returns createdAt, or createdLocallyAt when createdAt is null; when both are null it throws
     * IllegalStateException, so a returned date is never null.
     */
    @NotNull
    public static final Date getEffectiveCreatedAt(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Date createdAt = message.getCreatedAt();
        if (createdAt == null) {
            createdAt = message.getCreatedLocallyAt();
        }
        if (createdAt == null) {
            throw new IllegalStateException("a message needs to have a non null value for either createdAt or createdLocallyAt".toString());
        }
        return createdAt;
    }

    /**
     * An empty reaction list is returned as the same list. Otherwise a new ArrayList keeps, in
     * their original order, only the reactions whose type is a key of the supported-reactions map;
     * a null map fails with NullPointerException. Example: types like, foo, like with only like
     * supported give a two-element list.
     */
    @NotNull
    public static final List getSupportedLatestReactions(@NotNull Message message) {
        List latestReactions;
        if (message.getLatestReactions().isEmpty()) {
            latestReactions = message.getLatestReactions();
        } else {
            Iterable latestReactions1 = message.getLatestReactions();
            Collection collection = new ArrayList();
            Iterator iterator = latestReactions1.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Reaction it = (Reaction) element;
                SupportedReactions supportedReactions = Chat.Companion.getSupportedReactions();
                String type = it.getType();
                Objects.requireNonNull(supportedReactions);
                Intrinsics.checkNotNullParameter(type, "type");
                if (supportedReactions.reactions.keySet().contains(type)) {
                    collection.add(element);
                }
            }

            latestReactions = (List) collection;
        }

        return latestReactions;
    }

    /**
     * Applies the same filter to the count map: an empty map is returned as is; otherwise a
     * LinkedHashMap keeps the supported keys with their counts in the source's iteration order.
     * Example: {like=3, foo=1} with only like supported gives {like=3}.
     */
    @NotNull
    public static final Map getSupportedReactionCounts(@NotNull Message message) {
        Map supportedCounts;
        if (message.getReactionCounts().isEmpty()) {
            supportedCounts = message.getReactionCounts();
        } else {
            Map<String, Integer> reactionCounts = message.getReactionCounts();
            Map destination = new LinkedHashMap();
            Iterator iterator = reactionCounts.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                SupportedReactions supportedReactions = Chat.Companion.getSupportedReactions();
                String key = (String) entry.getKey();
                Objects.requireNonNull(supportedReactions);
                Intrinsics.checkNotNullParameter(key, "type");
                if (supportedReactions.reactions.keySet().contains(key)) {
                    destination.put(entry.getKey(), entry.getValue());
                }
            }

            supportedCounts = destination;
        }

        return supportedCounts;
    }

    /**
     * Maps the class's fully qualified Kotlin name to a Java ClassId. When a mapping exists, its
     * JVM internal name is used; otherwise PlayerSelector.computeInternalName derives one.
     * Example: internal name a/B and descriptor m()V give a/B.m()V.
     */
    @NotNull
    public static final String toInternalDescriptor(@NotNull AudioElement classDescriptor,
                                                    @NotNull String jvmDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        KotlinMapper mapper = KotlinMapper.INSTANCE;
        FqNameUnsafe fqName = DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe();
        Intrinsics.checkNotNullExpressionValue(fqName, "fqNameSafe.toUnsafe()");
        ClassId classId = mapper.mapKotlinToJava(fqName);
        String internalName;
        if (classId == null) {
            internalName = PlayerSelector.computeInternalName(classDescriptor, TrackerMergedHelpers.INSTANCE);
        } else {
            internalName = JvmClassName.byClassId(classId).getInternalName();
            Intrinsics.checkNotNullExpressionValue(internalName, "byClassId(it).internalName");
        }

        Intrinsics.checkNotNullParameter(internalName, "internalName");
        return internalName + '.' + jvmDescriptor;
    }

    // Scans the leading boxes of an MP4 stream for a compatible brand and the expected fragmentation.
    public static boolean isSupportedContainer(ByteStreamInput byteStreamInput, boolean expectFragmented, boolean acceptHeic) throws IOException {
        // Despite its name this holds the total length from getLength, and it caps the budget
        // again each time the budget grows.
        long peekPosition = byteStreamInput.getLength();
        // The search budget is 4096 bytes, or less when getLength reports a smaller value. A
        // value of -1 means unknown.
        int bytesToSearch = peekPosition == -1 || peekPosition > 4096 ? 4096 : (int) peekPosition;
        ParsableByteArray parsableByteArray = new ParsableByteArray(64);
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        int bytesSearched = 0;
        while (true) {
            if (bytesSearched >= bytesToSearch) {
                break;
            }
            // Each box starts with an 8-byte header, read as an unsigned 32-bit size and a 32-bit
            // type; if those bytes cannot be peeked before input ends, the scan stops.
            parsableByteArray.reset(8);
            if (!byteStreamInput.peekFullyAllowingEnd(parsableByteArray.data, 0, 8, true)) {
                break;
            }
            long readUnsignedInt32 = parsableByteArray.readUnsignedInt();
            int read32BigInt = parsableByteArray.readInt();
            long atomSize = 8;
            // A size field of 1 makes the real size a long taken from the next 8 bytes, so the
            // header counts as 16 bytes.
            if (readUnsignedInt32 == 1) {
                byteStreamInput.peekFully(parsableByteArray.data, 8, 8);
                parsableByteArray.setLimit(16);
                readUnsignedInt32 = parsableByteArray.readLong();
                atomSize = 16;
            } else if (readUnsignedInt32 == 0) {
                long lengthOfBox = byteStreamInput.getLength();
                if (lengthOfBox != -1) {
                    readUnsignedInt32 = lengthOfBox - byteStreamInput.getPeekPosition() + 8;
                }
            }
            if (readUnsignedInt32 < atomSize) {
                return false;
            }
            // Only the header is counted here; a body is counted further down, when it is read or
            // skipped.
            bytesSearched += (int) atomSize;
            // This box's children are scanned, so its body extends the budget, still capped by the
            // known length.
            if (read32BigInt == 1836019574) {
                bytesToSearch += (int) readUnsignedInt32;
                if (peekPosition != -1 && bytesToSearch > peekPosition) {
                    bytesToSearch = (int) peekPosition;
                }
            } else if (read32BigInt == 1836019558 || read32BigInt == 1836475768) {
                isFragmented = true;
                break;
            } else {
                long sizeOfChunkData = readUnsignedInt32 - atomSize;
                // A body that would reach or pass the budget ends the scan without being read, so
                // the result rests on what was found so far.
                if (bytesSearched + sizeOfChunkData >= bytesToSearch) {
                    break;
                }
                int bigEndianSizeOfChunkData = (int) sizeOfChunkData;
                bytesSearched += bigEndianSizeOfChunkData;
                // For this box type the body is read as 4-byte codes; a body shorter than 8 bytes
                // rejects the stream.
                if (read32BigInt == 1718909296) {
                    if (bigEndianSizeOfChunkData < 8) {
                        return false;
                    }
                    parsableByteArray.reset(bigEndianSizeOfChunkData);
                    byteStreamInput.peekFully(parsableByteArray.data, 0, bigEndianSizeOfChunkData);
                    // Bytes past the last multiple of 4 are ignored, and slot 1 is skipped
                    // unchecked. Example: a 17-byte body gives 4 slots, of which 0, 2 and 3 are
                    // checked.
                    int fourCcCount = bigEndianSizeOfChunkData / 4;
                    for (int index = 0; index < fourCcCount; index++) {
                        if (index == 1) {
                            parsableByteArray.skipBytes(4);
                        } else {
                            int fourCc = parsableByteArray.readInt();
                            boolean compatible = false;
                            // A code is compatible when its upper 24 bits equal one fixed value
                            // whatever its last byte, when it equals one further code and
                            // acceptHeic is true, or when it equals an entry of boxTypes.
                            if (fourCc >>> 8 == 3368816 || (fourCc == 1751476579 && acceptHeic)) {
                                compatible = true;
                            } else {
                                for (int it : boxTypes) {
                                    if (it == fourCc) {
                                        compatible = true;
                                        break;
                                    }
                                }
                            }
                            if (compatible) {
                                foundGoodFileType = true;
                                break;
                            }
                        }
                    }
                    // A brand box without any compatible entry rejects the stream immediately,
                    // without looking at later boxes.
                    if (!foundGoodFileType) {
                        return false;
                    }
                } else if (bigEndianSizeOfChunkData != 0) {
                    byteStreamInput.advancePeekPosition(bigEndianSizeOfChunkData);
                }
            }
        }
        // Both conditions are needed. Example: a compatible brand followed by a fragmentation
        // marker returns false when expectFragmented is false.
        return foundGoodFileType && expectFragmented == isFragmented;
    }

    public static final boolean hasNoAttachments(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return message.getAttachments().isEmpty();
    }

    public static final boolean isDeleted(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return message.getDeletedAt() != null;
    }

    public static final boolean isEphemeral(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return Intrinsics.areEqual(message.getType(), "ephemeral");
    }

    /**
     * Only ephemeral messages with the giphy command; isGiphy takes the non-ephemeral ones, so no
     * message satisfies both.
     */
    public static final boolean isEphemeralGiphy(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return isEphemeral(message) && Intrinsics.areEqual(message.getCommand(), "giphy");
    }

    public static final boolean isGiphy(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return !isEphemeral(message) && Intrinsics.areEqual(message.getCommand(), "giphy");
    }

    public static final boolean isSystemMessage(@NotNull Message message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        return Intrinsics.areEqual(message.getType(), "system");
    }

    @Override
    public void run() {
    }

    /**
     * Always returns EmptyList.INSTANCE whatever the url, and save below discards its list, so
     * nothing is kept between calls.
     */
    @Override
    @NotNull
    public List load(@NotNull HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return EmptyList.INSTANCE;
    }

    @Override
    public void save(@NotNull HttpUrl url, @NotNull List list) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    /**
     * Reads a float, multiplies it and rounds to the nearest int with Math.round, boxed as the
     * returned Object; e.g. 2.4 with multiplier 1.5 gives 3.6, then 4.
     */
    @Override
    public Object scaleValue(JsonReader2 jsonReader, float multiplier) throws IOException {
        return Math.round(JsonValueReader.readFloat(jsonReader) * multiplier);
    }
}
