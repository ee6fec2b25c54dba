/*
 * Shows installed stickers in a bottom sheet, with a category list and a four-column sticker grid,
 * and reports the tapped sticker to the host. Stickers from the arguments are grouped into
 * stickerDataMap by category, plus an "All" bucket that receives every sticker, while
 * stickerCategoryList keeps the category names in insertion order so an index there matches the
 * category adapter's selectedCategory. The grid adapter holds stickerRVList, and each category
 * change, whether by tap or horizontal swipe, clears and refills that one list from the map and
 * then shows the loader GIF only when it ends up empty. The host can push more stickers after
 * onCreateView through addStickerToList or updateStickerList, and a sticker tap either selects or
 * replaces, then dismisses.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.selravo.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltatix.sdkdemo.databinding.StickerBottomSheetBinding

class StickerBottomSheet : BottomSheetDialogFragment() {
    /**
     * x1 and x2 hold the x of the last ACTION_DOWN and ACTION_UP on the grid, and their difference
     * is measured against MIN_DISTANCE in pixels to detect a swipe.
     */
    var x1: Float = 0.0f
    var x2: Float = 0.0f
    val MIN_DISTANCE: Int = 150
    /**
     * Key of the aggregate bucket; addItemToMap inserts it into stickerCategoryList before any
     * real category, so once a sticker is added it sits at index 0.
     */
    private val all: String = "All"
    private var dialogBinding: StickerBottomSheetBinding? = null
    var isReplace: Boolean = false //this variable is used to check if it is open for replacing or adding sticker
    /**
     * -1 means no target; onDismiss resets it together with isReplace.
     */
    var replaceIndex: Int = -1 // on which index  sticker is gonna be replace
    var stickerCategoryAdapter: StickerCategoryAdapter? = null
    var loaderIV: ImageView? = null
    /**
     * Sticker list read from the arguments in onCreateView; updateStickerList merges this same
     * list into the map again.
     */
    var stickerList: ArrayList<StickerItem> = ArrayList()
    /**
     * The grid adapter is given this instance, so it is always cleared and refilled in place,
     * never reassigned, or the adapter would keep showing the old list.
     */
    var stickerRVList: ArrayList<StickerItem> = ArrayList()
    var stickerListAdapter: StickerListAdapter? = null
    /**
     * Category name to its stickers; the "All" entry collects every sticker added under any
     * category.
     */
    var stickerDataMap: HashMap<String, ArrayList<StickerItem>> = HashMap()
    private var stickerCategoryList: ArrayList<String> = ArrayList()
    private var stickerCallback: SelravoStickerCallback? = null


    companion object {
        val FRAGMENT_TAG: String = "StickerBottomSheetDialog"
        private const val INSTALLED_STICKER_LIST = "INSTALLED_STICKER_LIST"


        /**
         * The argument must be an ArrayList at runtime, because the cast before putSerializable
         * otherwise throws ClassCastException.
         */
        fun newInstance(installedStickerList: List<StickerItem>): StickerBottomSheet {
            val args = Bundle().apply {
                putSerializable(INSTALLED_STICKER_LIST, installedStickerList as ArrayList<StickerItem>)
            }
            return StickerBottomSheet().apply {
                arguments = args
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so the transparent bottom-sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The order matters: the map and category list are built first, and initCategoryList runs
        // before initStickerList because the latter reads stickerCategoryAdapter.selectedCategory
        // to pick the first grid contents.
        dialogBinding = StickerBottomSheetBinding.inflate(inflater)
        dialogBinding!!.stickersRv.isNestedScrollingEnabled = false
        Glide.with(this).asGif().load(R.raw.veltatix_new_installer).into(dialogBinding!!.loaderGif)
        loaderIV = dialogBinding!!.loaderGif
        val bundle: Bundle? = arguments
        // With no arguments, bundle is null and the cast to a non-null ArrayList throws, so the
        // fragment has to be created through newInstance.
        stickerList =
            bundle?.getSerializable(INSTALLED_STICKER_LIST) as java.util.ArrayList<StickerItem>
        // This only guarantees the "All" map key; the "All" name joins stickerCategoryList only
        // when the first sticker passes through addItemToMap, so with an empty input both lists
        // stay empty.
        addAllCategoryToMap()
        addListInfoToMap(stickerList)
        initCategoryList(dialogBinding!!)
        initStickerList(dialogBinding!!)

        //listener for touch event (this is the first case when user open the list and select the category and scroll the list )
        dialogBinding!!.stickersRv.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Stopping the parent from intercepting keeps the whole gesture on the grid; the
                // event is still forwarded to onTouchEvent so the grid scrolls, and returning true
                // consumes it.
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                v?.onTouchEvent(event)
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x1 = event.x
                    }
                    MotionEvent.ACTION_UP -> {
                        x2 = event.x
                        val deltaX = x2 - x1
                        // Example: down at x=400 and up at x=200 gives deltaX -200, which is over
                        // 150, and x2 < x1 moves to the next category; a 100-pixel drag changes
                        // nothing.
                        if (Math.abs(deltaX) > MIN_DISTANCE) {
                            if (x2 > x1) {
                                moveToPreviousCategory()
                            } else {
                                moveToNextCategory()
                            }
                        }
                    }
                }
                return true
            }

        })


        //listener when user open the list and select the category and scroll the list
        dialogBinding!!.stickersRv.addOnItemTouchListener(OnStickerItemTouchListener(requireContext(),
            dialogBinding!!.stickersRv,
            object : OnStickerItemTouchListener.OnTouchActionListener {
                // Second swipe path through OnStickerItemTouchListener, with the same direction
                // mapping as the raw touch listener: left goes to the next category, right to the
                // previous one.
                override fun onLeftSwipe(view: View?, position: Int) {
                    moveToNextCategory()
                }

                override fun onRightSwipe(view: View?, position: Int) {
                    moveToPreviousCategory()
                }
            }))
        val dialog: Dialog? = getDialog()
        // Only when the dialog is a BottomSheetDialog is hiding turned off, so the sheet cannot be
        // dragged down to the hidden state.
        dialog?.takeIf { it is BottomSheetDialog }?.let {
            val behavior = (it as BottomSheetDialog).behavior
            behavior.isHideable = false
        }
        return dialogBinding!!.root
    }

    /**
     * this method is used to move to previous sticker category item in a list
     */
    private fun moveToPreviousCategory() {
        // on swipe right, we want to move to previous position
        val currentPosition = stickerCategoryAdapter?.selectedCategory ?: return
        // There is no wrap-around, so at index 0 a right swipe does nothing; the old and the new
        // positions are both notified so each row redraws its selection state.
        if (currentPosition > 0) {
            stickerCategoryAdapter?.notifyItemChanged(currentPosition)
            stickerCategoryAdapter?.selectedCategory = currentPosition - 1
            stickerCategoryAdapter?.notifyItemChanged(stickerCategoryAdapter?.selectedCategory
                ?: 0)
            dialogBinding?.stickerCategoryRV?.scrollToPosition(stickerCategoryAdapter?.selectedCategory
                ?: 0)
            val stickerList: ArrayList<StickerItem>? =
                stickerDataMap.get(stickerCategoryList[stickerCategoryAdapter?.selectedCategory
                    ?: 0])
            // If the new category has no map entry, the selection still moves but the grid keeps
            // its previous stickers.
            if (stickerList != null) {
                stickerRVList.clear()
                stickerRVList.addAll(stickerList)
                stickerListAdapter?.notifyDataSetChanged()
                if (stickerRVList.size > 0) {
                    loaderIV?.visibility = View.GONE
                } else {
                    loaderIV?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * this method is used to move to next sticker category item in a list
     */
    private fun moveToNextCategory() {
        // on swipe left, we want to move to next position
        val currentPosition = stickerCategoryAdapter?.selectedCategory ?: return
        // Upper bound: with three categories and index 2 selected, a left swipe stops here.
        if (currentPosition < stickerCategoryList.size - 1) {
            stickerCategoryAdapter?.notifyItemChanged(currentPosition)
            stickerCategoryAdapter?.selectedCategory = currentPosition + 1
            stickerCategoryAdapter?.notifyItemChanged(stickerCategoryAdapter?.selectedCategory
                ?: 0)
            dialogBinding?.stickerCategoryRV?.scrollToPosition(stickerCategoryAdapter?.selectedCategory
                ?: 0)
            val stickerList: ArrayList<StickerItem>? =
                stickerDataMap.get(stickerCategoryList[stickerCategoryAdapter?.selectedCategory
                    ?: 0])
            if (stickerList != null) {
                stickerRVList.clear()
                stickerRVList.addAll(stickerList)
                stickerListAdapter?.notifyDataSetChanged()
                if (stickerRVList.size > 0) {
                    loaderIV?.visibility = View.GONE
                } else {
                    loaderIV?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * this method is used to initialize the sticker list
     * @param dialogBinding sticker binding for sticker list
     */
    private fun initStickerList(dialogBinding: StickerBottomSheetBinding) {
        // The grid is seeded from the selected category only when categories exist; otherwise
        // stickerRVList starts empty and the loader stays visible.
        if (stickerCategoryList.size > 0) {
            stickerCategoryAdapter?.let { adapter ->
                val stickerList: ArrayList<StickerItem>? =
                    stickerDataMap.get(stickerCategoryList[adapter.selectedCategory])
                if (stickerList != null) {
                    stickerRVList.clear()
                    stickerRVList.addAll(stickerList)
                    if (stickerRVList.size > 0) {
                        loaderIV?.visibility = View.GONE
                    } else {
                        loaderIV?.visibility = View.VISIBLE
                    }
                }
            }
        }
        // position indexes stickerRVList, which holds the category that is shown now; isReplace
        // picks between onStickerSelected and onStickerReplaced with replaceIndex, and both
        // branches dismiss even when no callback is set.
        stickerListAdapter = StickerListAdapter(requireContext(),
            stickerRVList,
            object : StickerListAdapter.OnItemClickListener {
                override fun onStickerItemClick(view: View?, position: Int) {
                    if (!isReplace) {
                        stickerCallback?.onStickerSelected(stickerRVList[position])
                        dismiss()
                    } else {
                        stickerCallback?.onStickerReplaced(stickerRVList[position], replaceIndex)
                        dismiss()
                    }
                }

            })
        dialogBinding.stickersRv.layoutManager = GridLayoutManager(requireContext(), 4)
        dialogBinding.stickersRv.adapter = stickerListAdapter
        // loaderGif is the same view as loaderIV, reached here through the binding parameter.
        if (stickerRVList.size > 0) {
            dialogBinding.loaderGif.visibility = View.GONE
        } else {
            dialogBinding.loaderGif.visibility = View.VISIBLE
        }
    }

    /**
     * this method is used to initialize the category list
     * @param dialogBinding sticker binding for category list
     */
    private fun initCategoryList(dialogBinding: StickerBottomSheetBinding) {
        stickerCategoryAdapter = StickerCategoryAdapter(requireContext(),
            stickerCategoryList,
            object : StickerCategoryAdapter.OnItemClickListener {
                // A category tap only refills the grid from the map for that position, and the
                // selected index is not changed here.
                override fun onCategorySelect(view: View?, position: Int) {
                    val stickerList: ArrayList<StickerItem>? =
                        stickerDataMap.get(stickerCategoryList[position])
                    if (stickerList != null) {
                        stickerRVList.clear()
                        stickerRVList.addAll(stickerList)
                        stickerListAdapter?.notifyDataSetChanged()
                        if (stickerRVList.size > 0) {
                            loaderIV?.visibility = View.GONE
                        } else {
                            loaderIV?.visibility = View.VISIBLE
                        }
                    }
                }

            })
        dialogBinding.stickerCategoryRV.adapter = stickerCategoryAdapter
    }

    private fun addAllCategoryToMap() {
        // Creates the bucket when the key is absent or mapped to null, but leaves any existing
        // bucket and its stickers untouched.
        if (!stickerDataMap.containsKey(all) || stickerDataMap[all] == null) {
            stickerDataMap[all] = ArrayList()
        }
    }

    /**
     * method to update sticker category map and list
     * @param stickerItem sticker item
     */
    private fun addItemToMap(stickerItem: StickerItem) {
        // "All" is added before any real category, which keeps it first in the list.
        if (!stickerCategoryList.contains(all)) {
            stickerCategoryList.add(all)
        }

        // Both branches give a missing or null bucket an empty list and append an unseen category
        // name, notifying its new last index; for example ["All","Food"] plus "Animals" inserts at
        // index 2.
        if (stickerDataMap.containsKey(stickerItem.category)) {
            if (stickerDataMap[stickerItem.category] == null) {
                stickerDataMap[stickerItem.category] = ArrayList()
                if (!stickerCategoryList.contains(stickerItem.category)) {
                    stickerCategoryList.add(stickerItem.category)
                    stickerCategoryAdapter?.notifyItemInserted(stickerCategoryList.size - 1)
                }
            }
        } else {
            stickerDataMap[stickerItem.category] = ArrayList()
            if (!stickerCategoryList.contains(stickerItem.category)) {
                stickerCategoryList.add(stickerItem.category)
                stickerCategoryAdapter?.notifyItemInserted(stickerCategoryList.size - 1)

            }
        }
        // Duplicates are checked against the category bucket only, so an item already there is
        // added to neither that bucket nor "All".
        if (stickerDataMap.get(stickerItem.category)?.contains(stickerItem) == false) {
            stickerDataMap.get(stickerItem.category)?.add(stickerItem)
            stickerDataMap.get(all)?.add(stickerItem)
        }
    }

    /**
     * Requires onCreateView to have run, because stickerCategoryAdapter is dereferenced with !!;
     * the sticker is appended to the grid only when the shown category is its own or "All" and it
     * is not already listed.
     */
    fun addStickerToList(stickerItem: StickerItem) {
        addItemToMap(stickerItem)
        val currentCategory: String =
            stickerCategoryList[stickerCategoryAdapter!!.selectedCategory]
        if ((currentCategory == stickerItem.category || currentCategory == all) && !stickerRVList.contains(stickerItem)) {
            stickerRVList.add(stickerItem)
            stickerListAdapter?.notifyItemInserted(stickerRVList.size - 1)
        }
        if (stickerRVList.size > 0) {
            loaderIV?.visibility = View.GONE
        } else {
            loaderIV?.visibility = View.VISIBLE
        }
    }


    /**
     * Merges stickerList again, where addItemToMap skips items already bucketed, then rebuilds the
     * grid from the selected category and redraws the whole adapter.
     */
    fun updateStickerList() {
        addListInfoToMap(stickerList)
        //syncing the list with updates
        if (stickerCategoryAdapter != null) {
            val stickerList: ArrayList<StickerItem>? =
                stickerDataMap.get(stickerCategoryList[stickerCategoryAdapter?.selectedCategory
                    ?: 0])
            if (stickerList != null) {
                stickerRVList.clear()
                stickerRVList.addAll(stickerList)
                if (stickerRVList.size > 0) {
                    loaderIV?.visibility = View.GONE
                } else {
                    loaderIV?.visibility = View.VISIBLE
                }
            }
        }
        if (stickerListAdapter != null) {
            stickerListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * used to add new list to map
     * @param stickerList new list of sticker
     *
     */
    private fun addListInfoToMap(stickerList: ArrayList<StickerItem>) {
        for (stickerItem in stickerList) {
            addItemToMap(stickerItem)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is set only when the host implements SelravoStickerCallback. Otherwise a tap
        // just dismisses.
        if (context is SelravoStickerCallback) {
            stickerCallback = context
        }
    }

    override fun onStart() {
        super.onStart()
        // remove the dim from background
        getDialog()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reset before super, so the next showing starts in add mode unless the caller sets
        // isReplace and replaceIndex again.
        isReplace = false
        replaceIndex = -1
        super.onDismiss(dialog)
    }

    override fun onDetach() {
        super.onDetach()
        // The host reference is dropped once detached, so a later tap has no callback and only
        // dismisses.
        stickerCallback=null
    }

}
