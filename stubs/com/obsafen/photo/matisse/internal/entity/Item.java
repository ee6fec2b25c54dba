// Stand-in for the image picker library's media item (Matisse, rewritten as com.obsafen.photo.matisse; no
// registry serves it under that name). Members as the callers name them: p the item's content uri, q its size in bytes.
package com.obsafen.photo.matisse.internal.entity;

import android.net.Uri;

public class Item {
    public final Uri p;
    public final long q;

    public Item(Uri uri, long size) {
        this.p = uri;
        this.q = size;
    }
}
