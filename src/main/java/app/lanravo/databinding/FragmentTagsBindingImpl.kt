/*
 * Binds a TagsVM to a layout of language, audience, category, video quality and tag rows.
 * executeBindings copies the vm's selectedLanguage, activeCategories and videoQuality observables
 * into texts, an icon and a visibility, and four click callbacks open pickers through the vm's
 * fragment. Each observable change, setVm and invalidateAll sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and refreshes only
 * the sections whose bits are set, registering on each observable it reads so later changes flow
 * back through onFieldChange. Click listeners are attached only on the invalidateAll pass.
 */
package app.lanravo.databinding

import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.lanravo.R
import app.lanravo.generated.callback.OnClickListener
import app.lanravo.revamp.activity.language.ChooseAudienceActivity
import app.lanravo.revamp.activity.tags.AddTagsActivity
import app.lanravo.revamp.blog.GlideBindingAdapter
import app.lanravo.revamp.tags.CategoryBottomSheetDialog
import app.lanravo.revamp.tags.TagsVM
import app.lanravo.revamp.tags.VideoQualityBottomSheetDialog
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.utils.activity.ActivityUtils
import app.lanravo.ui.widgets.FlowLayout

/**
 * The 3 passed up is the count of observable local fields: 0 is selectedLanguage, 1 is
 * activeCategories and 2 is videoQuality. Slots 0 to 10 of os are tagged views, and slots 11 to 24
 * come from sViewsWithIds.
 */
class FragmentTagsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentTagsBinding(
    bindingComponent,
    root,
    3,
    os[4] as RelativeLayout,
    os[22] as ImageView,
    os[23] as TextView,
    os[11] as RelativeLayout,
    os[15] as LinearLayout,
    os[6] as ImageView,
    os[13] as TextView,
    os[1] as RelativeLayout,
    os[8] as RelativeLayout,
    os[19] as TextView,
    os[24] as FlowLayout,
    os[14] as ImageView,
    os[18] as ImageView,
    os[3] as TextView,
    os[16] as RelativeLayout,
    os[2] as TextView,
    os[12] as LinearLayout,
    os[21] as LinearLayout,
    os[5] as LinearLayout,
    os[17] as TextView,
    os[20] as ImageView,
    os[9] as TextView
), OnClickListener.Listener {
    /**
     * Bits: 0x1 language changed, 0x2 categories changed, 0x4 video quality changed, 0x8 vm
     * replaced, 0x10 full invalidation. It starts at all ones until init's invalidateAll assigns
     * 0x10.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: FrameLayout
    val mboundView10: RelativeLayout
    val mboundView7: TextView
    val mCallback5: View.OnClickListener
    val mCallback6: View.OnClickListener
    val mCallback3: View.OnClickListener
    val mCallback4: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds)
    )

    init {
        this.tagsContainer.setTag(null)
        this.tagIcon.setTag(null)
        this.rootLayout.setTag(null)
        this.emptyLayout.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.selectedCategoryLayout.setTag(null)
        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView10 = os[10] as RelativeLayout
        mboundView10.setTag(null)
        mboundView7 = os[7] as TextView
        mboundView7.setTag(null)
        this.actionText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Source ids per callback: 1 (mCallback3) on rootLayout, 2 (mCallback5) on tagsContainer,
        // 3 (mCallback6) on emptyLayout, 4 (mCallback4) on mboundView10. The field names do not
        // follow the ids.
        mCallback5 = OnClickListener(this, 2)
        mCallback6 = OnClickListener(this, 3)
        mCallback3 = OnClickListener(this, 1)
        mCallback4 = OnClickListener(this, 4)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * 0x8 falls inside all three section masks, so the next pass re-reads and re-registers every
     * observable of the new vm. It does not reattach the click listeners.
     */
    override fun setVm(vm: TagsVM?) {
        this.vm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Returns true if any of the invalidateAll, invalidate methods have been called on any
     * Observable objects within the ViewDataBinding that have not yet been cleared by
     * [.executePendingBindings}.
     *
     * @return True of there are any pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only fieldId 0 sets the language bit; the three onChange methods differ only in the bit they
     * set.
     */
    fun onChangeLanguage(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeCategories(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    fun onChangeVideoQuality(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Called when a variable is bound or unbound to this [ViewDataBinding] instance.
     *
     * @param localFieldId The field ID that was bound to `observable`.
     * @param object  Either `null` or the bound `observable` object.
     * @param fieldId The field ID of the `observable`.
     * @return true if the call to this method changed what views or bindings should exist due to
     * different values in `observable`.  This is normally `false` because `observable`
     * is usually a value being watched, not the structure of what the layout is presenting.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId names the observable that fired, matching the slot numbers passed to
        // updateRegistration; unknown ids return false.
        when (localFieldId) {
            0 -> {
                `object` as ObservableField<*>?
                return onChangeLanguage(fieldId)
            }
            1 -> {
                `object` as ObservableField<*>?
                return onChangeCategories(fieldId)
            }
            2 -> {
                `object` as ObservableField<*>?
                return onChangeVideoQuality(fieldId)
            }
        }
        return false
    }

    override fun onClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            // Audience picker: passes the current userMetaData and the selected language id (null
            // when none is selected) to ChooseAudienceActivity. It then logs the fragment's src
            // argument and tracks an audience click.
            1 -> {
                // localize variables for thread safety
                val tagsVm = vm
                if (tagsVm != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("CHOOSE_AUDIENCE", tagsVm.userMetaData.get())
                    val language = tagsVm.selectedLanguage.get()
                    bundle.putString("LANG_ID", if (language != null) language.id else null)
                    ActivityUtils.launchActivity(callbackArg_0.context, ChooseAudienceActivity::class.java, bundle)
                    val arguments = tagsVm.fragment.arguments
                    Log.d("Filter", "src: " + (if (arguments != null) arguments.getString("src") else null))
                    val language1 = tagsVm.selectedLanguage.get()
                    Utils.trackEvent(
                        "publish", "", "audience", "click",
                        if (language1 != null) language1.id else null, "", "", "", ""
                    )
                }
            }
            // Category sheet: shows CategoryBottomSheetDialog on the fragment's child fragment
            // manager, with the current categories and user metadata as arguments.
            2 -> {
                // localize variables for thread safety
                val tagsVm = vm
                if (tagsVm != null) {
                    val dialog = CategoryBottomSheetDialog()
                    val bundle = Bundle()
                    bundle.putSerializable("selected_category", tagsVm.activeCategories.get())
                    bundle.putSerializable("user_metadata", tagsVm.userMetaData.get())
                    dialog.arguments = bundle
                    dialog.show(tagsVm.fragment.childFragmentManager, "categoryBottomSheet")
                    val arguments = tagsVm.fragment.arguments
                    Log.d("Filter", "src: " + (if (arguments != null) arguments.getString("src") else null))
                    Utils.trackEvent("publish", "", "category", "click", "", "", "", "", "")
                }
            }
            // Video quality sheet: passes the current quality id. Unlike the other branches it
            // logs and tracks nothing.
            3 -> {
                // localize variables for thread safety
                val tagsVm = vm
                if (tagsVm != null) {
                    val dialog = VideoQualityBottomSheetDialog()
                    val bundle = Bundle()
                    bundle.putString("video_quality_id", tagsVm.videoQuality.get())
                    dialog.arguments = bundle
                    dialog.show(tagsVm.fragment.childFragmentManager, "videoCategoryBottomSheet")
                }
            }
            4 -> {
                // localize variables for thread safety
                val tagsVm = vm
                if (tagsVm != null) {
                    val bundle = Bundle()
                    // custom_tags is added only for a non-null, non-empty list; otherwise the key
                    // is absent. user_metadata is put in every case.
                    if (tagsVm.customTags.get() != null) {
                        val list = tagsVm.customTags.get()
                        val size: Int? = if (list != null) list.size else null
                        if (size!! > 0) {
                            bundle.putStringArrayList("custom_tags", tagsVm.customTags.get())
                        }
                    }
                    bundle.putSerializable("user_metadata", tagsVm.userMetaData.get())
                    ActivityUtils.launchActivity(callbackArg_0.context, AddTagsActivity::class.java, bundle)
                    val arguments = tagsVm.fragment.arguments
                    Log.d("Filter", "src: " + (if (arguments != null) arguments.getString("src") else null))
                    Utils.trackEvent("publish", "", "tags", "click", "", "", "", "", "")
                }
            }
        }
    }

    /**
     * Binds the variables to the views that reference them. This is called by [.executePendingBindings]
     */
    override fun executeBindings() {
        // Taking and clearing the flags in one locked step lets observable changes during this
        // pass set bits for a new pass rather than being cleared unseen.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // variable values
        val tagsVm = vm
        // field value.firstCharacter
        var valuesFirstCharacter: String? = null
        // field value.name
        var valuesName: String? = null
        var valuesCategoryTagImage: String? = null
        var valuesCategoryTagName: String? = null
        // vm.videoQuality.get()
        var vmVideoQualityGet: String? = null
        // visibility of the selected category
        var categoryVisibility = 0
        // Defaults are never written to a view. Every setter below is guarded by the same mask as
        // the section that assigns its value, so skipped sections leave their views untouched.
        var tagImageNull = false

        // 0x1f is the union of all five input bits. Each nested test adds one observable's bit to
        // 0x8 (vm) and 0x10 (invalidateAll): 0x19 is language, 0x1a categories, 0x1c video
        // quality. Example: a categories change alone gives 0x2, so only the middle section runs.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // read vm.selectedLanguage
                val vmResolvedAdGetSelectedLanguage =
                    if (tagsVm != null) tagsVm.selectedLanguage else null
                // Re-registering on every pass keeps the listener on the current vm's observable;
                // a later change comes back as onFieldChange(0).
                updateRegistration(0, vmResolvedAdGetSelectedLanguage)

                val language =
                    if (vmResolvedAdGetSelectedLanguage != null) vmResolvedAdGetSelectedLanguage.get() else null
                if (language != null) {
                    valuesFirstCharacter = language.firstCharacter
                    valuesName = language.name
                }
            }

            if ((dirtyFlags and 0x1aL) != 0L) {
                // read vm.activeCategories
                val vmResolvedAdGetActiveCategories1 =
                    if (tagsVm != null) tagsVm.activeCategories else null
                updateRegistration(1, vmResolvedAdGetActiveCategories1)

                val valuesCategory =
                    if (vmResolvedAdGetActiveCategories1 != null) vmResolvedAdGetActiveCategories1.get() else null
                if (valuesCategory != null) {
                    valuesCategoryTagImage = valuesCategory.tagImage
                    valuesCategoryTagName = valuesCategory.tagName
                }
                val valuesJavaLangObjectNull = valuesCategory == null
                // These bits record which null case was taken. They are set only on the local copy
                // and do not overlap any mask tested later, so they do not change which sections
                // run.
                dirtyFlags = dirtyFlags or if (valuesJavaLangObjectNull) 0x100L else 0x80L
                tagImageNull = valuesCategoryTagImage == null
                // A null category hides selectedCategoryLayout with GONE. Any non-null category
                // shows it, even one whose tag name and image are null.
                categoryVisibility = if (valuesJavaLangObjectNull) View.GONE else View.VISIBLE
                dirtyFlags = dirtyFlags or if (tagImageNull) 0x40L else 0x20L
            }

            if ((dirtyFlags and 0x1cL) != 0L) {
                // read vm.videoQuality
                val vmResolvedAdGetVideoQuality = if (tagsVm != null) tagsVm.videoQuality else null
                updateRegistration(2, vmResolvedAdGetVideoQuality)

                vmVideoQualityGet =
                    if (vmResolvedAdGetVideoQuality != null) vmResolvedAdGetVideoQuality.get() else null
            }
        }

        val dirtyCategory = dirtyFlags and 0x1aL
        // an empty resource when the category has no image
        val categoryImage = if (dirtyCategory != 0L) (if (tagImageNull) "" else valuesCategoryTagImage) else null

        // Runs only on the invalidateAll pass (0x10), which init triggers, so the listeners are
        // attached once and survive later setVm calls.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.tagsContainer.setOnClickListener(mCallback5)
            this.rootLayout.setOnClickListener(mCallback3)
            this.emptyLayout.setOnClickListener(mCallback6)
            this.mboundView10.setOnClickListener(mCallback4)
        }

        if (dirtyCategory != 0L) {
            GlideBindingAdapter.setMediaSvgResource(this.tagIcon, categoryImage)
            this.selectedCategoryLayout.setVisibility(categoryVisibility)
            TextViewBindingAdapter.setText(this.mboundView7, valuesCategoryTagName)
        }

        // With no language selected, both texts are set to null rather than left unchanged,
        // because the values start null and stay so.
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, valuesName)
            TextViewBindingAdapter.setText(this.subtitleText, valuesFirstCharacter)
        }

        if ((dirtyFlags and 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, vmVideoQualityGet)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Slots 11 to 24 hold views that have ids but no bindings; mapBindings fills them and the
         * super constructor casts them to the named fields.
         */
        init {
            sViewsWithIds.put(R.id.addTagsLayout, 11)
            sViewsWithIds.put(R.id.linearChooseAudience, 12)
            sViewsWithIds.put(R.id.chooseAudienceTextView, 13)
            sViewsWithIds.put(R.id.imageArrow, 14)
            sViewsWithIds.put(R.id.cardLinearLayout, 15)
            sViewsWithIds.put(R.id.languageSelectLayout, 16)
            sViewsWithIds.put(R.id.tv_add_category, 17)
            sViewsWithIds.put(R.id.iv_arrow, 18)
            sViewsWithIds.put(R.id.chooseVideoQualityTextView, 19)
            sViewsWithIds.put(R.id.videoQualityImageArrow, 20)
            sViewsWithIds.put(R.id.linearTagsButton, 21)
            sViewsWithIds.put(R.id.addTagImageView, 22)
            sViewsWithIds.put(R.id.addTagTextView, 23)
            sViewsWithIds.put(app.selravo.R.id.customTagsLayout, 24)
        }
    }
}
