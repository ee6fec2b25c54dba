/*
 * Binds the add-tags screen layout to a TagsViewModel, turning three observable fields (selected
 * language, category, quality) into text, image and visibility, and three clicks into a category
 * sheet, a video-quality sheet or AddTagsActivity. Bits in dirtyFlags record what changed: 1
 * language field, 2 category field, 4 quality field, 8 view model replaced, 16 full rebind.
 * onFieldChange, setViewModel and invalidateAll set bits under the object lock, and
 * executeBindings takes and clears them, then refreshes only the view groups whose masks (25, 26,
 * 28) share a bit with what it took.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.activity.tags.AddTagsActivity;
import app.lanravo.revamp.tags.CategoryBottomSheetDialog;
import app.lanravo.revamp.tags.VideoQualityBottomSheetDialog;
import app.lanravo.ui.widgets.FlowLayout;
import app.selravo.R;
import app.selravo.login.features.profile.model.UserMetaData;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AddTagsBinding extends ContentBindingBase implements ClickCallback.Listener {

    /**
     * Maps view ids to their slot in the 25-entry array filled by mapBindings, so views 10 to 24
     * can be found by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    // Bits mark which bound values need refreshing; 16 requests a full rebind
    public long dirtyFlags;

    /**
     * Row taken from slot 9 whose click (callback 3) opens AddTagsActivity.
     */
    @NonNull
    public final RelativeLayout addTagsContainer;

    /**
     * Callback id 3, routed to the add-tags branch of _internalCallbackOnClick.
     */
    @Nullable
    public final ClickCallback addTagsClickListener;

    /**
     * Callback id 1, routed to the category branch.
     */
    @Nullable
    public final ClickCallback categoryClickListener;

    /**
     * Text view from slot 6 that shows the selected category's tag name.
     */
    @NonNull
    public final TextView tagNameView;

    /**
     * Callback id 2, routed to the video-quality branch.
     */
    @Nullable
    public final ClickCallback videoQualityClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.addTagsLayout, 10);
        sparseIntArray.put(R.id.linearChooseAudience, 11);
        sparseIntArray.put(R.id.choose_language_rl, 12);
        sparseIntArray.put(R.id.chooseAudienceTextView, 13);
        sparseIntArray.put(R.id.imageArrow, 14);
        sparseIntArray.put(R.id.cardLinearLayout, 15);
        sparseIntArray.put(R.id.languageSelectLayout, 16);
        sparseIntArray.put(R.id.tv_add_category, 17);
        sparseIntArray.put(R.id.iv_arrow, 18);
        sparseIntArray.put(R.id.chooseVideoQualityTextView, 19);
        sparseIntArray.put(R.id.videoQualityImageArrow, 20);
        sparseIntArray.put(R.id.linearTagsButton, 21);
        sparseIntArray.put(R.id.addTagImageView, 22);
        sparseIntArray.put(R.id.addTagTextView, 23);
        sparseIntArray.put(R.id.customTagsLayout, 24);
    }

    public AddTagsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree and fills a 25-slot array, indexing views by
        // their binding tags and by the ids in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, viewsWithIds));
    }

    private AddTagsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes the views in slots 3, 5, 12, 7, 24, 2, 1, 4 and 8 to the base class, in that
        // order.
        super(bindingComponent, view, (RelativeLayout) bindings[3], (ImageView) bindings[5],
                (RelativeLayout) bindings[12], (RelativeLayout) bindings[7], (FlowLayout) bindings[24],
                (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[8]);
        // Everything counts as dirty until invalidateAll, at the end of the constructor, replaces
        // this with 16.
        this.dirtyFlags = -1L;
        // These casts fail at once with ClassCastException if the layout's view types no longer
        // match the slots.
        ImageView addTagImageView = (ImageView) bindings[22];
        TextView addTagTextView = (TextView) bindings[23];
        RelativeLayout addTagsLayout = (RelativeLayout) bindings[10];
        LinearLayout cardLinearLayout = (LinearLayout) bindings[15];
        TextView chooseAudienceTextView = (TextView) bindings[13];
        TextView chooseVideoQualityTextView = (TextView) bindings[19];
        ImageView imageArrow = (ImageView) bindings[14];
        ImageView arrowImageView = (ImageView) bindings[18];
        RelativeLayout languageSelectLayout = (RelativeLayout) bindings[16];
        LinearLayout linearChooseAudience = (LinearLayout) bindings[11];
        LinearLayout linearTagsButton = (LinearLayout) bindings[21];
        TextView addCategoryTextView = (TextView) bindings[17];
        ImageView videoQualityImageArrow = (ImageView) bindings[20];
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.categoryLayout.setTag(null);
        this.tagImageView.setTag(null);
        this.videoQualityLayout.setTag(null);
        this.categoryNameView.setTag(null);
        this.categoryInitialView.setTag(null);
        this.selectedTagLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        TextView tagName = (TextView) bindings[6];
        this.tagNameView = tagName;
        tagName.setTag(null);
        RelativeLayout addTagsRow = (RelativeLayout) bindings[9];
        this.addTagsContainer = addTagsRow;
        addTagsRow.setTag(null);
        this.videoQualityNameView.setTag(null);
        // Links the root view to this binding object.
        setRootTag(view);
        // The ids 1 to 3 given here are the values _internalCallbackOnClick switches on.
        this.addTagsClickListener = new ClickCallback(this, 3);
        this.categoryClickListener = new ClickCallback(this, 1);
        this.videoQualityClickListener = new ClickCallback(this, 2);
        // Sets only bit 16, so the first executeBindings attaches the click listeners and computes
        // every view group.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Id 1 opens the category sheet, id 2 the video-quality sheet and id 3 AddTagsActivity;
        // any other id does nothing, and so does any click while no view model is set.
        if (callbackId == 1) {
            TagsViewModel tagsViewModel = this.viewModel;
            if (tagsViewModel != null) {
                Objects.requireNonNull(tagsViewModel);
                Intrinsics.checkNotNullParameter(view, "v");
                CategoryBottomSheetDialog categoryBottomSheetDialog = new CategoryBottomSheetDialog();
                Bundle bundle = new Bundle();
                // The sheet gets the current category and user metadata as serializable arguments.
                bundle.putSerializable("selected_category", tagsViewModel.getPreferences().get());
                bundle.putSerializable("user_metadata", tagsViewModel.getUserMetaData().get());
                categoryBottomSheetDialog.setArguments(bundle);
                // Shown in the fragment's child fragment manager under the tag
                // "categoryBottomSheet".
                categoryBottomSheetDialog.show(tagsViewModel.getFragment().getChildFragmentManager(), "categoryBottomSheet");
                BaseBundle arguments = tagsViewModel.getFragment().getArguments();
                if (arguments != null) {
                    arguments.getString("src");
                }
            }
        } else if (callbackId != 2) {
            if (callbackId == 3) {
                TagsViewModel tagsViewModel = this.viewModel;
                if (tagsViewModel != null) {
                    Objects.requireNonNull(tagsViewModel);
                    Intrinsics.checkNotNullParameter(view, "v");
                    Bundle bundle = new Bundle();
                    // custom_tags is added only for a non-null, non-empty list; an empty list
                    // leaves the key out of the bundle.
                    if (tagsViewModel.getTags().get() != null) {
                        ArrayList<String> tagList = tagsViewModel.getTags().get();
                        Integer tagCount = tagList != null ? Integer.valueOf(tagList.size()) : null;
                        Intrinsics.checkNotNull(tagCount);
                        if (tagCount.intValue() > 0) {
                            bundle.putStringArrayList("custom_tags", tagsViewModel.getTags().get());
                        }
                    }
                    bundle.putSerializable("user_metadata", tagsViewModel.getUserMetaData().get());
                    // Starts AddTagsActivity through Navigator.startActivityIfOnline, using the
                    // clicked view's context and the bundle built above.
                    Navigator.startActivityIfOnline(view.getContext(), AddTagsActivity.class, bundle);
                    BaseBundle arguments = tagsViewModel.getFragment().getArguments();
                    if (arguments != null) {
                        arguments.getString("src");
                    }
                }
            }
        } else {
            TagsViewModel tagsViewModel = this.viewModel;
            if (tagsViewModel != null) {
                Objects.requireNonNull(tagsViewModel);
                Intrinsics.checkNotNullParameter(view, "v");
                VideoQualityBottomSheetDialog videoQualityBottomSheetDialog = new VideoQualityBottomSheetDialog();
                Bundle bundle = new Bundle();
                // The quality string goes to the sheet under "video_quality_id", even when it is
                // null.
                bundle.putString("video_quality_id", tagsViewModel.getQuality().get());
                videoQualityBottomSheetDialog.setArguments(bundle);
                videoQualityBottomSheetDialog.show(tagsViewModel.getFragment().getChildFragmentManager(), "videoCategoryBottomSheet");
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable TagsViewModel tagsViewModel) {
        this.viewModel = tagsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 16 lies in every mask, so no pending change is
            // lost.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ObservableField observableValue = (ObservableField) object;
            boolean changed = false;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
            return changed;
        } else if (localFieldId == 1) {
            ObservableField observableValue = (ObservableField) object;
            boolean changed = false;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
            return changed;
        } else if (localFieldId != 2) {
            return false;
        } else {
            ObservableField observableValue = (ObservableField) object;
            boolean changed = false;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
                changed = true;
            }
            return changed;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (98 != variableId) {
            return false;
        }
        setViewModel((TagsViewModel) value);
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String firstCharacter;
        String name;
        String tagImage;
        String quality;
        int tagVisibility;
        boolean tagImageMissing;
        String tagName;
        // Taking and clearing the flags under the lock means changes that arrive during binding
        // set new bits for the next pass instead of being wiped out.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagsViewModel tagsViewModel = this.viewModel;
        // 31 covers every input bit, so with no bits set all values stay null or zero and no view
        // is touched.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                ObservableField<UserMetaData.MetaData.SelectedLanguage> languageValue = tagsViewModel != null ? tagsViewModel.getUserDetails() : null;
                // Re-registers the observer on the model's current field, so a replaced model's
                // field stops marking this binding dirty; a null field clears slot 0.
                updateRegistration(0, languageValue);
                UserMetaData.MetaData.SelectedLanguage selectedLanguage = languageValue != null ? languageValue.get() : null;
                if (selectedLanguage != null) {
                    firstCharacter = selectedLanguage.getFirstCharacter();
                    name = selectedLanguage.getName();
                } else {
                    name = null;
                    firstCharacter = null;
                }
            } else {
                name = null;
                firstCharacter = null;
            }
            if ((flags & 26) != 0) {
                ObservableField<UserMetaData.MetaData.Category> categoryValue = tagsViewModel != null ? tagsViewModel.getPreferences() : null;
                // Assumes the image is missing until the category supplies a non-null tagImage.
                tagImageMissing = true;
                updateRegistration(1, categoryValue);
                UserMetaData.MetaData.Category category = categoryValue != null ? categoryValue.get() : null;
                if (category != null) {
                    tagImage = category.getTagImage();
                    tagName = category.getTagName();
                } else {
                    tagImage = null;
                    tagName = null;
                }
                // A null category, whether from no model or no value, hides the selected-tag
                // layout.
                boolean noCategory = category == null;
                if ((flags & 26) != 0) {
                    flags |= noCategory ? 256L : 128L;
                }
                if (tagImage != null) {
                    tagImageMissing = false;
                }
                // A null category hides the selected-tag layout.
                tagVisibility = noCategory ? View.GONE : View.VISIBLE;
                if ((flags & 26) != 0) {
                    flags |= tagImageMissing ? 64L : 32L;
                }
            } else {
                // These defaults are never applied, because the views that use them are updated
                // only under the same mask 26.
                tagVisibility = 0;
                tagImageMissing = false;
                tagImage = null;
                tagName = null;
            }
            if ((flags & 28) != 0) {
                ObservableField<String> qualityValue = tagsViewModel != null ? tagsViewModel.getQuality() : null;
                updateRegistration(2, qualityValue);
                quality = qualityValue != null ? qualityValue.get() : null;
            } else {
                quality = null;
            }
        } else {
            quality = null;
            name = null;
            firstCharacter = null;
            tagVisibility = 0;
            tagName = null;
            tagImageMissing = false;
            tagImage = null;
        }
        String mediaUrl;
        if ((flags & 26) != 0) {
            // A missing image becomes an empty string so that the non-null check before loading
            // passes. Example: a category with a null tagImage gives the url "".
            mediaUrl = tagImageMissing ? "" : tagImage;
        } else {
            mediaUrl = null;
        }
        // Listeners are attached only on a full rebind (bit 16); field changes never reattach
        // them.
        if ((flags & 16) != 0) {
            this.categoryLayout.setOnClickListener(this.categoryClickListener);
            this.videoQualityLayout.setOnClickListener(this.videoQualityClickListener);
            this.addTagsContainer.setOnClickListener(this.addTagsClickListener);
        }
        if ((flags & 26) != 0) {
            ImageView imageView = this.tagImageView;
            Intrinsics.checkNotNullParameter(imageView, "view");
            Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
            // Loads the image with Glide, using R.drawable.travel as the placeholder, and then
            // tints the image white.
            com.bumptech.glide.Glide.with(imageView.getContext()).load(mediaUrl).placeholder(R.drawable.travel).into(imageView);
            imageView.setColorFilter(Color.parseColor("#ffffff"));
            this.selectedTagLayout.setVisibility(tagVisibility);
            TextAdapters.setText(this.tagNameView, tagName);
        }
        if ((25 & flags) != 0) {
            // The selected language drives two views, one with its name and one with its first
            // character.
            TextAdapters.setText(this.categoryNameView, name);
            TextAdapters.setText(this.categoryInitialView, firstCharacter);
        }
        if ((flags & 28) != 0) {
            TextAdapters.setText(this.videoQualityNameView, quality);
        }
    }
}
