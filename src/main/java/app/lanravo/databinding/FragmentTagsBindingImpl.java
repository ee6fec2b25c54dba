/*
 * Connects a tags screen layout to a TagsVM: it shows the selected language's name and first
 * character and the selected category's name and image, hides the tags area when no category is
 * chosen, and routes three clicks to the view model. Changes reach the views through mDirtyFlags:
 * setTagsVm, the two observed ObservableFields and invalidateAll each set a bit and request a
 * rebind. executeBindings then snapshots the bits and updates only the views whose inputs changed.
 * Clicks go through three listeners that carry source ids 1 to 3 into _internalCallbackOnClick,
 * which forwards them to the current view model if one is set.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTagsBindingImpl extends FragmentTagsBinding implements app.lanravo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 20 are filled by view id; the lower slots, 0 to 8, hold the root and the
        // views that carry bindings or click handlers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.lanravo.R.id.addTagAudienceLayout, 9);
        sViewsWithIds.put(app.selravo.R.id.choose_language_rl, 10);
        sViewsWithIds.put(app.lanravo.R.id.chooseAudienceTextView, 11);
        sViewsWithIds.put(app.lanravo.R.id.imageArrow, 12);
        sViewsWithIds.put(app.lanravo.R.id.cardLinearLayout, 13);
        sViewsWithIds.put(app.lanravo.R.id.languageSelectLayout, 14);
        sViewsWithIds.put(app.lanravo.R.id.tv_add_category, 15);
        sViewsWithIds.put(app.lanravo.R.id.iv_arrow, 16);
        sViewsWithIds.put(app.lanravo.R.id.linearTagsButton, 17);
        sViewsWithIds.put(app.lanravo.R.id.addTagImageView, 18);
        sViewsWithIds.put(app.lanravo.R.id.addTagTextView, 19);
        sViewsWithIds.put(app.selravo.R.id.customTagsLayout, 20);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    /**
     * Click listeners are built once in the constructor, and each carries a source id (mCallback7
     * is 1, mCallback8 is 2, mCallback9 is 3) that picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * Bits: 0x1 selectedLanguage changed, 0x2 selectedCategory changed, 0x4 tagsVm replaced, 0x8
     * full invalidation. The initial all-ones value is overwritten by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    public FragmentTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, one for each index used in sViewsWithIds or in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 for tagsVm.selectedLanguage and index 1 for
        // tagsVm.selectedCategory, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (app.lanravo.ui.widgets.CustomFontTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (app.lanravo.ui.widgets.CustomFontTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (app.lanravo.ui.widgets.FlowLayout) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (app.lanravo.ui.widgets.CustomFontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (app.lanravo.ui.widgets.CustomFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (app.lanravo.ui.widgets.CustomFontTextView) bindings[15]
            );
        // Once mapBindings has read the binding markers from these views, their tags are cleared.
        this.relativeRoot.setTag(null);
        this.tagImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.firstCharTextView.setTag(null);
        this.categoryLayout.setTag(null);
        this.tagsLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings sees
        // bit 0x8 and attaches them.
        mCallback8 = new app.lanravo.generated.callback.OnClickListener(this, 2);
        mCallback9 = new app.lanravo.generated.callback.OnClickListener(this, 3);
        mCallback7 = new app.lanravo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because it matches every mask in executeBindings (0xd,
                // 0xe and 0x8), so all views are refreshed and the click listeners are attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTagsVm(@Nullable app.lanravo.revamp.tags.TagsVM TagsVm) {
        // The field is written before the dirty bit so the next executeBindings reads the new view
        // model. A null value sets the bound texts to null, hides tagsLayout and makes every click
        // do nothing.
        this.mTagsVm = TagsVm;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes both the language
            // views and the category views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for selectedLanguage and 1 for
        // selectedCategory. Any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTagsVmSelectedLanguage(fieldId);
            case 1 :
                return onChangeTagsVmSelectedCategory(fieldId);
        }
        return false;
    }
    public final boolean onChangeTagsVmSelectedLanguage(int fieldId) {
        // fieldId 0 means every property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0xd. For example, dirty 0x1 gives 0x1 & 0xe = 0,
                    // so the category image, name and visibility are skipped.
                    mDirtyFlags |= 0x1L;
                    // Returning true tells ViewDataBinding that a rebind is needed.
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTagsVmSelectedCategory(int fieldId) {
        // fieldId 0 means every property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0xe, so a category change leaves the language
                    // texts untouched.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives while
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tagsVm
        app.lanravo.revamp.tags.TagsVM tagsVm = mTagsVm;
        // tagImageNull ? "" : tagsVm.selectedCategory.get().getTagImage()
        java.lang.String tagsVmSelectedCategoryGetTagImageEmpty = null;
        // tagsVm.selectedCategory.get().getTagImage() == null
        boolean tagImageNull = false;
        // tagsVm.selectedCategory.get().getTagImage()
        java.lang.String tagsVmSelectedCategoryGetTagImage = null;
        // tagsVm.selectedCategory.get().getTagName()
        java.lang.String tagsVmSelectedCategoryGetTagName = null;
        // tagsVm.selectedLanguage.get().getFirstCharacter()
        java.lang.String currentTagsVmSelectedLanguageFirstCharacter = null;
        // tagsVm.selectedLanguage.get().getName()
        java.lang.String currentTagsVmSelectedLanguageName = null;
        // isCategoryNull ? View.GONE : View.VISIBLE
        int isCategoryNullViewGONEViewVISIBLE = 0;

        // 0xf covers all four input bits, so values are read from the view model only when some
        // input changed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // read tagsVm.selectedLanguage
                    androidx.databinding.ObservableField<app.lanravo.revamp.model.UserMetaData.MetaData.SelectedLanguage> tagsVmSelectedLanguage = null;
                if (tagsVm != null) {
                    tagsVmSelectedLanguage = tagsVm.getSelectedLanguage();
                }
                // Registering on each pass moves the observer to the current ObservableField. A
                // null field removes the observation, so after a view model swap the old one no
                // longer triggers updates.
                updateRegistration(0, tagsVmSelectedLanguage);

                    // read tagsVm.selectedLanguage.get()
                    app.lanravo.revamp.model.UserMetaData.MetaData.SelectedLanguage tagsVmSelectedLanguageGet = null;
                if (tagsVmSelectedLanguage != null) {
                    tagsVmSelectedLanguageGet = tagsVmSelectedLanguage.get();
                }
                // When no language is selected, both strings stay null and the two text views are
                // set to null.
                if (tagsVmSelectedLanguageGet != null) {
                    currentTagsVmSelectedLanguageFirstCharacter = tagsVmSelectedLanguageGet.getFirstCharacter();
                    currentTagsVmSelectedLanguageName = tagsVmSelectedLanguageGet.getName();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read tagsVm.selectedCategory
                    androidx.databinding.ObservableField<app.lanravo.revamp.model.UserMetaData.MetaData.ActiveCategories> tagsVmSelectedCategory = null;
                if (tagsVm != null) {
                    tagsVmSelectedCategory = tagsVm.getSelectedCategory();
                }
                // Same re-registration as above, but for the category field at index 1.
                updateRegistration(1, tagsVmSelectedCategory);

                    // read tagsVm.selectedCategory.get()
                    app.lanravo.revamp.model.UserMetaData.MetaData.ActiveCategories tagsVmSelectedCategoryGet = null;
                if (tagsVmSelectedCategory != null) {
                    tagsVmSelectedCategoryGet = tagsVmSelectedCategory.get();
                }
                if (tagsVmSelectedCategoryGet != null) {
                    tagsVmSelectedCategoryGetTagImage = tagsVmSelectedCategoryGet.getTagImage();
                    tagsVmSelectedCategoryGetTagName = tagsVmSelectedCategoryGet.getTagName();
                }
                    // read isCategoryNull = tagsVm.selectedCategory.get() == null
                    boolean isCategoryNull = (tagsVmSelectedCategoryGet) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(isCategoryNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // With no category selected, getTagImage is never called and the image stays
                    // null, so tagImageNull is true.
                    tagImageNull = (tagsVmSelectedCategoryGetTagImage) == (null);

                    // read isCategoryNull ? View.GONE : View.VISIBLE
                    isCategoryNullViewGONEViewVISIBLE = ((isCategoryNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0xeL) != 0) {
                    if(tagImageNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // For example, a category whose image is null yields "", while a non-null image
                // string is passed through unchanged, so the loader never receives null.
                tagsVmSelectedCategoryGetTagImageEmpty = ((tagImageNull) ? ("") : (tagsVmSelectedCategoryGetTagImage));
        }
        // Only a full invalidation attaches the listeners. They are fixed objects that read
        // mTagsVm at click time, so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.relativeRoot.setOnClickListener(mCallback8);
            this.categoryLayout.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The loader receives the tag image view and the image string, which is "" when there
            // is no category or image.
            app.lanravo.revamp.blog.GlideBindingAdapter.Companion.loadImage(this.tagImageView, tagsVmSelectedCategoryGetTagImageEmpty);
            // tagsLayout collapses and takes no space while no category is selected.
            this.tagsLayout.setVisibility(isCategoryNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tagsVmSelectedCategoryGetTagName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, currentTagsVmSelectedLanguageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstCharTextView, currentTagsVmSelectedLanguageFirstCharacter);
        }
    }

    /**
     * sourceId comes from the listener that fired: 1 is categoryLayout, 2 is relativeRoot and 3 is
     * mboundView8. Unknown ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A relativeRoot click passes the clicked view to openAddTags, and the click is
            // ignored while no view model is set.
            case 2: {
                // localize variables for thread safety
                boolean tagsVmJavaLangObjectNull;
                app.lanravo.revamp.tags.TagsVM tagsVm = mTagsVm;

                tagsVmJavaLangObjectNull = (tagsVm) != (null);
                if (tagsVmJavaLangObjectNull) {
                    tagsVm.openAddTags(callbackArg_0);
                }
                break;
            }
            // A categoryLayout click goes to openCategoryDialog under the same null rule.
            case 1: {
                // localize variables for thread safety
                boolean tagsVmJavaLangObjectNull;
                app.lanravo.revamp.tags.TagsVM tagsVm = mTagsVm;

                tagsVmJavaLangObjectNull = (tagsVm) != (null);
                if (tagsVmJavaLangObjectNull) {
                    tagsVm.openCategoryDialog(callbackArg_0);
                }
                break;
            }
            // An mboundView8 click goes to openChooseAudience, and it too is ignored while no view
            // model is set.
            case 3: {
                // localize variables for thread safety
                boolean tagsVmJavaLangObjectNull;
                app.lanravo.revamp.tags.TagsVM tagsVm = mTagsVm;

                tagsVmJavaLangObjectNull = (tagsVm) != (null);
                if (tagsVmJavaLangObjectNull) {
                    tagsVm.openChooseAudience(callbackArg_0);
                }
                break;
            }
        }
    }
}
