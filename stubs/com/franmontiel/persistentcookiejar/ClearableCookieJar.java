// Stand-in for com.franmontiel.persistentcookiejar.ClearableCookieJar (PersistentCookieJar, JitPack only): an
// OkHttp cookie jar that can be emptied. Only the members the app's files call.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /** Drops the session (non-persistent) cookies, keeping the persistent ones. */
    void clearSession();

    void clear();
}
