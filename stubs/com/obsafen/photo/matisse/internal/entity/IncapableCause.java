// Stand-in for the image picker library's reason an item can't be picked (Matisse, rewritten as
// com.obsafen.photo.matisse; no registry serves it under that name): how to show it and the message.
package com.obsafen.photo.matisse.internal.entity;

public class IncapableCause {
    /** 0 toast, 1 dialog, 2 nothing. */
    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
