package app.lanravo.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.io.IOException;
import java.net.URI;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.protocol.HttpContext;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The backend setting for the app's Apache HttpClient calls (DefaultHttpClient in the upload worker and JSONParser),
 * as obfuscated.NetworkClientHolder does it for OkHttp: when "selravo.backend" holds the stand-in's address, a request
 * to https://<name>.example/<path> goes to <address>/<name>.example/<path>. Use with
 * {@code @Config(shadows = ShadowApacheHttpClient.class, instrumentedPackages = "org.apache.http.impl.client")}.
 */
@Implements(value = AbstractHttpClient.class, isInAndroidSdk = false)
public class ShadowApacheHttpClient {
    /**
     * Robolectric injects the shadowed client here. The reflector needs it to reach the real
     * method.
     */
    @RealObject private AbstractHttpClient realClient;

    @Implementation
    protected CloseableHttpResponse doExecute(HttpHost target, HttpRequest request, HttpContext context) throws IOException {
        String backend = System.getProperty("selravo.backend");
        // The request is rewritten only when the property is set, the host ends in .example and
        // the request exposes a settable URI. Anything else passes through untouched.
        if (backend != null && !backend.isEmpty() && target != null && target.getHostName().endsWith(".example")
                && request instanceof HttpRequestBase) {
            HttpRequestBase base = (HttpRequestBase) request;
            URI asked = base.getURI();
            URI standIn = URI.create(backend);
            base.setURI(URI.create(backend + "/" + target.getHostName() + asked.getRawPath()
                    + (asked.getRawQuery() == null ? "" : "?" + asked.getRawQuery())));
            target = new HttpHost(standIn.getHost(), standIn.getPort(), standIn.getScheme());
        }
        return reflector(ClientReflector.class, realClient).doExecute(target, request, context);
    }

    @ForType(AbstractHttpClient.class)
    interface ClientReflector {
        @Direct
        CloseableHttpResponse doExecute(HttpHost target, HttpRequest request, HttpContext context);
    }
}
