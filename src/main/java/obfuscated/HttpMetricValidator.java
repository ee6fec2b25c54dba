/*
 * Checks a network request metric and returns false at the first rule it breaks, or true only if
 * every rule passes. The URL must parse as a URI. When a domain allowlist is configured, the host
 * must match it, and the host must also be non-blank and at most 255 characters. The scheme must
 * be http or https, with no user info and a valid port. The method must be known, and sizes and
 * durations must be non-negative when present. Start time, response-completed time and response
 * code are required, and each must be positive.
 */
package obfuscated;

import android.content.Context;
import android.content.res.Resources;

import java.net.URI;
import java.util.Objects;

public final class HttpMetricValidator extends Validator {
    public static final LogHelper logger = LogHelper.getInstance();
    public final Context context;
    public final NetworkRequestMetric httpMetric;

    public HttpMetricValidator(NetworkRequestMetric networkRequestMetric, Context context) {
        this.context = context;
        this.httpMetric = networkRequestMetric;
    }

    @Override
    public final boolean isValid() {
        String url = httpMetric.getUrl();
        // A null or whitespace-only URL fails before any parsing.
        if (url == null || url.trim().isEmpty()) {
            httpMetric.getUrl();
            logger.debug();
            return false;
        }
        String resultUrl = httpMetric.getUrl();
        URI uri = null;
        if (resultUrl != null) {
            // URI.create reports a malformed URL with IllegalArgumentException, which is logged
            // and then treated like a missing URI.
            try {
                uri = URI.create(resultUrl);
            } catch (IllegalArgumentException | IllegalStateException e) {
                logger.warn("getResultUrl throws exception %s", e.getMessage());
                uri = null;
            }
        }
        if (uri == null) {
            logger.debug();
            return false;
        }
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the package defines no array with this name, which leaves
        // the allowlist check off.
        int identifier = resources.getIdentifier("firebase_performance_whitelisted_domains", "array",
                context.getPackageName());
        // without a configured allowlist every host passes
        boolean allowlisted = true;
        if (identifier != 0) {
            LogHelper.getInstance().verbose();
            // The array is read from resources once and cached in a static field shared by all
            // validators.
            if (DomainAllowlist.domains == null) {
                DomainAllowlist.domains = resources.getStringArray(identifier);
            }
            // Matching is by substring, so api.example.com passes when an entry is example.com. A
            // URI with no host skips the loop and is rejected by the host check below.
            String host = uri.getHost();
            if (host != null) {
                allowlisted = false;
                for (String domain : DomainAllowlist.domains) {
                    if (host.contains(domain)) {
                        allowlisted = true;
                        break;
                    }
                }
            }
        }
        if (!allowlisted) {
            uri.toString();
            logger.debug();
            return false;
        }
        String host = uri.getHost();
        // For example, a 256-character host fails here.
        if (host == null || host.trim().isEmpty() || host.length() > 255) {
            logger.debug();
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null || !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            logger.debug();
            return false;
        }
        if (uri.getUserInfo() != null) {
            logger.debug();
            return false;
        }
        int port = uri.getPort();
        // getPort gives -1 when the URL names no port, which is allowed; an explicit port such as
        // 0 fails.
        if (port != -1 && port <= 0) {
            logger.debug();
            return false;
        }
        NetworkRequestMetric.HttpMethod httpMethod = null;
        if (httpMetric.hasHttpMethod()) {
            httpMethod = httpMetric.getHttpMethod();
        }
        // A metric with no method, or with HTTP_METHOD_UNKNOWN, fails.
        if (httpMethod == null || httpMethod == NetworkRequestMetric.HttpMethod.HTTP_METHOD_UNKNOWN) {
            Objects.toString(httpMetric.getHttpMethod());
            logger.debug();
            return false;
        }
        if (httpMetric.hasHttpResponseCode() && httpMetric.getHttpResponseCode() <= 0) {
            httpMetric.getHttpResponseCode();
            logger.debug();
            return false;
        }
        if (httpMetric.hasRequestPayloadBytes() && httpMetric.getRequestPayloadBytes() < 0L) {
            httpMetric.getRequestPayloadBytes();
            logger.debug();
            return false;
        }
        if (httpMetric.hasResponsePayloadBytes() && httpMetric.getResponsePayloadBytes() < 0L) {
            httpMetric.getResponsePayloadBytes();
            logger.debug();
            return false;
        }
        // Unlike the optional fields above, start time must be set and greater than zero.
        if (!httpMetric.hasClientStartTimeUs() || httpMetric.getClientStartTimeUs() <= 0L) {
            httpMetric.getClientStartTimeUs();
            logger.debug();
            return false;
        }
        if (httpMetric.hasTimeToRequestCompletedUs() && httpMetric.getTimeToRequestCompletedUs() < 0L) {
            httpMetric.getTimeToRequestCompletedUs();
            logger.debug();
            return false;
        }
        if (httpMetric.hasTimeToResponseInitiatedUs() && httpMetric.getTimeToResponseInitiatedUs() < 0L) {
            httpMetric.getTimeToResponseInitiatedUs();
            logger.debug();
            return false;
        }
        if (!httpMetric.hasTimeToResponseCompletedUs() || httpMetric.getTimeToResponseCompletedUs() <= 0L) {
            httpMetric.getTimeToResponseCompletedUs();
            logger.debug();
            return false;
        }
        // A response code that is present was already required to be positive; here its absence
        // alone fails the metric.
        if (!httpMetric.hasHttpResponseCode()) {
            logger.debug();
            return false;
        }
        return true;
    }
}
