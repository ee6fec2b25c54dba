/*
 * Keeps process-wide static state: an application context and an optional logger. getResources and
 * createRenderScript read the context; createRenderScript throws while it is unset, whereas
 * getResources falls back to system resources.
 */
package obfuscated;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import android.renderscript.RenderScript;

public final class SdkHolder
{
    public static Context appContext;
    public static EditorCallbackBase logger;
    
    @NonNull
    public static EditorCallbackBase getLogger() {
        // Falls back to a no-op implementation when none was set
        return (SdkHolder.logger != null) ? SdkHolder.logger : new EditorCallbackBase() {
            @Override
            public final void onComplete() {}
            
            @Override
            public final void onMessage(final String message) {}
        };
    }
    
    @NonNull
    public static Resources getResources() {
        return (SdkHolder.appContext != null) ? SdkHolder.appContext.getResources() : Resources.getSystem();
    }
    
    public static RenderScript createRenderScript() {
        if (SdkHolder.appContext == null) {
            throw new RuntimeException("Please call PhotoPxSDK init() in Application onCreate");
        }
        else {
            final RenderScript create = RenderScript.create(SdkHolder.appContext);
            // The message and error handlers registered here have empty run() methods, so
            // RenderScript callbacks are ignored.
            create.setPriority(RenderScript.Priority.NORMAL);
            create.setErrorHandler(new ErrorHandler());
            create.setMessageHandler(new MessageHandler());
            return create;
        }
    }
    
    public static final class MessageHandler extends RenderScript.RSMessageHandler {
        @Override
        public final void run() {}
    }
    
    public static final class ErrorHandler extends RenderScript.RSErrorHandler {
        @Override
        public final void run() {}
    }
}
