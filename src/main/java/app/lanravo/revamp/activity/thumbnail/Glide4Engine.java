/*
 * Supplies the picker's ImageEngine by building Glide requests that load a Uri into an ImageView.
 * Every method starts from Glide.h(context), attaches a fresh RequestOptions and ends with
 * V(imageView), so all the work is handed to Glide.
 */
package app.lanravo.revamp.activity.thumbnail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.obsafen.photo.matisse.engine.ImageEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link ImageEngine} implementation using Glide.
 */
public class Glide4Engine implements ImageEngine {

    @Override
    public void a(Context context, int width, int height, ImageView imageView, Uri uri) {
        Glide.h(context)
                .l()
                .Z(uri)
                .a(new RequestOptions()
                        .y(width, height)
                        .B(Priority.HIGH)
                        .p())
                .V(imageView);
    }

    @Override
    public void b(Context context, int resize, Drawable placeholder, ImageView imageView,
                  Uri uri) {
        Glide.h(context)
                .j()
                .Z(uri)
                .a(new RequestOptions()
                        .y(resize, resize)
                        .A(placeholder)
                        .c())
                .V(imageView);
    }


    @Override
    public void c(Context context, int width, int height, ImageView imageView, Uri uri) {
        Glide.h(context)
                .p(uri)
                .a(new RequestOptions()
                        .y(width, height)
                        .B(Priority.HIGH)
                        .p())
                .V(imageView);
    }

    @Override
    public void d(Context context, int resize, Drawable placeholder, ImageView imageView,
                  Uri uri) {
        Glide.h(context)
                .j()
                .Z(uri)
                .a(new RequestOptions()
                        .y(resize, resize)
                        .A(placeholder)
                        .c())
                .V(imageView);
    }
}
