/*
 * Keeps one shared static instance of an empty frame-callback implementation.
 */
package com.veltatix.cafconvertor.webpcoder;

public final class WebpFrameCallbackHolder implements WebpImageView.OnWebpFrameCallback {
    public static WebpFrameCallbackHolder instance;
}
