/*
 * Binds a TrailItemVM and a TrailItemClickCallbacks to a footer layout. From the trail model's
 * details it sets the like icon, the love count, the save icon and label, and the footer's
 * visibility, which depends on the share download URL. It also routes clicks on three layouts to
 * the callbacks. Setters and the trail-model observer only OR bits into mDirtyFlags and request a
 * rebind; executeBindings reads and clears them and updates the affected views. Each click
 * listener carries a source id and calls back into onClick, which reads the current item and
 * callbacks at click time.
 */
package app.lanravo.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.lanravo.R
import app.lanravo.generated.callback.OnClickListener
import app.lanravo.revamp.pojo.ShareUrl
import app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks
import app.lanravo.revamp.watch.model.TrailDetailsModel
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.vm.TrailItemVM
import app.lanravo.util.NonNullObservableField

class WatchFooterBindingImpl private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : WatchFooterBinding(
    component, view, 1, bindings[12] as Guideline, bindings[6] as ImageView,
    bindings[7] as TextView, bindings[5] as LinearLayout,
    bindings[13] as TextView, bindings[3] as ImageView,
    bindings[4] as TextView, bindings[2] as LinearLayout,
    bindings[9] as Guideline, bindings[11] as Guideline,
    bindings[10] as Guideline, bindings[8] as Guideline
), OnClickListener.Listener {
  /**
   * Bits: 0x1 trail model changed, 0x2 callbacks replaced, 0x4 trail item replaced, 0x8 full
   * invalidate. Starting at -1 sets all bits for the first pass.
   */
  var mDirtyFlags: Long = -1L
  val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
  val actionsLayout: LinearLayout = bindings[1] as LinearLayout
  val clickListener3: View.OnClickListener?
  val clickListener2: View.OnClickListener?
  val clickListener1: View.OnClickListener?

  init {
    iconImage.setTag(null)
    countText.setTag(null)
    countLayout.setTag(null)
    rootLayout.setTag(null)
    actionsLayout.setTag(null)
    shareImage.setTag(null)
    labelText.setTag(null)
    footerLayout.setTag(null)
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    // Each listener forwards its number to onClick; the listeners are attached to views only in a
    // pass that has bit 0x8 set.
    clickListener3 = OnClickListener(this, 3)
    clickListener2 = OnClickListener(this, 2)
    clickListener1 = OnClickListener(this, 1)
    invalidateAll()
  }

  constructor(
    component: DataBindingComponent?,
    view: View
  ) : this(
      component,
      view,
      ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds)
  )

  /**
   * Bit 0x2 is in no mask that executeBindings checks, so replacing the callbacks updates no view;
   * onClick uses the new value on the next click.
   */
  public override fun setTrailItemClickCallbacks(trailItemClickCallbacks: TrailItemClickCallbacks?) {
    this.mTrailItemClickCallbacks = trailItemClickCallbacks
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(4)
    super.requestRebind()
  }

  public override fun setTrailItem(trailItem: TrailItemVM?) {
    this.mTrailItem = trailItem
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(16)
    super.requestRebind()
  }

  fun onVmTrailChanged(index: Int): Boolean =
      if (index != 0) {
        false
      } else {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        true
      }

  /**
   * Copying and zeroing under the lock lets changes made during the pass set fresh bits. Mask 0xd
   * is 0x1, 0x4 and 0x8 together: a trail model change, a new trail item or a full invalidate.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val post = mTrailItem
    var downloadUrl: String? = null
    var vmTrailModelTrailDetailsSaved = false
    var savedLabel: String? = null
    var loveCountText: String? = null
    var downloadUrlIsNull = false
    var userLovesValue = 0L
    if ((dirtyFlags and 0xdL) != 0L) {
      val vmTrail: NonNullObservableField<TrailModel>? = post?.trailModel
      updateRegistration(0, vmTrail)
      val vmTrailModel: TrailModel? = vmTrail?.get()
      val vmTrailModelTrailDetails: TrailDetailsModel? = vmTrailModel?.trailDetails
      var shareInfo: ShareUrl? = null
      var vmTrailModelTrailDetailsUserLoves: Long? = null
      var vmTrailModelTrailDetailsLoveCount = 0L
      // With no trail details the defaults stand: not saved, no share info, null loves and a count
      // of 0.
      if (vmTrailModelTrailDetails != null) {
        shareInfo = vmTrailModelTrailDetails.shareInfo
        vmTrailModelTrailDetailsSaved = vmTrailModelTrailDetails.isSaved
        vmTrailModelTrailDetailsUserLoves = vmTrailModelTrailDetails.userLoves
        vmTrailModelTrailDetailsLoveCount = vmTrailModelTrailDetails.loveCount
      }
      if ((dirtyFlags and 0xdL) != 0L) {
        if (vmTrailModelTrailDetailsSaved) {
          dirtyFlags = dirtyFlags or (0x20L)
        } else {
          dirtyFlags = dirtyFlags or (0x10L)
        }
      }
      if (shareInfo != null) {
        downloadUrl = shareInfo.downloadUrl
      }
      savedLabel = labelText.resources.getString(
          if (vmTrailModelTrailDetailsSaved) R.string.saved else R.string.save
      )
      // A null userLoves is passed on as 0.
      userLovesValue =
        if (vmTrailModelTrailDetailsUserLoves == null) 0L else vmTrailModelTrailDetailsUserLoves
      // String concatenation gives the decimal count, so 12 becomes "12" and missing details give
      // "0".
      loveCountText = "" + vmTrailModelTrailDetailsLoveCount
      downloadUrlIsNull = downloadUrl == null
      if ((dirtyFlags and 0xdL) != 0L) {
        if (downloadUrlIsNull) {
          dirtyFlags = dirtyFlags or (0x80L)
        } else {
          dirtyFlags = dirtyFlags or (0x40L)
        }
      }
    }
    // Bit 0x40 is set above only when the URL was non-null in this pass, so isEmpty runs only on a
    // real string; otherwise the value starts false.
    var downloadUrlIsEmpty =
      if ((dirtyFlags and 0x40L) != 0L && downloadUrl != null) downloadUrl.isEmpty() else false
    var footerVisibility = 0
    // A null URL counts as empty. No share info or an empty URL leaves the footer VISIBLE, and any
    // non-empty URL makes it GONE.
    if ((dirtyFlags and 0xdL) != 0L) {
      if (downloadUrlIsNull) {
        downloadUrlIsEmpty = true
      }
      if ((dirtyFlags and 0xdL) != 0L) {
        if (downloadUrlIsEmpty) {
          dirtyFlags = dirtyFlags or (0x200L)
        } else {
          dirtyFlags = dirtyFlags or (0x100L)
        }
      }
      // Shown only when there is no download URL
      footerVisibility = if (downloadUrlIsEmpty) View.VISIBLE else View.GONE
    }
    if ((dirtyFlags and 0xdL) != 0L) {
      run {
        TrailItemVM.setLikeIcon(iconImage, userLovesValue, false)
        TextViewBindingAdapter.setText(countText, loveCountText)
        // A saved trail shows save_star with the saved label; an unsaved one shows
        // ic_save_not_solid with the save label.
        if (vmTrailModelTrailDetailsSaved) {
          shareImage.setImageResource(R.drawable.save_star)
        } else {
          shareImage.setImageResource(R.drawable.ic_save_not_solid)
        }
        TextViewBindingAdapter.setText(labelText, savedLabel)
        footerLayout.visibility = footerVisibility
      }
    }
    // Listeners are attached only on a full invalidate, which includes the first pass from the
    // constructor. They need no refresh later because onClick reads the item and callbacks when
    // the click happens.
    if ((dirtyFlags and 0x8L) != 0L) {
      run {
        countLayout.setOnClickListener(clickListener3)
        actionsLayout.setOnClickListener(clickListener1)
        footerLayout.setOnClickListener(clickListener2)
      }
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  /**
   * This assigns rather than ORs, so other pending bits are dropped, but 0x8 alone still passes
   * both masks in executeBindings.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L
    }
    super.requestRebind()
  }

  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    // Only local id 0, the trail model field, is observed; any other id reports no change.
    return when (localFieldId) {
      0 -> {
        onVmTrailChanged(fieldId)
      }
      else -> false
    }
  }

  /**
   * Source 1 comes from actionsLayout and calls onLikeClick, 3 comes from countLayout and calls
   * onThumbnailClick with iconImage, and 2 comes from footerLayout and calls onFollowClick. With
   * null callbacks the click does nothing, and a null trail item is passed on as is.
   */
  override fun onClick(sourceId: Int, view: View?) {
    when (sourceId) {
      1 -> {
        val trailItem = mTrailItem
        val trailItemClickCallbacks = mTrailItemClickCallbacks
        if (trailItemClickCallbacks != null) {
          trailItemClickCallbacks.onLikeClick(trailItem)
        }
      }
      3 -> {
        val callbackModel = mTrailItem
        val trailItemClickCallbacks = mTrailItemClickCallbacks
        if (trailItemClickCallbacks != null) {
          trailItemClickCallbacks.onThumbnailClick(callbackModel, iconImage)
        }
      }
      2 -> {
        val trailItem = mTrailItem
        val trailItemClickCallbacks = mTrailItemClickCallbacks
        if (trailItemClickCallbacks != null) {
          trailItemClickCallbacks.onFollowClick(trailItem)
        }
      }
    }
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    /**
     * These ids fill slots 8 to 13 of the 14-slot bindings array, which the constructor casts by
     * index.
     */
    init {
      sViewsWithIds.put(R.id.vertical_start_guideline, 8)
      sViewsWithIds.put(R.id.vertical_comment_end_guideline, 9)
      sViewsWithIds.put(R.id.vertical_love_start_guideline, 10)
      sViewsWithIds.put(R.id.vertical_end_guideline, 11)
      sViewsWithIds.put(R.id.horizontal_start_guideline, 12)
      sViewsWithIds.put(R.id.msgEditText, 13)
    }
  }
}
