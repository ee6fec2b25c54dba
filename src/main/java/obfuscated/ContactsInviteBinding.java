/*
 * Data binding for a layout whose views sit in 19 mapped slots plus one included binding. The
 * class holds no variables, so binding work only clears its dirty flag and forwards to the
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner likewise pass through
 * to that child.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

/**
 * The mapper's binding of layout_invite_friends: the invite screen reads the layout's views through
 * its view binding ContactsInviteBindingBase, so this one binds the root and the included loader.
 */
public final class ContactsInviteBinding extends ViewDataBinding {
	/**
	 * Sized to the 19 slots that mapBindings fills: slot 0 is the root, 1 an inner layout, 2 the
	 * include, and 3 to 18 the id-mapped views.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
	@Nullable
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags = -1L;
	@Nullable
	public final ActionBarBinding layoutProgressBinding;

	static {
		// The layout_progress include sits inside slot 0's view, and its binding is stored in slot
		// 2.
		includes.setIncludes(0, new String[]{"layout_progress"}, new int[]{2}, new int[]{R.layout.layout_progress});
		// Maps each view id to the slot index the constructor reads from objArr.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.mainLayout, 3);
		viewsWithIds.put(R.id.backLayout, 4);
		viewsWithIds.put(R.id.whatsappInviteLayout, 5);
		viewsWithIds.put(R.id.inviteWhatsAppLayout, 6);
		viewsWithIds.put(R.id.whatsappImageView, 7);
		viewsWithIds.put(R.id.whatsAppInviteTextView, 8);
		viewsWithIds.put(R.id.invitePermissionView, 9);
		viewsWithIds.put(R.id.relativeContactsList, 10);
		viewsWithIds.put(coil.gif.R.id.title, 11);
		viewsWithIds.put(R.id.recylerView, 12);
		viewsWithIds.put(R.id.frameLayoutDialog, 13);
		viewsWithIds.put(R.id.message, 14);
		viewsWithIds.put(R.id.giveAccessLayout, 15);
		viewsWithIds.put(R.id.giveAccessTextView, 16);
		viewsWithIds.put(R.id.inviteAllLayout, 17);
		viewsWithIds.put(R.id.inviteAllTextView, 18);
	}

	public ContactsInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// mapBindings walks the view tree once and returns the 19-slot array the private
		// constructor unpacks.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includes, viewsWithIds));
	}

	private ContactsInviteBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
		// Zero local observed fields, which matches onFieldChange always returning false.
		super(bindingComponent, view, 0);
		TextView textView = (TextView) objArr[16];
		LinearLayout linearLayout = (LinearLayout) objArr[3];
		TextView textView2 = (TextView) objArr[14];
		RelativeLayout relativeLayout = (RelativeLayout) objArr[10];
		TextView textView3 = (TextView) objArr[11];
		TextView textView4 = (TextView) objArr[8];
		ImageView imageView = (ImageView) objArr[7];
		LinearLayout linearLayout2 = (LinearLayout) objArr[5];
		RelativeLayout relativeLayout2 = (RelativeLayout) objArr[0];
		relativeLayout2.setTag((Object) null);
		this.layoutProgressBinding = (ActionBarBinding) objArr[2];
		// Registers the include as a child binding of this one.
		setContainedBinding(this.layoutProgressBinding);
		LinearLayout linearLayout3 = (LinearLayout) objArr[1];
		linearLayout3.setTag((Object) null);
		setRootTag(view);
		// Sets the dirty flag and schedules the first bind.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clears the flag under the lock before executing, so an invalidation that arrives
			// during execution sets it again.
			this.dirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(this.layoutProgressBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		boolean z;
		synchronized (this) {
			z = false;
			// Returns early when this binding is dirty; otherwise the answer depends on the
			// included binding.
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.layoutProgressBinding.hasPendingBindings()) {
			z = true;
		}
		return z;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The flag stays 1 until executeBindings resets it to 0.
			this.dirtyFlags = 1;
		}
		this.layoutProgressBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner on so the included binding follows the same lifecycle.
		this.layoutProgressBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public final boolean setVariable(int i, @Nullable Object obj) {
		// Reports every variable id as accepted without storing anything.
		return true;
	}
}
