// Stand-in for the MoEngage SDK's com.moengage.core.rest.Response (not served by any registry): status and
// body of a call made by RestClient.
package com.moengage.core.rest;

public class Response {
    private final int responseCode;
    public final String responseBody;

    public Response(int responseCode, String responseBody) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
