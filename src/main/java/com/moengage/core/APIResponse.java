/*
 * Pairs a reply body string with its HTTP status code for parsing.
 */
package com.moengage.core;

public class APIResponse {

    public String response;
    public int statusCode;

    public APIResponse(String response, int statusCode) {

        this.response = response;
        this.statusCode = statusCode;
    }
}
