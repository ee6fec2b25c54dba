// Stand-in for the MoEngage SDK's com.moengage.core.rest.RestClient (not served by any registry): runs one
// request built by RequestBuilder over HttpURLConnection. Failures give response code -1.
package com.moengage.core.rest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class RestClient {

    private final RequestBuilder request;

    public RestClient(RequestBuilder request) {
        this.request = request;
    }

    public Response executeRequest() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            connection.setRequestMethod(request.requestType.name());
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.requestType == RequestBuilder.RequestType.POST && request.requestBody != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.requestBody.toString().getBytes("UTF-8"));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                in.close();
            }
            return new Response(code, body.toString("UTF-8"));
        } catch (Exception e) {
            return new Response(-1, null);
        }
    }
}
