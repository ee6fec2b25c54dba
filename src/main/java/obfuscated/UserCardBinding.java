/*
 * Binds one AttachmentInfo variable, id 56, to a card's views. Setting the variable sets dirty bit
 * 1 and requests a rebind. executeBindings later copies values from the info into the visibility
 * and text of the views. invalidateAll sets bit 2, so the first pass runs even before any info is
 * set, and the mask 3 covers both bits. The dirty flags are read and cleared under the object
 * lock, so a change made during a pass schedules another pass.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import com.google.android.material.imageview.ShapeableImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

public final class UserCardBinding extends UserCardBindingBase {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only these two views are found by id; the others come from binding tags, which gives 9
		// binding slots in all.
		sViewsWithIds.put(R.id.tv_user, 7);
		sViewsWithIds.put(R.id.iv_attached_image, 8);
	}

	public UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
	}

	// Maps the layout once and hands the found views to the base binding
	private UserCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots 0 to 6 are tagged views and slots 7 and 8 come from the id map; slot 0 is the root
		// ConstraintLayout and is not kept as a field.
		super(bindingComponent, view,
				(ShapeableImageView) bindings[8],
				(ImageView) bindings[5],
				(View) bindings[4],
				(ProgressBar) bindings[3],
				(TextView) bindings[2],
				(ReadMoreTextView) bindings[1],
				(TextView) bindings[7],
				(TextView) bindings[6]);
		// -1 marks every bit dirty until invalidateAll below sets the flags to 2.
		dirtyFlags = -1L;
		// The lookup tags are cleared from the views once mapping has found them.
		uploadedIcon.setTag(null);
		uploadedOverlay.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		progressBar.setTag(null);
		tvDownloadPath.setTag(null);
		tvVideoName.setTag(null);
		tvType.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void setAttachmentInfo(@Nullable AttachmentInfo attachmentInfo) {
		this.attachmentInfo = attachmentInfo;
		synchronized (this) {
			// The OR keeps any pending invalidation bit while adding the variable bit.
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(56);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long localDirtyFlags;
		synchronized (this) {
			// Copies dirty flags
			localDirtyFlags = dirtyFlags;
			// Resets
			dirtyFlags = 0L;
		}
		AttachmentInfo attachmentInfo = this.attachmentInfo;

		String attachmentInfoType = null;
		boolean attachmentInfoIsUploaded = false;
		String attachmentInfoVideoName = null;
		boolean attachmentInfoIsCompleted = false;
		String attachmentInfoDownloadPath = null;
		boolean attachmentInfoIsSucceed = false;
		boolean attachmentInfoShowDownloadPath = false;
		// Mask 3 takes in both the variable bit and the invalidate-all bit, so either one
		// refreshes every view.
		if ((localDirtyFlags & 3) != 0L) {
			// null checks
			if (attachmentInfo != null) {
				// The locals take values from getters with other names: IsCompleted from
				// getHasText, DownloadPath from getTitle, IsSucceed from getUploading, VideoName
				// from getText and ShowDownloadPath from getHasTitle.
				attachmentInfoType = attachmentInfo.getAttachmentType();
				attachmentInfoIsUploaded = attachmentInfo.getUploadFinished();
				attachmentInfoIsCompleted = attachmentInfo.getHasText();
				attachmentInfoDownloadPath = attachmentInfo.getTitle();
				attachmentInfoIsSucceed = attachmentInfo.getUploading();
				attachmentInfoVideoName = attachmentInfo.getText();
				attachmentInfoShowDownloadPath = attachmentInfo.getHasTitle();
			}
		}
		if ((localDirtyFlags & 3) != 0) {
			// getUploadFinished controls the icon, its overlay and, further down, the visibility
			// of tvType.
			BindingAdapters.setVisible(uploadedIcon, attachmentInfoIsUploaded);
			BindingAdapters.setVisible(uploadedOverlay, attachmentInfoIsUploaded);
			// The progress bar is visible while getUploading is true.
			BindingAdapters.setVisible(progressBar, attachmentInfoIsSucceed);
			BindingAdapters.setVisible(tvDownloadPath, attachmentInfoShowDownloadPath);
			TextAdapters.setText(tvDownloadPath, attachmentInfoDownloadPath);
			TextAdapters.setText(tvVideoName, attachmentInfoVideoName);
			// The video name's visibility follows getHasText, while its text comes from getText.
			BindingAdapters.setVisible(tvVideoName, attachmentInfoIsCompleted);
			TextAdapters.setText(tvType, attachmentInfoType);
			BindingAdapters.setVisible(tvType, attachmentInfoIsUploaded);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True while any dirty bit is set, whether from a variable change or an invalidation
			// that has not yet been executed.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 2 replaces a pending bit 1, but the next pass still refreshes the
			// variable's views because mask 3 includes bit 2.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

		// No observable fields are bound, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object value) {

		boolean variableSet = true;
		// Any other id is left alone and reported as false, so the caller learns that this binding
		// has no such variable.
		if (56 == variableId) {
			setAttachmentInfo((AttachmentInfo) value);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
