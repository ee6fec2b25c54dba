/*
 * Takes a read-only snapshot of an HttpRequest: its URL, method, a label, a list of names, the
 * body as text and the headers that remain after filtering. The body is written into a Buffer2,
 * through a LimitingSink given j when j is positive, and decoded with the charset of its media
 * type or the platform default.
 */
package obfuscated;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class HttpRequestRecord {
    public final String body;
    public final String contentType;
    public final List<KeyValuePair> headers;
    public final String label;
    public final String method;
    public final List<String> names;
    public final String url;

    public HttpRequestRecord(HttpRequest httpRequest, long j, List<HeaderFilter> list, StringList stringList, String str) {
        String str2;
        this.url = httpRequest.url.urlString;
        this.method = httpRequest.method;
        // unmodifiableList wraps stringList.items without copying it, so later changes to that
        // list show through names.
        this.names = Collections.unmodifiableList(stringList.items);
        this.label = str;
        HttpRequestBody requestBody = httpRequest.body;
        if (requestBody != null) {
            ContentMediaType contentType = requestBody.contentType();
            String str3 = null;
            this.contentType = contentType != null ? contentType.value : null;
            try {
                Buffer2 buffer2 = new Buffer2();
                ContentMediaType contentType2 = requestBody.contentType();
                Charset defaultCharset = Charset.defaultCharset();
                if (contentType2 != null) {
                    defaultCharset = contentType2.charset(defaultCharset);
                }
                // When j is positive, the body goes through a LimitingSink around buffer2, and
                // flush pushes whatever the wrapping sink still holds into buffer2 before it is
                // read. When j is zero or negative, the whole body is written straight into
                // buffer2.
                if (j > 0) {
                    DataSink sink = SinkFactory.buffer(new LimitingSink(buffer2, j));
                    requestBody.writeTo(sink);
                    sink.flush();
                } else {
                    requestBody.writeTo(buffer2);
                }
                str3 = buffer2.readString(defaultCharset);
            } catch (IOException e) {
                StringBuilder builder = StringBuilderFactory.newBuilder("Error while reading body: ");
                builder.append(e.toString());
                str3 = builder.toString();
            }
            str2 = str3;
        } else {
            this.contentType = null;
            str2 = null;
        }
        this.body = str2;
        ImageOptions imageOptions = httpRequest.headers;
        LinkedList linkedList = new LinkedList();
        // The loop runs length/2 times, so 6 entries in namesAndValues give 3 pairs, i = 0 to 2,
        // each read through name(i) and value(i).
        for (int i = 0; i < imageOptions.namesAndValues.length / 2; i++) {
            KeyValuePair keyValuePair = new KeyValuePair(imageOptions.name(i), imageOptions.value(i));
            // The first matching filter replaces the header; a null replacement drops it.
            for (HeaderFilter headerFilter : list) {
                if (headerFilter.matches()) {
                    keyValuePair = headerFilter.replacement();
                    break;
                }
            }
            if (keyValuePair != null) {
                linkedList.add(keyValuePair);
            }
        }
        // Headers keep their request order, and any header a filter replaced with null is absent.
        this.headers = Collections.unmodifiableList(linkedList);
    }
}
