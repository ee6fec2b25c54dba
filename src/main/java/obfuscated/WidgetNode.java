/*
 * Holds the per-orientation solving state of a layout widget: start and end anchor nodes, a
 * dimension node, and the widget it belongs to. connect and connectMatch wire anchor nodes into a
 * dependency graph by adding each target and registering the node among that target's dependents.
 * resolveConnection runs once both opposite targets have positions. It settles a match-constraint
 * size if one is still open, then places start and end from the margins and the bias. Subclasses
 * supply the update, apply, support and clear steps.
 */
package obfuscated;

public abstract class WidgetNode implements Dependent {
    /**
     * resolveConnection treats 3 here as a match-constraint dimension.
     */
    public int dimensionBehavior;
    public ChainBoundsCalculator chainBoundsCalculator;
    public AnchorListener dimension = new AnchorListener(this);
    public int wrapDimension = 0;
    public boolean resolved = false;
    public ResolutionAnchor start = new ResolutionAnchor(this);
    public ResolutionAnchor end = new ResolutionAnchor(this);
    public int priority = 1;
    /**
     * Picks how resolveConnection sizes a match-constraint dimension: 0 fills the space, 1 wraps,
     * 2 takes a percent of the parent, 3 follows the ratio.
     */
    public int matchConstraintMode;
    public ConstraintWidget widget;

    public WidgetNode(ConstraintWidget constraintWidget) {
        this.widget = constraintWidget;
    }

    /**
     * Fixed-margin link, recorded on both sides: node lists target as a target, and target lists
     * node as a dependent.
     */
    public final void connect(ResolutionAnchor node, ResolutionAnchor target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependents.add(node);
    }

    /**
     * Stores a factor and a dependency instead of a fixed margin, adds this run's dimension as a
     * second target, and registers node on both target and dependency.
     */
    public final void connectMatch(ResolutionAnchor node, ResolutionAnchor target, int factor, AnchorListener dependency) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.marginFactor = factor;
        node.marginDependency = dependency;
        target.dependents.add(node);
        dependency.dependents.add(node);
    }

    /**
     * With a positive maximum the result is min(max, size); otherwise it is max(min, size). E.g.
     * min 50, no max, size 30 gives 50; max 100, size 150 gives 100.
     */
    public final int clampDimension(int size, int orientation) {
        if (orientation == 0) {
            int maxWidth = this.widget.maxWidth;
            int max = Math.max(this.widget.minWidth, size);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, size);
            }
            return max != size ? max : size;
        }
        int maxHeight = this.widget.maxHeight;
        int max2 = Math.max(this.widget.minHeight, size);
        if (maxHeight > 0) {
            max2 = Math.min(maxHeight, size);
        }
        return max2 != size ? max2 : size;
    }

    /**
     * Maps the target side to the start, end or baseline node of the target widget's run; no
     * target gives null.
     */
    public final ResolutionAnchor getTargetAnchor(ConstraintAnchor constraintAnchor) {
        ConstraintAnchor target = constraintAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget constraintWidget = target.owner;
        switch (target.type) {
            case LEFT:
                return constraintWidget.horizontalRun.start;
            case TOP:
                return constraintWidget.verticalRun.start;
            case RIGHT:
                return constraintWidget.horizontalRun.end;
            case BOTTOM:
                return constraintWidget.verticalRun.end;
            case BASELINE:
                return constraintWidget.verticalRun.baseline;
            default:
                return null;
        }
    }

    /**
     * Like getTargetAnchor, but the run is picked by orientation, so LEFT and TOP both give start;
     * baseline and other sides give null.
     */
    public final ResolutionAnchor getOrientedTargetAnchor(ConstraintAnchor constraintAnchor, int orientation) {
        ConstraintAnchor target = constraintAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget constraintWidget = target.owner;
        WidgetNode widgetNode = orientation == 0 ? constraintWidget.horizontalRun : constraintWidget.verticalRun;
        switch (target.type) {
            case LEFT:
            case TOP:
                return widgetNode.start;
            case RIGHT:
            case BOTTOM:
                return widgetNode.end;
            default:
                return null;
        }
    }

    public abstract void update();

    public abstract void apply();

    public abstract boolean isSupported();

    public abstract void clear();

    /**
     * An unresolved dimension reports 0.
     */
    public long getResolvedSize() {
        if (this.dimension.resolved) {
            return this.dimension.value;
        }
        return 0;
    }

    public final void resolveConnection(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        float percent;
        // Both lookups must give non-null nodes, since their resolved flags are read at once.
        ResolutionAnchor startTarget = getTargetAnchor(startAnchor);
        ResolutionAnchor endTarget = getTargetAnchor(endAnchor);
        if (startTarget.resolved && endTarget.resolved) {
            // e.g. targets at 0 and 200 with margins of 10 give start 10, end 190 and available
            // 180.
            int startPosition = startTarget.value + startAnchor.getMargin();
            int endPosition = endTarget.value - endAnchor.getMargin();
            int available = endPosition - startPosition;
            // Match-constraint dimensions are resolved from the space, the parent or the ratio
            if (!this.dimension.resolved && this.dimensionBehavior == 3) {
                int mode = this.matchConstraintMode;
                if (mode == 0) {
                    // Mode 0 takes all the space between the margins, clamped to the widget's
                    // limits.
                    this.dimension.resolve(clampDimension(available, orientation));
                } else if (mode == 1) {
                    // Mode 1 takes the clamped wrap size but never more than the space.
                    this.dimension.resolve(Math.min(clampDimension(this.dimension.wrapValue, orientation), available));
                } else if (mode == 2) {
                    if (orientation == 0) {
                        percent = this.widget.percentWidth;
                    } else {
                        percent = this.widget.percentHeight;
                    }
                    ConstraintWidget parent = this.widget.parent;
                    if (parent != null) {
                        AnchorListener parentDimension = orientation == 0 ? parent.horizontalRun.dimension : parent.verticalRun.dimension;
                        if (parentDimension.resolved) {
                            // e.g. a parent of 300 with percent 0.5 gives 150; adding 0.5f rounds
                            // to the nearest int.
                            this.dimension.resolve(clampDimension((int) ((parentDimension.value * percent) + 0.5f), orientation));
                        }
                    }
                } else if (mode == 3) {
                    // The ratio is applied only when at least one orientation is not itself a
                    // ratio-based match constraint.
                    if (this.widget.horizontalRun.dimensionBehavior != 3 || this.widget.horizontalRun.matchConstraintMode != 3 || this.widget.verticalRun.dimensionBehavior != 3 || this.widget.verticalRun.matchConstraintMode != 3) {
                        AnchorListener otherDimension = orientation == 0 ? this.widget.verticalRun.dimension : this.widget.horizontalRun.dimension;
                        if (otherDimension.resolved) {
                            float ratio = this.widget.dimensionRatio;
                            // Height divides by the ratio and width multiplies: width 200 at ratio
                            // 2 gives height 100, and height 100 gives width 200.
                            this.dimension.resolve(orientation == 1 ? (int) ((otherDimension.value / ratio) + 0.5f) : (int) ((otherDimension.value * ratio) + 0.5f));
                        }
                    }
                }
            }
            if (this.dimension.resolved) {
                int size = this.dimension.value;
                // A size equal to the space pins start and end straight to the two positions.
                if (size == available) {
                    this.start.resolve(startPosition);
                    this.end.resolve(endPosition);
                } else {
                    float bias = orientation == 0 ? this.widget.horizontalBias : this.widget.verticalBias;
                    // Both ends on the same node centre the widget on that position: the margins
                    // are dropped and the bias is forced to 0.5.
                    if (startTarget == endTarget) {
                        startPosition = startTarget.value;
                        endPosition = endTarget.value;
                        bias = 0.5f;
                    }
                    // Start sits at the bias share of the leftover space. E.g. positions 10 and
                    // 190, size 100, bias 0.3: 10.5 + 80 * 0.3 = 34.5, cast to 34, with end 134.
                    this.start.resolve((int) ((startPosition + 0.5f) + (((endPosition - startPosition) - size) * bias)));
                    this.end.resolve(this.start.value + this.dimension.value);
                }
            }
        }
    }

    /**
     * Does nothing in this base class when a dependency updates.
     */
    @Override
    public void onUpdate(Dependent dependent) {
    }
}
