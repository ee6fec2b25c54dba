package com.obsafen.photo.tunela;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import android.renderscript.RenderScript;

import com.obsafen.photo.tunela.plugins.AbstractAnalyticsPlugin;

public class PhotoPxSDK {

    /**
     * The used analytics plugin, use
     * {@link PhotoPxSDK#getAnalyticsPlugin}
     * to get
     * the analytics plugin that will be used
     */
    public static AbstractAnalyticsPlugin analyticsPlugin = null;

    /**
     * Get the instance of the plugin that manages analytics
     *
     * @return the plugins that manages the analytics, which can be safely
     * used even if there is no plugin passed to the SDK
     */
    @NonNull
    public static AbstractAnalyticsPlugin getAnalyticsPlugin() {
        // When no plugin is set, each call builds a new no-op plugin, so callers never need a null
        // check and their calls are simply discarded.
        if (analyticsPlugin == null) {
            return new AbstractAnalyticsPlugin() {
                @Override
                public void logScreen(String screenName) {
                }

                @Override
                public void logEvent(String eventName, String contentId) {
                }
            };
        }
        return analyticsPlugin;
    }


    /**
     * The application context used for resources and RenderScript.
     */
    public static Context context;

    /**
     * Gets resources, fallback to the system resources if context is null
     *
     * @return the resources
     */
    @NonNull
    public static Resources getResources() {
        // Without a context only system resources are reachable, so app resource ids will not
        // resolve through this fallback.
        return context != null ? context.getResources() : Resources.getSystem();
    }

    /**
     * Needs context to be set first. Every call creates a new RenderScript instance.
     */
    public static RenderScript createRenderScript() {
        if (context != null) {
            RenderScript renderScript = RenderScript.create(context);
            renderScript.setPriority(RenderScript.Priority.NORMAL);
            renderScript.setErrorHandler(new RsError());
            renderScript.setMessageHandler(new RsMassage());
            return renderScript;
        } else {
            throw new RuntimeException("Please call PhotoPxSDK init() in Application onCreate");
        }
    }


    /**
     * The private constructors mean these handlers can only be made inside PhotoPxSDK. Their empty
     * run() bodies receive RenderScript errors and messages and ignore them.
     */
    public static class RsError extends RenderScript.RSErrorHandler {
        private RsError() {
        }

        @Override
        public void run() {
        }
    }

    public static class RsMassage extends RenderScript.RSMessageHandler {
        private RsMassage() {
        }

        @Override
        public void run() {
        }
    }
}
