/*
 * Data binding for a battle screen with a web view, a loading panel and two included layouts, a
 * matching overlay and a battle result. Setters and change callbacks from the included bindings
 * set dirty bits and request a rebind. executeBindings takes and clears those bits under the lock.
 * It then pushes the game entity into both included bindings and the battle state into the result
 * binding, and finally runs the included bindings' own pending work.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

public final class GameBattleWebBinding extends GamePlayBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEW_ID_MAP;

  // Dirty bits: 0x1 matching overlay, 0x2 battle result, 0x4 battle state, 0x8 game entity, 0x10 everything.
  public long mDirtyFlags;

  static {
    // Six binding slots: 0 is the root, 1 and 2 the included layouts, and 3 to 5 the views mapped
    // by id; the private constructor casts them in this order.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(0, new String[] {"game_matching_overlay", "game_on_going_battle_result"}, new int[] {1, 2}, new int[] {R.layout.game_matching_overlay, R.layout.game_on_going_battle_result});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.web_view, 3);
    VIEW_ID_MAP.put(R.id.cl_loading, 4);
    VIEW_ID_MAP.put(R.id.progress_bar, 5);
  }

  public GameBattleWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
  }

  private GameBattleWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[4]
        , (BaseGameWaitingBinding) bindings[1]
        , (GameOnGoingBattleResultBinding) bindings[2]
        , (WebView) bindings[3]
        );
    // Starts with every bit set; the invalidateAll call at the end of the constructor then
    // replaces this with 0x10.
    mDirtyFlags = -1L;
    setContainedBinding(this.matchingOverlay);
    setContainedBinding(this.battleResult);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 alone forces a full rebind because it falls inside both masks tested in
        // executeBindings, 0x18 and 0x14.
        mDirtyFlags = 0x10L;
    }
    matchingOverlay.invalidateAll();
    battleResult.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (matchingOverlay.hasPendingBindings()) {
        return true;
    }
    if (battleResult.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 6 and 43 match the ids the setters pass to notifyPropertyChanged; any other id returns
      // false, so the caller knows nothing was set.
      if (6 == variableId) {
        setBattleState((BattleModeOngoingResult) variable);
      }
      else if (43 == variableId) {
        setGameEntity((GameEntity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setBattleState(@Nullable BattleModeOngoingResult BattleState) {
    this.battleState = BattleState;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public final void setGameEntity(@Nullable GameEntity GameEntity) {
    this.gameEntity = GameEntity;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    matchingOverlay.setLifecycleOwner(lifecycleOwner);
    battleResult.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the matching overlay and 1 the battle result; only field id 0 from either
    // one marks this binding dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeMatchingOverlay((BaseGameWaitingBinding) object, fieldId);
      case 1 :
        return onChangeBattleResult((GameOnGoingBattleResultBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMatchingOverlay(BaseGameWaitingBinding MatchingOverlay, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeBattleResult(GameOnGoingBattleResultBinding BattleResult, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the bind sets a fresh
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BattleModeOngoingResult battleState = this.battleState;
    GameEntity gameEntity = this.gameEntity;
    // Example: after only setGameEntity, dirtyFlags is 0x8. 0x8 & 0x18 is non-zero, so the entity
    // is pushed; 0x8 & 0x14 is zero, so the battle state is not resent.
    if ((dirtyFlags & 0x18L) != 0) {
        this.matchingOverlay.setGame(gameEntity);
        this.battleResult.setGameEntity(gameEntity);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.battleResult.setBattleState(battleState);
    }
    // The included bindings run after receiving their new values, so they show them in this same
    // pass.
    executeBindingsOn(this.matchingOverlay);
    executeBindingsOn(this.battleResult);
  }
}
