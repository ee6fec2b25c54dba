/*
 * Positions a BarrierWidget along a single axis: orientation 1 uses the horizontal runs and the x
 * coordinate, and any other value uses the vertical runs and y. applyConstraints links the start
 * anchor to the parent's start or end, either as a fixed offset (guideBegin or guideEnd) or, when
 * neither is set, as a percentage resolved later in apply. setupDimension copies the resolved
 * start value into the widget's coordinate.
 */
package obfuscated;

public final class DimensionRun extends WidgetNode {
    public DimensionRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        // Both of the widget's own runs are cleared, so that only this run's start anchor places
        // the widget.
        constraintWidget.horizontalRun.clear();
        constraintWidget.verticalRun.clear();
        this.orientation = ((BarrierWidget) constraintWidget).orientation;
    }

    @Override
    public final void apply(Dependent dependent) {
        ResolutionAnchor anchor = this.start;
        // This runs once the parent's end is ready and only if start is not resolved yet. Index 0
        // is the parent end anchor added in the percentage case of applyConstraints.
        if (anchor.readyToSolve && !anchor.resolved) {
            ResolutionAnchor target = (ResolutionAnchor) anchor.targets.get(0);
            BarrierWidget barrier = (BarrierWidget) this.widget;
            // Adding 0.5 before the int cast rounds to nearest: 333 × 0.5 = 166.5, and 166.5 + 0.5
            // = 167.
            this.start.resolve((int) ((target.value * barrier.guidePercent) + 0.5f));
        }
    }

    @Override
    public final void applyConstraints() {
        ConstraintWidget constraintWidget = this.widget;
        BarrierWidget barrier = (BarrierWidget) constraintWidget;
        int guideBegin = barrier.guideBegin;
        int guideEnd = barrier.guideEnd;
        if (barrier.orientation == 1) {
            // -1 means unset. guideBegin is a positive offset from the parent's start, and
            // guideEnd becomes a negative margin from the parent's end.
            if (guideBegin != -1) {
                this.start.targets.add(constraintWidget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(this.start);
                this.start.margin = guideBegin;
            } else if (guideEnd != -1) {
                this.start.targets.add(constraintWidget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
                this.start.margin = -guideEnd;
            } else {
                // With neither offset set, delegateToWidget marks start as resolved by apply()
                // from guidePercent rather than by margin.
                ResolutionAnchor anchor = this.start;
                anchor.delegateToWidget = true;
                anchor.targets.add(constraintWidget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
            }
            // The widget's own start and end are made to depend on this start, so they update once
            // it resolves.
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
            return;
        }
        if (guideBegin != -1) {
            this.start.targets.add(constraintWidget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependencies.add(this.start);
            this.start.margin = guideBegin;
        } else if (guideEnd != -1) {
            this.start.targets.add(constraintWidget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(this.start);
            this.start.margin = -guideEnd;
        } else {
            ResolutionAnchor anchor = this.start;
            anchor.delegateToWidget = true;
            anchor.targets.add(constraintWidget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(this.start);
        }
        addDependency(this.widget.verticalRun.start);
        addDependency(this.widget.verticalRun.end);
    }

    @Override
    public final void clear() {
        this.start.clear();
    }

    @Override
    public final boolean isComplete() {
        // Always reports incomplete.
        return false;
    }

    @Override
    public final void setupDimension() {
        ConstraintWidget constraintWidget = this.widget;
        if (((BarrierWidget) constraintWidget).orientation == 1) {
            constraintWidget.x = this.start.value;
        } else {
            constraintWidget.y = this.start.value;
        }
    }

    /**
     * Links the anchors in both directions: the given anchor becomes a dependency of start, and
     * start is added to that anchor's targets.
     */
    public final void addDependency(ResolutionAnchor anchor) {
        this.start.dependencies.add(anchor);
        anchor.targets.add(this.start);
    }
}
