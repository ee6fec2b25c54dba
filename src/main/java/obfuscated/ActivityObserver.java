package obfuscated;

import android.content.res.TypedArray;

import app.lanravo.scene.trends.TrendingHashTagActivity;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Kind 0 expects a TrendingHashTagActivity; any other value expects an AttachmentGalleryActivity.
 * A mismatched activity fails the cast.
 */
public final class ActivityObserver implements ValueObserver {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ActivityObserver(androidx.appcompat.app.AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.kind) {
            case 0:
                {
                    TrendingHashTagActivity trendingHashTagActivity = (TrendingHashTagActivity) this.activity;
                    ResultCompat result = (ResultCompat) data;
                    int feeds = TrendingHashTagActivity.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(trendingHashTagActivity, "this$0");
                    TrendingHashTagBinding binding = trendingHashTagActivity.binding;
                    // This is a Kotlin lateinit check: using the binding before it is set throws.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The icon is hidden (GONE) on every result, whether success or failure.
                    binding.iconView.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    // A failed result only hides the icon; the feed keeps its previous list.
                    if (ResultCompat.isSuccess_impl(result.unbox_impl())) {
                        Object value = result.unbox_impl();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        List trailVideos = (List) (ResultCompat.isFailure_impl(value) ? emptyList : value);
                        // The adapter is created on the first success and reused after that.
                        if (trendingHashTagActivity.feedAdapter == null) {
                            trendingHashTagActivity.feedAdapter = new TrailVideoAdapter(TrendingHashtagCallbacks.createTrendingHashtagCallbacks(trendingHashTagActivity));
                        }
                        androidx.recyclerview.widget.ListAdapter thAdapter1 = trendingHashTagActivity.feedAdapter;
                        if (thAdapter1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
                            throw null;
                        }
                        thAdapter1.submitList(trailVideos);
                    }
                    return;
                }
            default:
                {
                    AttachmentGalleryActivity activity = (AttachmentGalleryActivity) this.activity;
                    List list = (List) data;
                    AttachmentGalleryActivity.e companion = AttachmentGalleryActivity.B;
                    Objects.requireNonNull(activity);
                    // An empty attachment list closes the gallery.
                    if (list.isEmpty()) {
                        activity.onBackPressed();
                    } else {
                        activity.x = list;
                        // The list is presized to the input's size, or to 10 when the size is not
                        // known.
                        ArrayList<String> thumbnailUrls = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            String url = AttachmentUtils.getThumbnailOrImageUrl(((AttachmentItem) iterator.next()).attachment);
                            // Throws if an attachment has neither a thumbnail URL nor an image
                            // URL.
                            Intrinsics.checkNotNull(url);
                            thumbnailUrls.add(url);
                        }
                        GalleryChromeToggle chromeToggle = new GalleryChromeToggle(activity);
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
                        // Opens at the stored start position without a scroll animation.
                        binding.galleryViewPager.setCurrentItem(((Number) activity.t.getValue()).intValue(), false);
                        binding = activity.a;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.actionButton.setOnClickListener(new ScreenClickListener(activity, 3));
                        binding = activity.a;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.secondaryButton.setOnClickListener(new MultiActionClickListener3(activity, 2));
                        // If the style cannot be read, the failure is logged and the four option
                        // flags keep their current values.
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
                        // The callback is registered after the first setCurrentItem, so the start
                        // position is passed to p1 directly.
                        activity.p1(((Number) activity.t.getValue()).intValue());
                    }
                    return;
                }
        }
    }
}
