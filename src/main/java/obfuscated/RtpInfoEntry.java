/*
 * Parses an RTP-Info header value into entries, each pairing a resolved rtsp URI with a sequence
 * number and an RTP timestamp. parseRtpInfo splits entries on commas and attributes on semicolons.
 * resolveRtspUri turns each url value into an absolute URI, using the request URI as the base. Any
 * malformed piece ends the whole parse with a ParserException.
 */
package obfuscated;

import android.net.Uri;

import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.ParserException;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

public final class RtpInfoEntry {
    /**
     * rtpTimestamp holds the large negative sentinel when the entry had no rtptime, and
     * sequenceNumber holds -1 when it had no seq.
     */
    public final long rtpTimestamp;
    public final int sequenceNumber;
    public final Uri uri;

    public RtpInfoEntry(long j, int i, Uri uri) {
        this.rtpTimestamp = j;
        this.sequenceNumber = i;
        this.uri = uri;
    }

    public static ImmutableList<RtpInfoEntry> parseRtpInfo(String str, Uri uri) throws ParserException {
        ImmutableList.Builder<RtpInfoEntry> builder = new ImmutableList.Builder<>();
        // Limit -1 keeps empty pieces, so a trailing comma yields an empty entry that then fails
        // to parse instead of being dropped.
        for (String str2 : str.split(",", -1)) {
            // Sentinels marking rtptime and seq as not yet seen.
            long j = -9223372036854775807L;
            int i = -1;
            Uri uri2 = null;
            for (String str3 : str2.split(";", -1)) {
                try {
                    // Splits at the first '=' only, so a value may itself contain '='. A piece
                    // with no '=' has no index 1 and throws, and the catch below turns that into a
                    // ParserException.
                    String[] keyValue = str3.split("=", 2);
                    String str4 = keyValue[0];
                    String str5 = keyValue[1];
                    int hashCode = str4.hashCode();
                    int attribute;
                    // Each hash branch is confirmed with equals, so only the exact keys url, seq
                    // and rtptime map to 0, 1 and 2, and every other key maps to -1.
                    if (hashCode != 113759) {
                        if (hashCode != 116079) {
                            if (hashCode == 1524180539 && str4.equals("rtptime")) {
                                attribute = 2;
                            } else {
                                attribute = -1;
                            }
                        } else if (str4.equals("url")) {
                            attribute = 0;
                        } else {
                            attribute = -1;
                        }
                    } else if (str4.equals("seq")) {
                        attribute = 1;
                    } else {
                        attribute = -1;
                    }
                    if (attribute != 0) {
                        if (attribute != 1) {
                            if (attribute != 2) {
                                // Unknown keys throw inside the try, so the catch below wraps this
                                // exception again, naming the whole piece.
                                throw ParserException.createForMalformedManifest(str4, null);
                            }
                            j = Long.parseLong(str5);
                        } else {
                            i = Integer.parseInt(str5);
                        }
                    } else {
                        uri2 = resolveRtspUri(str5, uri);
                    }
                } catch (Exception e) {
                    // Number format errors, url resolution failures, missing '=' and unknown keys
                    // all end here.
                    throw ParserException.createForMalformedManifest(str3, e);
                }
            }
            if (uri2 == null || uri2.getScheme() == null || (i == -1 && j == -9223372036854775807L)) {
                throw ParserException.createForMalformedManifest(str2, null);
            }
            builder.add(new RtpInfoEntry(j, i, uri2));
        }
        return builder.build();
    }

    @VisibleForTesting
    public static Uri resolveRtspUri(String str, Uri uri) {
        String str2;
        String scheme = uri.getScheme();
        Objects.requireNonNull(scheme);
        Assertions.checkArgument(scheme.equals("rtsp"));
        Uri parse = Uri.parse(str);
        if (parse.isAbsolute()) {
            return parse;
        }
        if (str.length() != 0) {
            str2 = "rtsp://".concat(str);
        } else {
            str2 = new String("rtsp://");
        }
        Uri parse2 = Uri.parse(str2);
        String uri2 = uri.toString();
        String host = parse2.getHost();
        Objects.requireNonNull(host);
        boolean equals = host.equals(uri.getHost());
        Uri uri3 = parse2;
        if (!equals) {
            if (uri2.endsWith("/")) {
                uri3 = UriUtils.resolve(uri2, str);
            } else {
                uri3 = UriUtils.resolve(uri2.concat("/"), str);
            }
        }
        return uri3;
    }
}
