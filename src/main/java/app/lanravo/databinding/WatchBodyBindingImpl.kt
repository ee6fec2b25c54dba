/*
 * Binds a PostItemVM to a watch-item layout. It shows or hides the thumbnail and start-time text
 * from the view model's backwardPressed flag, and the mute image and end-time text from
 * forwardPressed. It picks the player view's resize mode from the medium media size in the post
 * model. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. Each observable it reads is registered under a local id (0 post model, 1 backward, 2
 * forward), and onFieldChange routes changes on that id back to the matching handler.
 */
package app.lanravo.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import app.lanravo.R
import app.lanravo.revamp.watch.model.MediaItemModel
import app.lanravo.revamp.watch.model.MediaModel
import app.lanravo.revamp.watch.model.PostModel
import app.lanravo.revamp.watch.vm.PostItemVM
import app.lanravo.util.NonNullObservableField
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The bindings array from mapBindings is read by fixed index. Slots 0, 3 and 5 are kept here, the
 * rest go to the parent constructor, and slots 6 to 10 are found through sViewsWithIds.
 */
class WatchBodyBindingImpl private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : WatchBodyBinding(
    component,
    view, 3, bindings[2] as ImageView, bindings[9] as RelativeLayout,
    bindings[4] as ImageView, bindings[10] as RelativeLayout,
    bindings[7] as ImageView, bindings[6] as ImageView,
    bindings[1] as PlayerView, bindings[8] as CircularProgressView
) {
  /**
   * Pending work as bits: 0x1 post model changed, 0x2 backwardPressed changed, 0x4 forwardPressed
   * changed, 0x8 postItem replaced, 0x10 full invalidate. Starting at -1 sets every bit, so the
   * first pass binds everything.
   */
  var mDirtyFlags: Long = -1L
  val rootLayout: RelativeLayout = bindings[0] as RelativeLayout
  val startTimeText: TextView = bindings[3] as TextView
  val endTimeText: TextView = bindings[5] as TextView

  /**
   * The root view stores this binding under the dataBinding tag before invalidateAll schedules the
   * first full pass.
   */
  init {
    thumbnailImage.setTag(null)
    muteImage.setTag(null)
    rootLayout.setTag(null)
    startTimeText.setTag(null)
    endTimeText.setTag(null)
    playerView.setTag(null)
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    invalidateAll()
  }

  constructor(
    component: DataBindingComponent?,
    view: View
  ) : this(
      component,
      view,
      ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds)
  )

  /**
   * Only the field and a dirty bit change here; the views are updated later, when executeBindings
   * runs.
   */
  public override fun setPostItem(postItem: PostItemVM?) {
    this.postItem = postItem
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(16)
    super.requestRebind()
  }

  /**
   * Only field id 0 sets the backward bit; any other id returns false, which reports no change.
   */
  fun onVmBackwardPressedChanged(index: Int): Boolean =
      if (index != 0) {
        false
      } else {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
        }
        true
      }

  fun onVmForwardPressedChanged(index: Int): Boolean =
      if (index != 0) {
        false
      } else {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        true
      }

  fun onVmPostChanged(index: Int): Boolean =
      if (index != 0) {
        false
      } else {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        true
      }

  /**
   * The flags are copied and zeroed inside the lock, so a change arriving mid-pass sets fresh bits
   * for another pass. Every mask includes 0x8 and 0x10, so a new postItem or a full invalidate
   * refreshes all three groups.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val post = postItem
    var vmPostPostModelMediaUrlsMediumWidth: Number? = null
    var vmPostPostModelMediaUrlsMediumHeight: Number? = null
    var forwardVisibility = 0
    var backwardVisibility = 0
    if ((dirtyFlags and 0x1fL) != 0L) {
      if ((dirtyFlags and 0x19L) != 0L) {
        val vmPostModel: NonNullObservableField<PostModel>? = post?.postModel
        // Moves the id 0 listener onto the current post's field, so its later changes arrive
        // through onFieldChange.
        updateRegistration(0, vmPostModel)
        val postModel: PostModel? = vmPostModel?.get()
        val vmPostPostModelMediaUrls: MediaModel? = postModel?.mediaUrls
        val vmPostPostModelMediaUrlsMedium: MediaItemModel? = vmPostPostModelMediaUrls?.medium
        if (vmPostPostModelMediaUrlsMedium != null) {
          vmPostPostModelMediaUrlsMediumWidth = vmPostPostModelMediaUrlsMedium.width
          vmPostPostModelMediaUrlsMediumHeight = vmPostPostModelMediaUrlsMedium.height
        }
      }
      if ((dirtyFlags and 0x1aL) != 0L) {
        val vmBackwardPressed: ObservableBoolean? = post?.backwardPressed
        updateRegistration(1, vmBackwardPressed)
        val vmBackwardPressedGet = vmBackwardPressed?.get() ?: false
        if ((dirtyFlags and 0x1aL) != 0L) {
          if (vmBackwardPressedGet) {
            dirtyFlags = dirtyFlags or (0x100L)
          } else {
            dirtyFlags = dirtyFlags or (0x80L)
          }
        }
        // A null post or null flag reads as false, which leaves both views GONE.
        backwardVisibility = if (vmBackwardPressedGet) View.VISIBLE else View.GONE
      }
      if ((dirtyFlags and 0x1cL) != 0L) {
        val vmForwardPressed: ObservableBoolean? = post?.forwardPressed
        updateRegistration(2, vmForwardPressed)
        val vmForwardPressedGet = vmForwardPressed?.get() ?: false
        if ((dirtyFlags and 0x1cL) != 0L) {
          if (vmForwardPressedGet) {
            dirtyFlags = dirtyFlags or (0x40L)
          } else {
            dirtyFlags = dirtyFlags or (0x20L)
          }
        }
        forwardVisibility = if (vmForwardPressedGet) View.VISIBLE else View.GONE
      }
    }
    if ((dirtyFlags and 0x1aL) != 0L) {
      run {
        thumbnailImage.visibility = backwardVisibility
        startTimeText.visibility = backwardVisibility
      }
    }
    if ((dirtyFlags and 0x1cL) != 0L) {
      run {
        muteImage.visibility = forwardVisibility
        endTimeText.visibility = forwardVisibility
      }
    }
    if ((dirtyFlags and 0x19L) != 0L) {
      run {
        val width = vmPostPostModelMediaUrlsMediumWidth
        val height = vmPostPostModelMediaUrlsMediumHeight
        // Media taller than 1.5 times its width uses resize mode 2, other media mode 1
        if (width != null) {
          val intValue = width.toInt()
          if (height != null) {
            if (height.toInt().toFloat() / intValue > 1.5) {
              playerView.setResizeMode(2)
            } else {
              playerView.setResizeMode(1)
            }
          }
        }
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
   * This assigns rather than ORs, so other pending bits are dropped, but 0x10 alone still passes
   * every mask in executeBindings.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L
    }
    super.requestRebind()
  }

  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    return when (localFieldId) {
      0 -> {
        onVmPostChanged(fieldId)
      }
      1 -> {
        onVmBackwardPressedChanged(fieldId)
      }
      2 -> {
        onVmForwardPressedChanged(fieldId)
      }
      else -> false
    }
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    /**
     * Maps layout ids of views with no bound expressions to their slots in the bindings array.
     */
    init {
      sViewsWithIds.put(R.id.placeholder, 6)
      sViewsWithIds.put(R.id.image_view, 7)
      sViewsWithIds.put(app.selravo.R.id.progress_bar, 8)
      sViewsWithIds.put(R.id.backward_rl, 9)
      sViewsWithIds.put(R.id.forward_rl, 10)
    }
  }
}
