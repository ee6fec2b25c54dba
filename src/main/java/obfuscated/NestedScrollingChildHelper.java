package obfuscated;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Dispatches nested scroll events from one view to an ancestor. One parent is remembered per type,
 * 0 or 1. Other types are never stored, so they find no parent afterwards.
 */
public final class NestedScrollingChildHelper {
	public ViewParent lastNestedScrollingParent;
	public ViewParent lastNestedScrollingParentType;
	public boolean isNestedScrollingEnabled;
	public int[] tempNestedScrollConsumed;
	public final View view;
	
	public NestedScrollingChildHelper(@NonNull View view) {
		this.view = view;
	}
	
	/**
	 * Walks up the parent chain looking for a parent that accepts a nested scroll along the
	 * given axes and remembers it for the given type.
	 *
	 * @return true if such a parent was already set or has been found
	 */
	public final boolean startNestedScroll(int axes, int type) {
		if (this.hasNestedScrollingParent(type)) {
			return true;
		}
		if (this.isNestedScrollingEnabled) {
			ViewParent parent = this.view.getParent();
			View child = this.view;
			// child is the direct child of parent on the path up, while the target passed stays
			// this view. A parent that is not a View leaves child unchanged.
			for (; parent != null; parent = parent.getParent()) {
                View targetView = this.view;
                boolean accepted = false;
                if (parent instanceof NestedScrollParentV2) {
                    accepted = ((NestedScrollParentV2)parent).onStartNestedScroll(child, targetView, axes, type);
                }
                else if (type == 0) {
                    try {
                        accepted = parent.onStartNestedScroll(child, targetView, axes);
                    }
                    catch (AbstractMethodError e) {
                        Objects.toString(parent);
                    }
                }
				if (accepted) {
					// The parent is remembered before onNestedScrollAccepted runs. A type other
					// than 0 or 1 can be accepted but is not remembered, and true is still
					// returned.
					if (type != 0) {
						if (type == 1) {
							this.lastNestedScrollingParentType = parent;
						}
					} else {
						this.lastNestedScrollingParent = parent;
					}
					View parentTarget = this.view;
	                if (parent instanceof NestedScrollParentV2) {
	                    ((NestedScrollParentV2)parent).onNestedScrollAccepted(child, parentTarget, axes, type);
	                }
	                else if (type == 0) {
	                    try {
	                        parent.onNestedScrollAccepted(child, parentTarget, axes);
	                    }
	                    catch (AbstractMethodError e) {
	                        Objects.toString(parent);
	                    }
	                }
					return true;
				}
				if (parent instanceof View) {
					child = (View)parent;
				}
			}
		}
		return false;
	}
	
	/**
	 * Offers a scroll delta to the nested scrolling parent before this view consumes it.
	 *
	 * @param consumed       optional array receiving the part consumed by the parent
	 * @param offsetInWindow optional array receiving how far this view moved in its window
	 * @return true if the parent consumed any part of the delta
	 */
	public final boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
		if (this.isNestedScrollingEnabled) {
			ViewParent parent = this.getNestedScrollingParentForType(type);
			if (parent == null) {
				return false;
			}
			// A zero delta skips the parent, zeroes the offsets and reports nothing consumed.
			if (dx != 0 || dy != 0) {
				int startX = 0;
				int startY = 0;
				if (offsetInWindow != null) {
					this.view.getLocationInWindow(offsetInWindow);
					startX = offsetInWindow[0];
					startY = offsetInWindow[1];
				}
				// With no caller array, a shared scratch array is used. consumed is zeroed either
				// way, so the result reflects only this call.
				if (consumed == null) {
                    if (this.tempNestedScrollConsumed == null) {
                        this.tempNestedScrollConsumed = new int[2];
                    }
                    consumed = this.tempNestedScrollConsumed;
                }
                consumed[0] = 0;
                consumed[1] = 0;
				View target = this.view;
                if (parent instanceof NestedScrollParentV2) {
                    ((NestedScrollParentV2)parent).onNestedPreScroll(target, dx, dy, consumed, type);
                }
                else if (type == 0) {
                    try {
                        parent.onNestedPreScroll(target, dx, dy, consumed);
                    }
                    catch (AbstractMethodError e) {
                        Objects.toString(parent);
                    }
                }
				// The offset is the change in window position across the parent call. At y 100
				// before and 80 after, offsetInWindow[1] becomes -20.
				if (offsetInWindow != null) {
					this.view.getLocationInWindow(offsetInWindow);
					offsetInWindow[0] = offsetInWindow[0] - startX;
					offsetInWindow[1] = offsetInWindow[1] - startY;
				}
				return consumed[0] != 0 || consumed[1] != 0;
			}
			if (offsetInWindow != null) {
				offsetInWindow[0] = 0;
				offsetInWindow[1] = 0;
			}
		}
		return false;
	}
	
	/**
	 * Reports a scroll step, with the consumed and unconsumed parts, to the nested scrolling parent.
	 *
	 * @param offsetInWindow optional array receiving how far this view moved in its window
	 * @param consumed       optional array the parent adds its consumed distance to
	 * @return true if the step was dispatched to a parent
	 */
	public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @Nullable int[] consumed) {
		if (this.isNestedScrollingEnabled) {
			ViewParent parent = this.getNestedScrollingParentForType(type);
			if (parent == null) {
				return false;
			}
			// Returns true for any non-zero step that has a parent, whether or not the parent
			// consumed anything.
			if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
				int startX = 0;
				int startY = 0;
				if (offsetInWindow != null) {
					this.view.getLocationInWindow(offsetInWindow);
					startX = offsetInWindow[0];
					startY = offsetInWindow[1];
				}
				// Only the scratch array is zeroed. A caller's array is added to, so any values it
				// already holds carry over.
				if (consumed == null) {
                    if (this.tempNestedScrollConsumed == null) {
                        this.tempNestedScrollConsumed = new int[2];
                    }
                    consumed = this.tempNestedScrollConsumed;
                    consumed[0] = 0;
                    consumed[1] = 0;
                }
				View target = this.view;
                if (parent instanceof NestedScrollParentV3) {
                    ((NestedScrollParentV3)parent).onChildLayout(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                }
                else {
                    // A parent without the V3 callback is taken to consume all unconsumed
                    // distance: with dyUnconsumed 15, consumed[1] grows by 15. This happens even
                    // when a plain ViewParent is not called because the type is not 0.
                    consumed[0] = consumed[0] + dxUnconsumed;
                    consumed[1] = consumed[1] + dyUnconsumed;
                    if (parent instanceof NestedScrollParentV2) {
                        ((NestedScrollParentV2)parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                    }
                    else if (type == 0) {
                        try {
                            parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                        }
                        catch (AbstractMethodError e) {
                            Objects.toString(parent);
                        }
                    }
                }
				if (offsetInWindow != null) {
					this.view.getLocationInWindow(offsetInWindow);
					offsetInWindow[0] = offsetInWindow[0] - startX;
					offsetInWindow[1] = offsetInWindow[1] - startY;
				}
				return true;
			}
			if (offsetInWindow != null) {
				offsetInWindow[0] = 0;
				offsetInWindow[1] = 0;
			}
		}
		return false;
	}
	
	/**
	 * Reports a fling to the nested scrolling parent of type 0.
	 *
	 * @return true if the parent reacted to the fling
	 */
	public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
		boolean result = false;
		if (this.isNestedScrollingEnabled) {
			// Flings go only to the type 0 parent and call the ViewParent methods directly, with
			// no V2 path.
			ViewParent parent = this.getNestedScrollingParentForType(0);
			if (parent != null) {
				View target = this.view;
				try {
					result = parent.onNestedFling(target, velocityX, velocityY, consumed);
				}
				catch (AbstractMethodError e) {
					Objects.toString(parent);
				}
			}
		}
		return result;
	}
	
	/**
	 * Offers a fling to the nested scrolling parent of type 0 before this view handles it.
	 *
	 * @return true if the parent consumed the fling
	 */
	public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		boolean result = false;
		if (this.isNestedScrollingEnabled) {
			// As in dispatchNestedFling, only the type 0 parent is asked.
			ViewParent parent = this.getNestedScrollingParentForType(0);
			if (parent != null) {
				View target = this.view;
				try {
					result = parent.onNestedPreFling(target, velocityX, velocityY);
				}
				catch (AbstractMethodError e) {
					Objects.toString(parent);
				}
			}
		}
		return result;
	}
	
	/**
	 * Returns the remembered parent for type 0 or 1, or null for any other type.
	 */
	public final ViewParent getNestedScrollingParentForType(int type) {
		switch (type) {
			case 0: {
				return this.lastNestedScrollingParent;
			}
			case 1: {
				return this.lastNestedScrollingParentType;
			}
		}
		return null;
	}
	
	/**
	 * Returns true if a nested scrolling parent is remembered for the given type.
	 */
	public final boolean hasNestedScrollingParent(int type) {
		return this.getNestedScrollingParentForType(type) != null;
	}
	
	/**
	 * Stores the new flag; if nested scrolling was enabled before, the view is first passed to
	 * {@link ViewCompat}.
	 */
	public final void setNestedScrollingEnabled(boolean enabled) {
		// This runs on every call while the flag is set, including a call that keeps it enabled.
		if (this.isNestedScrollingEnabled) {
			View view = this.view;
			WeakHashMap<View, ViewPropertyAnimatorWrapper> weakHashMap = ViewCompat.a;
			ViewCompat.i.z(view);
		}
		this.isNestedScrollingEnabled = enabled;
	}
	
	/**
	 * Tells the parent of the given type that the nested scroll has ended and forgets it.
	 */
	public final void stopNestedScroll(int type) {
		ViewParent parent = this.getNestedScrollingParentForType(type);
		// The parent is told before it is forgotten. With no parent for the type, nothing happens.
		if (parent != null) {
			View target = this.view;
            if (parent instanceof NestedScrollParentV2) {
                ((NestedScrollParentV2)parent).onStopNestedScroll(target, type);
            }
            else if (type == 0) {
                try {
                    parent.onStopNestedScroll(target);
                }
                catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }
			if (type != 0) {
				if (type == 1) {
					this.lastNestedScrollingParentType = null;
				}
			} else {
				this.lastNestedScrollingParent = null;
			}
		}
	}
	
	/**
	 * Variant of {@link #dispatchNestedPreScroll(int, int, int[], int[], int)} with type 0.
	 */
	public final boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
		return this.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
	}
	
	/**
	 * Variant of {@link #dispatchNestedScroll(int, int, int, int, int[], int, int[])} for vertical
	 * scrolling only, without a window offset.
	 */
	public final void dispatchNestedScroll(int dyConsumed, int dyUnconsumed, int type, @Nullable int[] consumed) {
		// The dispatch result is not passed on.
		this.dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, null, type, consumed);
	}
	
	/**
	 * Variant of {@link #dispatchNestedScroll(int, int, int, int, int[], int, int[])} with type 0
	 * and no consumed array.
	 */
	public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
		return this.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
	}
}
