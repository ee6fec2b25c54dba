// Stand-in for com.franmontiel.persistentcookiejar.persistence.CookiePersistor (JitPack only): the lasting store
// of a PersistentCookieJar's persistent cookies.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
