/*
 * Wraps the content URI, its ClipDescription and an optional link URI that a keyboard hands to an
 * editor, all behind one Impl interface. On API 25 and later the public constructor picks
 * Api25Impl, which delegates to the platform InputContentInfo. Below that it picks BaseImpl, which
 * only stores the three values. Callers read through mImpl, and the second constructor accepts an
 * Impl that already exists.
 */
package obfuscated;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class InputContentInfoCompat {
    /**
     * Set once in a constructor and never replaced afterwards.
     */
    public final Impl mImpl;

    /**
     * A plain value holder for API levels that have no InputContentInfo.
     */
    public static final class BaseImpl implements Impl {
        @NonNull
        public final Uri mContentUri;
        @NonNull
        public final ClipDescription mDescription;
        @Nullable
        public final Uri mLinkUri;

        public BaseImpl(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
            this.mContentUri = contentUri;
            this.mDescription = description;
            this.mLinkUri = linkUri;
        }

        @Override
        @NonNull
        public final Uri getContentUri() {
            return this.mContentUri;
        }

        @Override
        @NonNull
        public final ClipDescription getDescription() {
            return this.mDescription;
        }

        @Override
        @Nullable
        public final Uri getLinkUri() {
            return this.mLinkUri;
        }

        /**
         * No platform object exists at this level, so callers get null.
         */
        @Override
        @Nullable
        public final Object getInputContentInfo() {
            return null;
        }

        /**
         * There is nothing to grant below API 25, so this method does nothing.
         */
        @Override
        public final void requestPermission() {
        }
    }

    @RequiresApi(25)
    public static final class Api25Impl implements Impl {
        @NonNull
        public final InputContentInfo mInputContentInfo;

        public Api25Impl(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
            // The getters below read from this platform object rather than from separate fields.
            this.mInputContentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * The argument must be an InputContentInfo; anything else throws ClassCastException here.
         */
        public Api25Impl(@NonNull Object inputContentInfo) {
            this.mInputContentInfo = (InputContentInfo) inputContentInfo;
        }

        @Override
        @NonNull
        public final Uri getContentUri() {
            return this.mInputContentInfo.getContentUri();
        }

        @Override
        @NonNull
        public final ClipDescription getDescription() {
            return this.mInputContentInfo.getDescription();
        }

        @Override
        @Nullable
        public final Uri getLinkUri() {
            return this.mInputContentInfo.getLinkUri();
        }

        @Override
        @NonNull
        public final Object getInputContentInfo() {
            return this.mInputContentInfo;
        }

        @Override
        public final void requestPermission() {
            // Delegates to the platform call, which grants temporary read access to the content
            // URI.
            this.mInputContentInfo.requestPermission();
        }
    }

    public interface Impl {
        @NonNull
        Uri getContentUri();

        @NonNull
        ClipDescription getDescription();

        /**
         * Returns the platform InputContentInfo from Api25Impl and null from BaseImpl.
         */
        @Nullable
        Object getInputContentInfo();

        @Nullable
        Uri getLinkUri();

        void requestPermission();
    }

    public InputContentInfoCompat(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.mImpl = new Api25Impl(contentUri, description, linkUri);
        } else {
            this.mImpl = new BaseImpl(contentUri, description, linkUri);
        }
    }

    public InputContentInfoCompat(@NonNull Impl impl) {
        this.mImpl = impl;
    }
}
