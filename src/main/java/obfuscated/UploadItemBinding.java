/*
 * Data binding for one upload card: it maps the layout's views, watches four observable fields of
 * an UploadInfo, and turns the upload status, progress, trail name, user name and image into text
 * and visibility. Setting the UploadInfo, or a change in any watched field, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings takes and clears those flags under the lock,
 * then recomputes and writes only the view groups whose bits are set. The higher bits ORed into
 * its local copy record which branch each condition took and are not read afterwards.
 */
package obfuscated;

import androidx.databinding.ObservableField;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.revamp.model.UploadInfo;
import app.selravo.R;

public final class UploadItemBinding extends UploadItemBindingBase {
   /**
    * Assigns slots 14 to 27 to views found by id; of these, only slots 21 and 24 are passed to the
    * base class.
    */
   @Nullable
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   // Bits 0-3 mark the observed fields, bit 4 the upload info variable, bit 5 a full rebind.
   public long dirtyFlags = -1L;
   /**
    * The one view the base class does not hold, taken from slot 7.
    */
   @NonNull
   public final TextView statusText;

   static {
      viewIndexes.put(R.id.guideline5, 14);
      viewIndexes.put(R.id.guideline6, 15);
      viewIndexes.put(R.id.iv_success_circle, 16);
      viewIndexes.put(R.id.iv_success_tick, 17);
      viewIndexes.put(R.id.textView2, 18);
      viewIndexes.put(R.id.guideline7, 19);
      viewIndexes.put(R.id.guideline8, 20);
      viewIndexes.put(R.id.iv_upload_error_delete, 21);
      viewIndexes.put(R.id.iv_upload_error_icon, 22);
      viewIndexes.put(R.id.tv_upload_error_title, 23);
      viewIndexes.put(R.id.tv_retry, 24);
      viewIndexes.put(R.id.iv_poor_network, 25);
      viewIndexes.put(R.id.tv_poor_network, 26);
      viewIndexes.put(R.id.tv_poor_network_info, 27);
   }

   public UploadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 28 is the size of the bindings array, which covers slots 0 to 27.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIndexes));
   }

   private UploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot order here decides which view each base field holds, so these indexes must stay
      // in step with the layout's tags and the id table above.
      super(bindingComponent, root, (CardView)bindings[0], (ImageView)bindings[21], (ImageView)bindings[3], (TextView)bindings[5], (ConstraintLayout)bindings[11], (TextView)bindings[12], (ImageView)bindings[1], (TextView)bindings[24], (ConstraintLayout)bindings[9], (ImageView)bindings[6], (ConstraintLayout)bindings[10], (ProgressBar)bindings[4], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[2], (TextView)bindings[13]);
      // Binding tags placed in the layout are cleared once the views have been mapped.
      this.cardView.setTag((Object)null);
      this.queuedView.setTag((Object)null);
      this.statusText = (TextView)bindings[7];
      this.statusText.setTag((Object)null);
      this.progressText.setTag((Object)null);
      this.completedContainer.setTag((Object)null);
      this.trailNameText.setTag((Object)null);
      this.imageView.setTag((Object)null);
      this.errorContainer.setTag((Object)null);
      this.uploadingContainer.setTag((Object)null);
      this.poorNetworkContainer.setTag((Object)null);
      this.progressBar.setTag((Object)null);
      this.completedIcon.setTag((Object)null);
      this.retryButton.setTag((Object)null);
      this.userHandleText.setTag((Object)null);
      this.setRootTag(root);
      // Sets the full-rebind bit so that the first pass fills every view.
      this.invalidateAll();
   }

   @Override
   public final void setUploadInfo(@Nullable UploadInfo info) {
      this.uploadInfo = info;
      // The field itself is written outside the lock; only the flag update is synchronized.
      synchronized(this) {
         // Bit 4 on its own selects all five view groups in executeBindings, because every group
         // mask includes 16.
         this.dirtyFlags |= 16L;
      }

      // 91 is the same variable id that setVariable matches.
      this.notifyPropertyChanged(91);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Flags are copied and reset under the lock, so changes that arrive during this pass set
         // fresh bits for the next one.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      UploadInfo info = this.uploadInfo;
      int errorVisibility;
      boolean inProgress;
      String imageUri;
      boolean queued;
      boolean uploaded;
      int userHandleVisibility;
      int poorNetworkVisibility;
      int uploadingVisibility;
      String trailName;
      String progressLabel;
      int completedIconVisibility;
      int progress;
      int queuedVisibility;
      String userHandle;
      String statusLabel;
      // 63 covers bits 0 to 5; when none is set, every value keeps its default and no view is
      // written.
      if ((flags & 63L) != 0L) {
         // 49 is bits 0, 4 and 5: the user name field changed, a new UploadInfo was set, or a full
         // rebind was requested; 50, 52 and 56 do the same for bits 1, 2 and 3.
         if ((flags & 49L) != 0L) {
            ObservableField<String> userNameObservable;
            if (info != null) {
               userNameObservable = info.getUserName();
            } else {
               userNameObservable = null;
            }

            // Registering slot 0 routes later changes of this field back through onFieldChange
            // case 0; passing null drops the earlier registration.
            this.updateRegistration(0, userNameObservable);
            String userName;
            if (userNameObservable != null) {
               userName = userNameObservable.get();
            } else {
               userName = null;
            }

            boolean userNameEmpty;
            if (userName != null) {
               userNameEmpty = userName.isEmpty();
            } else {
               // A null name counts as not empty, so the handle stays visible.
               userNameEmpty = false;
            }

            flags |= userNameEmpty ? 33554432L : 16777216L;
            // For example, the name ana gives @ana, while a null name gives the text @null.
            userHandle = Intrinsics.stringPlus("@", userName);
            // Only an empty name hides the handle.
            userHandleVisibility = userNameEmpty ? View.GONE : View.VISIBLE;
         } else {
            userHandle = null;
            userHandleVisibility = 0;
         }

         if ((flags & 50L) != 0L) {
            ObservableField<String> trailNameObservable;
            if (info != null) {
               trailNameObservable = info.getTrailName();
            } else {
               trailNameObservable = null;
            }

            this.updateRegistration(1, trailNameObservable);
            if (trailNameObservable != null) {
               trailName = trailNameObservable.get();
            } else {
               trailName = null;
            }
         } else {
            trailName = null;
         }

         if ((flags & 52L) != 0L) {
            ObservableField<Double> progressObservable;
            if (info != null) {
               progressObservable = info.getUploadProgressObservable();
            } else {
               progressObservable = null;
            }

            this.updateRegistration(2, progressObservable);
            Double progressValue;
            if (progressObservable != null) {
               progressValue = progressObservable.get();
            } else {
               progressValue = null;
            }

            if (progressValue != null) {
               // intValue truncates, so 42.9 becomes progress 42.
               progress = progressValue.intValue();
            } else {
               progress = 0;
            }

            // The label is the appendIndex result for the truncated number, followed by a percent
            // sign.
            progressLabel = Intrinsics.stringPlus(ErrorConsumer.appendIndex("", progress), "%");
         } else {
            progressLabel = null;
            progress = 0;
         }

         if ((flags & 56L) != 0L) {
            ObservableField<UploadInfo.UploadStatus> statusObservable;
            if (info != null) {
               statusObservable = info.getUploadStatusObservable();
            } else {
               statusObservable = null;
            }

            this.updateRegistration(3, statusObservable);
            UploadInfo.UploadStatus status;
            if (statusObservable != null) {
               status = statusObservable.get();
            } else {
               status = null;
            }

            // A null status matches none of the five values, so every status container and icon
            // ends up hidden, although the status text still shows the queued string.
            uploaded = status == UploadInfo.UploadStatus.UPLOADED;
            queued = status == UploadInfo.UploadStatus.QUEUED;
            inProgress = status == UploadInfo.UploadStatus.IN_PROGRESS;
            boolean error = status == UploadInfo.UploadStatus.ERROR;
            boolean poorNetwork = status == UploadInfo.UploadStatus.POOR_NETWORK;
            flags |= uploaded ? 8192L : 4096L;
            flags |= queued ? 131072L : 65536L;
            if (inProgress) {
               flags |= 128L | 512L | 2048L | 524288L;
            } else {
               flags |= 64L | 256L | 1024L | 262144L;
            }

            flags |= error ? 134217728L : 67108864L;
            flags |= poorNetwork ? 8388608L : 4194304L;
            completedIconVisibility = uploaded ? View.VISIBLE : View.GONE;
            queuedVisibility = queued ? View.VISIBLE : View.GONE;
            // Every status other than IN_PROGRESS, including null, selects the queued string.
            statusLabel = this.statusText.getResources().getString(inProgress ? R.string.trail_uploading : R.string.trail_queued);
            errorVisibility = error ? View.VISIBLE : View.GONE;
            uploadingVisibility = inProgress ? View.VISIBLE : View.GONE;
            poorNetworkVisibility = poorNetwork ? View.VISIBLE : View.GONE;
         } else {
            statusLabel = null;
            uploadingVisibility = 0;
            errorVisibility = 0;
            poorNetworkVisibility = 0;
            queued = false;
            inProgress = false;
            completedIconVisibility = 0;
            uploaded = false;
            queuedVisibility = 0;
         }

         // The image has no observable of its own, so it is read only for a new UploadInfo or a
         // full rebind.
         imageUri = (flags & 48L) != 0L && info != null ? info.getImageUri() : null;
      } else {
         imageUri = null;
         statusLabel = null;
         uploadingVisibility = 0;
         progressLabel = null;
         trailName = null;
         errorVisibility = 0;
         poorNetworkVisibility = 0;
         inProgress = false;
         progress = 0;
         uploaded = false;
         queued = false;
         userHandle = null;
         queuedVisibility = 0;
         completedIconVisibility = 0;
         userHandleVisibility = 0;
      }

      int retryVisibility;
      // From here on, uploaded means uploaded or in progress.
      if ((flags & 56L) != 0L) {
         if (inProgress) {
            uploaded = true;
         }

         // The retry view shows while the upload is queued or in progress, and is hidden for
         // uploaded, error, poor network or null.
         boolean inProgressOrQueued = inProgress || queued;
         flags |= uploaded ? 2097152L : 1048576L;
         flags |= inProgressOrQueued ? 536870912L : 268435456L;
         retryVisibility = inProgressOrQueued ? View.VISIBLE : View.GONE;
      } else {
         retryVisibility = 0;
         uploaded = false;
      }

      int completedVisibility;
      // queued now means uploaded, in progress or queued; for example, ERROR hides the completed
      // container and shows the error container.
      if ((flags & 56L) != 0L) {
         if (uploaded) {
            queued = true;
         }

         flags |= queued ? 32768L : 16384L;
         completedVisibility = queued ? View.VISIBLE : View.GONE;
      } else {
         completedVisibility = 0;
      }

      // Views are written only for the groups whose bits were set, so a progress change alone (bit
      // 2) updates just the progress text and bar.
      if ((flags & 56L) != 0L) {
         this.queuedView.setVisibility(queuedVisibility);
         TextAdapters.setText(this.statusText, statusLabel);
         this.completedContainer.setVisibility(completedVisibility);
         this.errorContainer.setVisibility(errorVisibility);
         this.uploadingContainer.setVisibility(uploadingVisibility);
         this.poorNetworkContainer.setVisibility(poorNetworkVisibility);
         this.completedIcon.setVisibility(completedIconVisibility);
         this.retryButton.setVisibility(retryVisibility);
      }

      if ((flags & 52L) != 0L) {
         TextAdapters.setText(this.progressText, progressLabel);
         this.progressBar.setProgress(progress);
      }

      if ((flags & 50L) != 0L) {
         TextAdapters.setText(this.trailNameText, trailName);
      }

      // The image is reloaded only when bit 4 or bit 5 is set.
      if ((flags & 48L) != 0L) {
         ImageLoader2.loadImage(this.imageView, imageUri, null, null);
      }

      if ((flags & 49L) != 0L) {
         TextAdapters.setText(this.userHandleText, userHandle);
         this.userHandleText.setVisibility(userHandleVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Any nonzero value, including the initial -1, means a binding pass is still pending.
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning replaces any pending bits, but bit 5 alone still selects every group.
         this.dirtyFlags = 32L;
      }

      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateRegistration: 0 user name, 1 trail name, 2
      // progress, 3 status. fieldId 0 means the whole value changed, and other ids are ignored.
      switch(localFieldId) {
      case 0:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      case 1:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
            return true;
         }
         return false;
      case 2:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
            return true;
         }
         return false;
      case 3:
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled = true;
      // Only variable 91 is handled, and its value must be an UploadInfo or null; any other id
      // returns false.
      if (91 == variableId) {
         this.setUploadInfo((UploadInfo)value);
      } else {
         handled = false;
      }

      return handled;
   }
}
