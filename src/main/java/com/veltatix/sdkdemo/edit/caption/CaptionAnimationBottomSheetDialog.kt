/*
 * Builds a bottom sheet that lists caption in-animations from a parcelable asset list passed in
 * its arguments. newInstance packs the list and selected indices into a Bundle, and onCreateView
 * reads them back. Each AssetItem is mapped to a CaptionAnimation and handed, with the selected
 * index, to CaptionAnimationRvAdapter. Clicks from the adapter come back through AnimRvCallbacks
 * and go to the host callback with that item's animation duration. The host callback is held from
 * onAttach until onDetach.
 */
package com.veltatix.sdkdemo.edit.caption

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.selravo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltatix.sdkdemo.databinding.CaptionAnimationBottomSheetBinding
import com.veltatix.sdkdemo.edit.data.AssetItem
import java.util.ArrayList

/**
 * Shows the caption in-animations; picks and dismissal are reported only when the host context
 * implements SelravoCaptionActivityCallback.
 */
class CaptionAnimationBottomSheetDialog : BottomSheetDialogFragment() {

    private var selravoCaptionActivityCallback: SelravoCaptionActivityCallback? = null
    private var inAnimationList: List<AssetItem> = listOf()
    private var outAnimationList: List<AssetItem> = listOf()
    /**
     * -1 is the fallback when the argument is absent or the arguments bundle is null.
     */
    private var selectedInAnim = -1
    private var selectedOutAnim = -1

    private fun initializeInAnimRv(binding: CaptionAnimationBottomSheetBinding) {
        val inAnimAdapter = CaptionAnimationRvAdapter(
            inAnimationList.map {
                // map keeps the source order, so adapter positions equal inAnimationList indices,
                // which the click handler relies on for its duration lookup.
                CaptionAnimation(
                    it.asset.name,
                    it.asset.bundledLocalDirPath,
                    previewGifUri = it.asset.previewGifUri,
                    // asset mode 1 marks the "none" entry
                    isNone = it.assetMode == 1,
                    type = CaptionAnimationType.IN_ANIMATION
                )
            }.toList(), selectedInAnim
        )
        inAnimAdapter.captionRvListener = (object : AnimRvCallbacks {
            override fun animationItemClicked(position: Int, type: CaptionAnimationType) {
                selravoCaptionActivityCallback?.onAnimationSelected(
                    position,
                    type,
                    inAnimationList[position].asset.animationDuration
                )
            }
        })
        binding.captionInRv.adapter = inAnimAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, the callback stays null and every later ?.
        // call does nothing.
        if (context is SelravoCaptionActivityCallback)
            selravoCaptionActivityCallback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is set here and not
        // in onCreateView.
        this.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val captionAnimBottomSheetBinding = CaptionAnimationBottomSheetBinding.inflate(inflater)
        selectedInAnim = arguments?.getInt(SELECTED_IN_ANIM, -1) ?: -1
        selectedOutAnim = arguments?.getInt(SELECTED_OUT_ANIM, -1) ?: -1
        // If the list argument is missing, the list is empty and the adapter shows nothing.
        inAnimationList = arguments?.getParcelableArrayList<AssetItem>(IN_ANIM_LIST)?.toList() ?: listOf()
        initializeInAnimRv(captionAnimBottomSheetBinding)
        return captionAnimBottomSheetBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Once the callback is cleared, a dismissal after detach reports nothing.
        selravoCaptionActivityCallback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        selravoCaptionActivityCallback?.onBottomSheetDismissed()
    }

    override fun onStart() {
        super.onStart()
        // Removes dimming behind the sheet. The ?. chain skips this when no dialog or window
        // exists.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    companion object {
        private const val IN_ANIM_LIST = "IN_ANIM_LIST"
        private const val SELECTED_IN_ANIM = "SELECTED_IN_ANIM"
        private const val SELECTED_OUT_ANIM = "SELECTED_OUT_ANIM"

        val FRAGMENT_TAG = "CaptionAnimationBottomSheetDialog"
        fun newInstance(inAnimationList: List<AssetItem>, selectedInAnim: Int = -1, selectedOutAnim: Int = -1): CaptionAnimationBottomSheetDialog {
            val args = Bundle().apply {
                // Callers must pass an ArrayList, because any other List implementation fails this
                // cast with a ClassCastException.
                putParcelableArrayList(IN_ANIM_LIST, inAnimationList as ArrayList<AssetItem>)
                putInt(SELECTED_IN_ANIM, selectedInAnim)
                putInt(SELECTED_OUT_ANIM, selectedOutAnim)
            }
            return CaptionAnimationBottomSheetDialog().apply {
                arguments = args
            }
        }
    }
}
