/*
 * Recycles Glide resources, either inline or later on the main thread. dispatch recycles inline
 * unless it is re-entered from inside a recycle or isInterrupted is true. Those two cases post
 * message 1, and DispatchCallback handles it by recycling on the main looper.
 */
package obfuscated;

import com.bumptech.glide.load.engine.Resource;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ResultDispatcher {

    public final Handler mHandler = new Handler(Looper.getMainLooper(), new DispatchCallback());

    public boolean mIsDispatching;

    public static final class DispatchCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message message) {
            // Messages with any other code return false, leaving them unhandled by this callback.
            if (message.what != 1) {
                return false;
            }
            ((Resource) message.obj).recycle();
            return true;
        }
    }

    public final synchronized void dispatch(Resource<?> result, boolean isInterrupted) {
        // Example: a recycle that releases another resource re-enters dispatch on the same thread.
        // The lock is reentrant and mIsDispatching is true, so the nested resource is posted
        // rather than recycled mid-recycle.
        if (mIsDispatching || isInterrupted) {
            mHandler.obtainMessage(1, result).sendToTarget();
        } else {
            mIsDispatching = true;
            result.recycle();
            mIsDispatching = false;
        }
    }
}
