/*
 * Interceptor that logs each outgoing request as an equivalent curl command and then passes the
 * original request down the chain. intercept rebuilds the request with built headers and a frozen
 * tag map, and wraps it in an HttpRequestRecord configured from this class's fields. It then joins
 * the record's pieces into one command string and hands it to the chat client's logger under the
 * tag "CURL".
 */
package obfuscated;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CurlLoggingInterceptor implements Interceptor {

    /**
     * This list is filled once from an empty list, so every record receives it empty.
     */
    public final ArrayList blockedHeaders = new ArrayList();
    public final StringList bodyConverter;
    public final String delimiter;
    /**
     * The body size limit handed to each record is 1048576 bytes, which is 1 MiB.
     */
    public final long maxBodyBytes = 1048576;
    public final Wrapper owner;

    public CurlLoggingInterceptor(Wrapper wrapper) {
        List<String> asList = Collections.emptyList();
        StringList converter = StringList.EMPTY;
        owner = wrapper;
        blockedHeaders.addAll(asList);
        bodyConverter = converter;
        delimiter = " ";
    }

    @Override
    public final ResponseData intercept(Interceptor.Chain chain) throws IOException {
        ChainImpl chainImpl = (ChainImpl) chain;
        HttpRequest httpRequest = chainImpl.request;
        Intrinsics.checkNotNullParameter(httpRequest, "request");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        HttpUrl httpUrl = httpRequest.url;
        String method = httpRequest.method;
        HttpRequestBody httpRequestBody = httpRequest.body;
        Map map;
        if (httpRequest.tags.isEmpty()) {
            map = new LinkedHashMap();
        } else {
            map = MapUtils.toMutableMap(httpRequest.tags);
        }
        HttpHeaders.Builder builder = httpRequest.headers.newBuilder();
        if (httpUrl != null) {
            HttpHeaders headers = builder.build();
            byte[] emptyBytes = EmptyArrays.EMPTY_BYTES;
            // The rebuilt request gets either an empty map or an unmodifiable copy kept in
            // insertion order. Later edits to map therefore do not reach it.
            if (map.isEmpty()) {
                map = MapUtils.emptyMap();
            } else {
                Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(map));
                Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                map = unmodifiableMap;
            }
            // The record is built from a new HttpRequest and used only to build the log line. The
            // original request is the one passed to proceed.
            HttpRequestRecord httpRequestRecord = new HttpRequestRecord(new HttpRequest(httpUrl, method, headers, httpRequestBody, map), maxBodyBytes, blockedHeaders, bodyConverter, delimiter);
            ArrayList parts = new ArrayList();
            parts.add("curl");
            parts.addAll(httpRequestRecord.names);
            parts.add(String.format("-X %1$s", httpRequestRecord.method.toUpperCase()));
            boolean hasContentType = false;
            for (KeyValuePair eachHeader : httpRequestRecord.headers) {
                parts.add(String.format("-H \"%1$s:%2$s\"", eachHeader.key, eachHeader.value));
            }
            // A Content-Type header from the record is added only when no header key equals
            // "Content-Type" exactly. The match is case-sensitive, so a lowercase "content-type"
            // header still gets a second one.
            if (httpRequestRecord.contentType != null) {
                Iterator iterator = httpRequestRecord.headers.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (((KeyValuePair) iterator.next()).key.equals("Content-Type")) {
                            hasContentType = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!hasContentType) {
                    parts.add(String.format("-H \"%1$s:%2$s\"", "Content-Type", httpRequestRecord.contentType));
                }
            }
            String body = httpRequestRecord.body;
            if (body != null) {
                // The body is wrapped in single quotes as it is, giving for example -d '{"a":1}'.
                parts.add(String.format("-d '%1$s'", body));
            }
            parts.add(String.format("\"%1$s\"", httpRequestRecord.url));
            String separator = httpRequestRecord.label;
            // Parts are joined with the record's label between each pair. With a space separator
            // and an empty names list this gives, for example, curl -X POST -H "Accept:text/plain"
            // -d 'x' "<url>".
            StringBuilder commandBuilder = new StringBuilder();
            boolean first = true;
            for (Object obj : parts) {
                if (first) {
                    first = false;
                } else {
                    commandBuilder.append((CharSequence) separator);
                }
                commandBuilder.append(obj);
            }
            String command = commandBuilder.toString();
            ChatClientComponent chatClientComponent = owner.target;
            Intrinsics.checkNotNullParameter(chatClientComponent, "this$0");
            Logger logger = chatClientComponent.logger;
            Intrinsics.checkNotNullExpressionValue(command, "message");
            logger.log("CURL", command);
            // Logging happens before the request proceeds, so a command is logged even when the
            // call then fails.
            return chainImpl.proceed(httpRequest);
        }
        // A request without a url fails here before anything is logged or sent.
        throw new IllegalStateException("url == null".toString());
    }
}
