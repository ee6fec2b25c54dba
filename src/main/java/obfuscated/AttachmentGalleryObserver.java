/*
 * Responds to each new attachment list that reaches the gallery activity. An empty list goes back
 * through onBackPressed. Any other list is kept on the activity and turned into one thumbnail or
 * image URL per attachment, and a pager adapter is built over those URLs. The observer then wires
 * the pager, two buttons and a page-change callback, and reads the options menu's four flags from
 * the Stream theme. Each read of the binding is checked first, so an update that arrives before
 * the binding is set throws an uninitialized-property exception.
 */
package obfuscated;

import android.content.res.TypedArray;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Stream attachment gallery's observer of its attachment list (it shared the class
 * ActivityObserver under kind 1): an empty list closes the gallery, otherwise the pager shows the
 * attachments' thumbnails. Expects an AttachmentGalleryActivity.
 */
public final class AttachmentGalleryObserver implements ValueObserver {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public AttachmentGalleryObserver(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        {
            AttachmentGalleryActivity activity = (AttachmentGalleryActivity) this.activity;
            List list = (List) data;
            AttachmentGalleryActivity.e companion = AttachmentGalleryActivity.B;
            Objects.requireNonNull(activity);
            if (list.isEmpty()) {
                activity.onBackPressed();
            } else {
                activity.x = list;
                ArrayList<String> thumbnailUrls = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    String url = AttachmentUtils.getThumbnailOrImageUrl(((AttachmentItem) iterator.next()).attachment);
                    // Every attachment must yield a URL, or this throws; the URL list therefore
                    // stays index-aligned with the attachment list.
                    Intrinsics.checkNotNull(url);
                    thumbnailUrls.add(url);
                }
                GalleryChromeToggle chromeToggle = new GalleryChromeToggle(activity);
                // One adapter instance is both stored on the activity and set on the pager just
                // below.
                GalleryPagerAdapter pagerAdapter = activity.v = new GalleryPagerAdapter(activity, thumbnailUrls, chromeToggle);
                AttachmentGalleryBinding binding = activity.a;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.galleryViewPager.setAdapter(pagerAdapter);
                binding = activity.a;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The pager opens at the index that t yields, jumping there without a scroll
                // animation.
                binding.galleryViewPager.setCurrentItem(((Number) activity.t.getValue()).intValue(), false);
                binding = activity.a;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The two buttons get their click listeners built from the activity, with 3 and 2
                // passed as the listeners' second argument.
                binding.actionButton.setOnClickListener(new ChatScreenClickListener(activity, 3));
                binding = activity.a;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.secondaryButton.setOnClickListener(new MultiActionClickListener3(activity, 2));
                // Reading the options style is best-effort: any exception is logged, and the four
                // flags keep their earlier values.
                try {
                    TypedArray attributes = StreamThemeUtils.createStreamThemeWrapper(activity)
                            .obtainStyledAttributes(null, R.styleable.AttachmentOptionsView,
                            R.attr.streamUiAttachmentGalleryOptionsStyle,
                            R.style.StreamUi_AttachmentGallery_Options);
                    Intrinsics.checkNotNullExpressionValue(attributes, "createStreamThemeWrapper\u2026ery_Options\n            )");
                    AttachmentGalleryOptionsViewStyle optionsViewStyle = AttachmentGalleryOptionsViewStyle.Companion.invoke(activity, attributes);
                    activity.p = optionsViewStyle.replyOptionEnabled;
                    activity.q = optionsViewStyle.showInChatOptionEnabled;
                    activity.r = optionsViewStyle.saveImageOptionEnabled;
                    activity.s = optionsViewStyle.deleteOptionEnabled;
                    // The typed array is released only after all four flags have been copied out
                    // of the style.
                    attributes.recycle();
                } catch (Exception exception) {
                    activity.o.c("Failed to obtain style attribute for the options menu", exception);
                }
                binding = activity.a;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.galleryViewPager.registerOnPageChangeCallback(new GalleryPageChangeListener(activity));
                // p1 is called with the same starting index used for setCurrentItem above.
                activity.p1(((Number) activity.t.getValue()).intValue());
            }
            return;
        }
    }
}
