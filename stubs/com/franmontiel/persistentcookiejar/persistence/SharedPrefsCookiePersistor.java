// Stand-in for com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor (JitPack only): keeps
// each cookie as its Set-Cookie text in the "CookiePersistence" SharedPreferences, under a key made of its
// scheme, domain, path and name.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        sharedPreferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            String key = entry.getKey();
            HttpUrl url = HttpUrl.parse(key.substring(0, key.lastIndexOf('|')));
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) cookies.add(cookie);
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            // Unlike the library, which stores a serialized form of each cookie, this stub writes
            // the Set-Cookie text; loadAll parses it back and skips any value Cookie.parse
            // rejects.
            editor.putString(key(cookie), cookie.toString());
        }
        editor.apply();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.apply();
    }

    @Override
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
