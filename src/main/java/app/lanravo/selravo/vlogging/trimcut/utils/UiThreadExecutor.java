/*
 * Runs Runnables on the Android main thread, optionally under a string key. Keyed posts share one
 * reference-counted Token per key, stored in a map. The token becomes the message's obj and is
 * acquired when posting. The handler releases it after the runnable runs, and the map entry is
 * dropped once the count reaches zero. The handler overrides dispatchMessage so every message goes
 * through handleMessage.
 */
package app.lanravo.selravo.vlogging.trimcut.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class UiThreadExecutor {

    public static final class Token {
        public final String key;
        public int refCount = 0;

        public Token(String key) {
            this.key = key;
        }
    }

    /**
     * Guarded by its own monitor; acquireToken and releaseToken both lock it, so counts change
     * only under that lock.
     */
    public static final Map<String, Token> tokens = new HashMap<String, Token>();

    public static Token acquireToken(String key) {
        synchronized (tokens) {
            Token token = tokens.get(key);
            if (token == null) {
                token = new Token(key);
                tokens.put(key, token);
            }
            ++token.refCount;
            return token;
        }
    }

    public static void releaseToken(Token token) {
        synchronized (tokens) {
            if (--token.refCount == 0) {
                final String key = token.key;
                final Token oldToken = tokens.remove(key);
                // If the map holds a different token for this key, it is put back, so only this
                // exact token's entry is removed.
                if (oldToken != token)
                    tokens.put(key, oldToken);
            }
        }
    }

    /**
     * Posts an runnable with a key after a delay on ui thread.
     *
     * @param key      a key used to identify the runnable; an empty string means none
     * @param runnable the runnable to run on ui thread
     * @param delay    delay in millisecond
     */
    public static void postOnUiThread(String key, Runnable runnable, long delay) {
        if ("".equals(key)) {
            mainHandler.postDelayed(runnable, delay);
        } else {
            // postAtTime expects an uptime-based time, so the delay is added to
            // SystemClock.uptimeMillis(); the acquired token rides along as the message's obj.
            long uptimeMillis = SystemClock.uptimeMillis() + delay;
            mainHandler.postAtTime(runnable, acquireToken(key), uptimeMillis);
        }
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            // Skips the default dispatch so callback messages reach handleMessage, where the key's
            // token is released after the run.
            handleMessage(msg);
        }

        @Override
        public void handleMessage(Message msg) {
            final Runnable callback = msg.getCallback();
            if (callback != null) {
                callback.run();
                if (msg.obj instanceof Token)
                    releaseToken((Token) msg.obj);
            } else {
                super.handleMessage(msg);
            }
        }

    };
}
