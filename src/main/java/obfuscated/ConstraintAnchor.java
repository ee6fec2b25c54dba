/*
 * Models one side, edge or centre of a layout widget and its optional connection to an anchor on
 * another widget. connect records the target and adds this anchor to the target's dependents set,
 * and reset removes it again, so each target can find the anchors that point at it. The anchor
 * also carries a margin, a second margin used when the target's widget has visibility 8, an offset
 * that counts only once it has been set, and a solver variable created on demand.
 */
package obfuscated;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConstraintAnchor {
    public int resolvedOffset;
    /**
     * Guards resolvedOffset: getResolvedOffset returns 0 until setResolvedOffset sets this flag,
     * and reset clears it again.
     */
    public boolean hasResolvedOffset;
    public ConstraintAnchor target;
    public SolverVariable solverVariable;
    /**
     * Holds the anchors whose target is this one. It is null rather than empty when there are
     * none, is created lazily by connect and is set back to null by reset.
     */
    public HashSet<ConstraintAnchor> dependents = null;
    public int margin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin is set, and getMargin then falls back to margin.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public final ConstraintWidget owner;
    public final Type type;

    public ConstraintAnchor(ConstraintWidget constraintWidget, Type type) {
        this.owner = constraintWidget;
        this.type = type;
    }

    /**
     * A null target disconnects through reset. Otherwise the target's dependents set is created if
     * needed and gains this anchor. The result is true in both cases.
     */
    public final boolean connect(ConstraintAnchor constraintAnchor, int n, int n2) {
        if (constraintAnchor == null) {
            this.reset();
            return true;
        }
        this.target = constraintAnchor;
        if (constraintAnchor.dependents == null) {
            constraintAnchor.dependents = new HashSet<>();
        }
        HashSet<ConstraintAnchor> hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.margin = n;
        this.goneMargin = n2;
        return true;
    }

    /**
     * Passes the owner widget of each dependent, with the same arguments, to
     * ResolutionUtils.findDependents. It does nothing when the set is null.
     */
    public final void findDependents(int n, ArrayList<ResolutionNode> arrayList, ResolutionNode resolutionNode) {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        if (hashSet != null) {
            for (ConstraintAnchor constraintAnchor : hashSet) {
                ResolutionUtils.findDependents(constraintAnchor.owner, n, arrayList, resolutionNode);
            }
        }
    }

    public final int getResolvedOffset() {
        if (!this.hasResolvedOffset) {
            return 0;
        }
        return this.resolvedOffset;
    }

    /**
     * An owner with visibility 8 gives 0. Otherwise, with margin 16 and goneMargin 4, the result
     * is 4 when the target's widget has visibility 8 and 16 for any other visibility. With
     * goneMargin still MIN_VALUE, the result is 16.
     */
    public final int getMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        int n = this.goneMargin;
        if (n != Integer.MIN_VALUE) {
            ConstraintAnchor constraintAnchor = this.target;
            if (constraintAnchor != null && constraintAnchor.owner.visibility == 8) {
                return n;
            }
        }
        return this.margin;
    }

    /**
     * Returns true as soon as some dependent's widget is also connected on the side opposite that
     * dependent, for example a LEFT dependent whose widget's right anchor has a target.
     */
    public final boolean hasCenteredDependents() {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        for (ConstraintAnchor constraintAnchor : hashSet) {
            // the anchor on the opposite side of the dependent's widget
            ConstraintAnchor opposite;
            switch (constraintAnchor.type) {
                case CENTER:
                case BASELINE:
                case CENTER_X:
                case CENTER_Y:
                case NONE:
                    opposite = null;
                    break;
                case LEFT:
                    opposite = constraintAnchor.owner.rightAnchor;
                    break;
                case RIGHT:
                    opposite = constraintAnchor.owner.leftAnchor;
                    break;
                case TOP:
                    opposite = constraintAnchor.owner.bottomAnchor;
                    break;
                case BOTTOM:
                    opposite = constraintAnchor.owner.topAnchor;
                    break;
                default:
                    throw new AssertionError(constraintAnchor.type.name());
            }
            if (opposite.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasDependents() {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        boolean bl = false;
        if (hashSet == null) {
            return false;
        }
        // Reports whether the dependents set exists and holds at least one anchor; a null set
        // gives false.
        if (hashSet.size() > 0) {
            bl = true;
        }
        return bl;
    }

    public final void reset() {
        ConstraintAnchor constraintAnchor = this.target;
        if (constraintAnchor != null) {
            HashSet<ConstraintAnchor> hashSet = constraintAnchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                // A set emptied by this removal goes back to null, the state in which connect
                // creates a fresh one.
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasResolvedOffset = false;
        this.resolvedOffset = 0;
    }

    /**
     * The variable is created on first use. On later calls the existing one is reset and reused.
     */
    public final void resetSolverVariable() {
        SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
            return;
        }
        solverVariable.reset();
    }

    public final void setResolvedOffset(int n) {
        this.resolvedOffset = n;
        this.hasResolvedOffset = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }

    public final boolean isConnected() {
        if (this.target != null) {
            return true;
        }
        return false;
    }

    public enum Type {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y;
    }
}
