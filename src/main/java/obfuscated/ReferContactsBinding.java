/*
 * Binds a contacts-referral layout to a view model. It maps the layout's views once, records what
 * changed in a dirty-flag bit set, and in executeBindings shows or hides the invite container and
 * the contacts list and container from two observable booleans. Setters and change callbacks only
 * set bits and request a rebind. executeBindings takes and clears the bits under the object lock,
 * so changes made during a pass set fresh bits for the next one. The bits are: 0x1 remind flag
 * changed, 0x2 invite flag changed, 0x4 view model set, 0x8 full invalidation.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.referral.ReferAndEarnBaseViewModel;
import app.selravo.R;

public final class ReferContactsBinding extends ViewDataBindingBase3 {

  /**
   * Maps view ids that have no binding tag to slots 4 to 9 of the 10-entry bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_search_icon, 4);
    sViewsWithIds.put(R.id.et_contact_search, 5);
    sViewsWithIds.put(R.id.iv_loader, 6);
    sViewsWithIds.put(R.id.iv_placeholder, 7);
    sViewsWithIds.put(R.id.tv_placeholder_msg, 8);
    sViewsWithIds.put(R.id.btn_find_friends, 9);
  }

  public ReferContactsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // The views are mapped once and shared by the super call and the tag setup.
  private ReferContactsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatButton) bindings[9], (EditText) bindings[5], (ImageView) bindings[6],
        (ConstraintLayout) bindings[3], (RecyclerView) bindings[2],
        (ConstraintLayout) bindings[1]);
    // All bits stay set until invalidateAll below narrows them to 0x8.
    mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.inviteContainer.setTag(null);
    this.contactsList.setTag(null);
    this.contactsContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable ReferAndEarnBaseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x4 is in both masks, 0xd and 0xe, so a new view model re-reads both observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReferAndEarnBaseViewModel viewModel = this.viewModel;
    boolean viewModelRemindEnabledGet = false;
    int viewModelRemindEnabledGetBooleanViewVISIBLEViewGONE = 0;
    boolean viewModelInviteEnabledGet = false;
    int viewModelInviteEnabledGetBooleanViewGONEViewVISIBLE = 0;
    // 0xd = 0x1|0x4|0x8 selects the remind branch, and 0xe = 0x2|0x4|0x8 selects the invite
    // branch. Example: if only the invite flag changes, the bits are 0x2; 0x2 & 0xd is 0, so the
    // contacts views are left untouched.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableBoolean remindEnabled = null;
        if (viewModel != null) {
          remindEnabled = viewModel.getRemindEnabled();
        }
        // Local field id 0 ties this observable to case 0 of onFieldChange. A null view model
        // leaves the observable null and the value false.
        updateRegistration(0, remindEnabled);

        if (remindEnabled != null) {
          viewModelRemindEnabledGet = remindEnabled.get();
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModelRemindEnabledGet) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
        // When remind is enabled, the contacts list and container are shown; when it is disabled,
        // they are removed.
        viewModelRemindEnabledGetBooleanViewVISIBLEViewGONE = viewModelRemindEnabledGet
            ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableBoolean inviteEnabled = null;
        if (viewModel != null) {
          inviteEnabled = viewModel.getInviteEnabled();
        }
        updateRegistration(1, inviteEnabled);

        if (inviteEnabled != null) {
          viewModelInviteEnabledGet = inviteEnabled.get();
        }
        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModelInviteEnabledGet) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
        // The invite container is inverted: enabled hides it, and disabled shows it.
        viewModelInviteEnabledGetBooleanViewGONEViewVISIBLE = viewModelInviteEnabledGet
            ? View.GONE : View.VISIBLE;
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.inviteContainer.setVisibility(viewModelInviteEnabledGetBooleanViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.contactsList.setVisibility(viewModelRemindEnabledGetBooleanViewVISIBLEViewGONE);
      this.contactsContainer.setVisibility(viewModelRemindEnabledGetBooleanViewVISIBLEViewGONE);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, replacing any pending bits with the single full-rebind bit 0x8,
      // which both masks include.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelRemindEnabled((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeViewModelInviteEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelRemindEnabled(ObservableBoolean viewModelRemindEnabled,
      int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; any other id is reported as unhandled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelInviteEnabled(ObservableBoolean viewModelInviteEnabled,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 98 is the only one this binding accepts; any other id returns false and has no
    // effect.
    if (98 == variableId) {
      setViewModel((ReferAndEarnBaseViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
