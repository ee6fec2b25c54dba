/*
 * Static entry point for view layout and animation helpers. The static block picks one
 * ViewLayoutBase implementation by SDK level, and every static method delegates to it. The block
 * also builds a Property that lets animators drive a view's translationAlpha value by name.
 */
package obfuscated;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewAnimUtils {
    /**
     * Set by the static block. It is public and not final, so replacing it changes what every
     * static method here does.
     */
    public static ViewLayoutBase impl;
    public static final Property TRANSLATION_ALPHA;

    public static float getTranslationAlpha(@NonNull View view) {
        return impl.getTranslationAlpha(view);
    }

    public static void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTranslationAlpha(@NonNull View view, float f) {
        impl.setTranslationAlpha(view, f);
    }

    public static void setTransitionVisibility(@NonNull View view, int i) {
        impl.setTransitionVisibility(view, i);
    }
    static {
        int i = Build.VERSION.SDK_INT;
        ViewLayoutBase layoutImpl;
        // Levels are checked from newest down: 29 and above uses ViewLayoutApi29, 23 to 28 uses
        // TransitionVisibilityCompat, 22 uses ViewBoundsHelper, and lower levels use the base
        // class. For example, API 26 selects TransitionVisibilityCompat.
        if (i >= 29) {
            layoutImpl = new ViewLayoutApi29();
        } else if (i >= 23) {
            layoutImpl = new TransitionVisibilityCompat();
        } else if (i >= 22) {
            layoutImpl = new ViewBoundsHelper();
        } else {
            layoutImpl = new ViewLayoutBase();
        }
        impl = layoutImpl;
        // get boxes the float from getTranslationAlpha and set unboxes its argument, so passing
        // null to set throws NullPointerException.
        TRANSLATION_ALPHA = new Property(Float.class, "translationAlpha") {
            @Override // android.util.Property
            public final Object get(Object obj) {
                return Float.valueOf(getTranslationAlpha((View) obj));
            }

            @Override // android.util.Property
            public final void set(Object obj, Object obj2) {
                setTranslationAlpha((View) obj, ((Float) obj2).floatValue());
            }
        };
        new Property(Rect.class, "clipBounds") {
            @Override // android.util.Property
            public final Object get(Object obj) {
                View view = (View) obj;
                WeakHashMap<View, ViewPropertyAnimatorWrapper> weakHashMap = ViewCompat.a;
                return ViewCompat.f.a(view);
            }

            @Override // android.util.Property
            public final void set(Object obj, Object obj2) {
                View view = (View) obj;
                Rect rect = (Rect) obj2;
                WeakHashMap<View, ViewPropertyAnimatorWrapper> weakHashMap = ViewCompat.a;
                ViewCompat.f.c(view, rect);
            }
        };
    }
}
