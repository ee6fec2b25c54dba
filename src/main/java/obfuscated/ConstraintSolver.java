/*
 * Sizes a container's children ahead of a full solve and sorts its dependency nodes into groups.
 * applyConstraints measures each child whose size follows directly from its behaviours, match
 * modes, ratio or bias. buildGraph rebuilds the node list, resets and applies the nodes, then
 * walkNode and assignGroup flood-fill them into groups. computeSpan reads those groups to get the
 * largest extent along one axis, and resolveDimensions measures children left unsolved once their
 * nodes have resolved. Every measurement goes through measureWidget and the one shared
 * tempMeasure, and computeSpan only sees the groups from the latest buildGraph.
 */
package obfuscated;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintSolver {
    /**
     * Reused by every measureWidget call, and each call overwrites it, so its contents hold only
     * until the next measurement.
     */
    public Measurer.MeasureResult tempMeasure;
    /**
     * Nodes rebuilt by buildGraph: the container's horizontal and vertical nodes first, then
     * per-child nodes, then any typed nodes.
     */
    public ArrayList<WidgetNode> widgets;
    /**
     * container and root are both set to the constructor argument; buildGraph reads children from
     * container but starts the group walk from root's nodes.
     */
    public ConstraintContainer container;
    public boolean ready;
    /**
     * True from construction until buildGraph finishes.
     */
    public boolean dirty;
    public ConstraintContainer root;
    /**
     * Filled by walkNode during buildGraph and read by computeSpan; cleared at the start of each
     * rebuild.
     */
    public ArrayList<ChainBoundsCalculator> groups;
    /**
     * Cast to ConstraintLayout.b and called by measureWidget; the constructor leaves it null, so
     * it must be assigned before any measurement.
     */
    public Measurer.MeasureCallback layoutBuilder;

    public ConstraintSolver(ConstraintContainer constraintContainer) {
        this.dirty = true;
        this.ready = true;
        this.widgets = new ArrayList();
        new ArrayList<>();
        this.layoutBuilder = null;
        this.tempMeasure = new Measurer.MeasureResult();
        this.groups = new ArrayList();
        this.root = constraintContainer;
        this.container = constraintContainer;
    }

    /**
     * Flood-fills one group. The anchor's owner joins currentGroup, and a new group is created and
     * added to groups when none is passed. The method then recurses into the dependents of the
     * owner's start and end anchors, and of its guideline anchor in orientation 1, and finally
     * into all targets of those same anchors. A node already in a group is skipped, which ends the
     * recursion on cycles and keeps each node in a single group; the root's own horizontal and
     * vertical nodes never join.
     */
    public final void assignGroup(ResolutionAnchor anchor, int orientation, int type, ResolutionAnchor endNode, ArrayList<ChainBoundsCalculator> groups, ChainBoundsCalculator currentGroup) {
        WidgetNode widget = anchor.owner;
        if (widget.group == null && widget != this.root.horizontalNode && widget != this.root.verticalNode) {
            if (currentGroup == null) {
                currentGroup = new ChainBoundsCalculator(widget);
                groups.add(currentGroup);
            }
            widget.group = currentGroup;
            currentGroup.nodes.add(widget);
            int count = widget.start.dependents.size();
            int i;
            for (i = 0; i < count; ++i) {
                Dependent depend = (Dependent) widget.start.dependents.get(i);
                if (depend instanceof ResolutionAnchor) {
                    this.assignGroup((ResolutionAnchor) depend, orientation, 0, endNode, groups, currentGroup);
                }
            }

            count = widget.end.dependents.size();
            for (i = 0; i < count; ++i) {
                Dependent depend = (Dependent) widget.end.dependents.get(i);
                if (depend instanceof ResolutionAnchor) {
                    this.assignGroup((ResolutionAnchor) depend, orientation, 1, endNode, groups, currentGroup);
                }
            }

            // A Guideline2 has a third anchor whose links are followed only in orientation 1.
            if (orientation == 1 && widget instanceof Guideline2) {

                count = ((Guideline2) widget).anchor.dependents.size();
                for (i = 0; i < count; ++i) {
                    Dependent depend = (Dependent) ((Guideline2) widget).anchor.dependents.get(i);
                    if (depend instanceof ResolutionAnchor) {
                        this.assignGroup((ResolutionAnchor) depend, orientation, 2, endNode, groups, currentGroup);
                    }
                }
            }

            // Targets are followed after dependents, so a link in either direction pulls the
            // linked node into the same group.
            Iterator<?> targetIterator = widget.start.targets.iterator();

            while (targetIterator.hasNext()) {
                ResolutionAnchor target = (ResolutionAnchor) targetIterator.next();
                this.assignGroup(target, orientation, 0, endNode, groups, currentGroup);
            }

            targetIterator = widget.end.targets.iterator();

            while (targetIterator.hasNext()) {
                ResolutionAnchor target = (ResolutionAnchor) targetIterator.next();
                this.assignGroup(target, orientation, 1, endNode, groups, currentGroup);
            }

            if (orientation == 1 && widget instanceof Guideline2) {
                targetIterator = ((Guideline2) widget).anchor.targets.iterator();

                while (targetIterator.hasNext()) {
                    ResolutionAnchor target = (ResolutionAnchor) targetIterator.next();
                    this.assignGroup(target, orientation, 2, endNode, groups, currentGroup);
                }
            }
        }

    }

    /**
     * Measures each child of layoutContainer whose size can be settled without the solver, then
     * marks it solved and resolves both dimension nodes. Children that still need the solver get
     * their match modes copied onto their nodes; for mode 1 a wrap measurement is stored only as
     * targetPosition. Behaviours are downgraded only in locals, so the child's dimensionBehaviors
     * array is left unchanged.
     */
    public final void applyConstraints(ConstraintContainer layoutContainer) {
        // dimension behaviours: 1 fixed, 2 wrap content, 3 match constraint, 4 match parent
        for (c51 widget : layoutContainer.children) {
            int[] dimensions = widget.dimensionBehaviors;
            int widthBehavior = dimensions[0];
            int heightBehavior = dimensions[1];
            // Children with visibility 8 are marked solved without being measured.
            if (widget.visibility == 8) {
                widget.solved = true;
                continue;
            }

            float horizontalBias = widget.horizontalBias;
            // A bias below 1 on a match-constraint side selects match mode 2, which below sizes
            // that side as the bias times the container size.
            if (horizontalBias < 1.0F && widthBehavior == 3) {
                widget.horizontalMatchMode = 2;
            }

            float verticalBias = widget.verticalBias;
            if (verticalBias < 1.0F && heightBehavior == 3) {
                widget.verticalMatchMode = 2;
            }

            // A positive ratio selects mode 3 on a match-constraint side whose other side is fixed
            // or wrap. When both sides match constraint, mode 3 is set only on a side whose mode
            // is still 0.
            if (widget.dimensionRatio > 0.0F) {
                if (widthBehavior == 3 && (heightBehavior == 2 || heightBehavior == 1)) {
                    widget.horizontalMatchMode = 3;
                } else if (heightBehavior == 3 && (widthBehavior == 2 || widthBehavior == 1)) {
                    widget.verticalMatchMode = 3;
                } else if (widthBehavior == 3 && heightBehavior == 3) {
                    if (widget.horizontalMatchMode == 0) {
                        widget.horizontalMatchMode = 3;
                    }

                    if (widget.verticalMatchMode == 0) {
                        widget.verticalMatchMode = 3;
                    }
                }
            }

            // Mode 1 needs anchors on both sides; with either one missing, the width is handled as
            // wrap (2) for the rest of this child.
            if (widthBehavior == 3 && widget.horizontalMatchMode == 1 && (widget.leftAnchor.target == null || widget.rightAnchor.target == null)) {
                widthBehavior = 2;
            }

            if (heightBehavior == 3 && widget.verticalMatchMode == 1 && (widget.topAnchor.target == null || widget.bottomAnchor.target == null)) {
                heightBehavior = 2;
            }

            widget.horizontalNode.dimensionBehavior = widthBehavior;
            int horizontalMatchMode = widget.horizontalMatchMode;
            widget.horizontalNode.matchMode = horizontalMatchMode;
            widget.verticalNode.dimensionBehavior = heightBehavior;
            int verticalMatchMode = widget.verticalMatchMode;
            widget.verticalNode.matchMode = verticalMatchMode;
            // The branch is taken unless both behaviours are fixed, wrap or match parent; that
            // simple case goes to the else branch and is measured directly.
            if (widthBehavior != 4 && widthBehavior != 1 && widthBehavior != 2 || heightBehavior != 4 && heightBehavior != 1 && heightBehavior != 2) {
                if (widthBehavior == 3 && (heightBehavior == 2 || heightBehavior == 1)) {
                    if (horizontalMatchMode == 3) {
                        // For a ratio-driven width, a wrap height is measured first so that
                        // getHeight below holds a real value. The width then follows from it:
                        // height 100 and ratio 1.5 give (int)(150 + 0.5) = 150, and both sides are
                        // then measured as fixed.
                        if (heightBehavior == 2) {
                            measureWidget(widget, 2, 0, 2, 0);
                        }

                        int height = widget.getHeight();
                        measureWidget(widget, 1, (int) (height * widget.dimensionRatio + 0.5F), 1, height);
                        widget.horizontalNode.dimension.resolve(widget.getWidth());
                        widget.verticalNode.dimension.resolve(widget.getHeight());
                        widget.solved = true;
                        continue;
                    } else if (horizontalMatchMode == 1) {
                        // Mode 1 measures a wrap width but records it only as targetPosition, so
                        // the child stays unsolved for resolveDimensions.
                        measureWidget(widget, 2, 0, heightBehavior, 0);
                        widget.horizontalNode.dimension.targetPosition = widget.getWidth();
                        continue;
                    } else if (horizontalMatchMode == 2) {
                        // Mode 2 is solved here only when the container width is fixed or match
                        // parent; for example, bias 0.5 and a container width of 300 give 150.
                        // Otherwise the child falls through to the checks below.
                        if (layoutContainer.dimensionBehaviors[0] == 1 || layoutContainer.dimensionBehaviors[0] == 4) {
                            int width = (int) (horizontalBias * layoutContainer.getWidth() + 0.5F);
                            measureWidget(widget, 1, width, heightBehavior, widget.getHeight());
                            widget.horizontalNode.dimension.resolve(widget.getWidth());
                            widget.verticalNode.dimension.resolve(widget.getHeight());
                            widget.solved = true;
                            continue;
                        }
                    } else {
                        v41 leftAnchor = widget.anchors[0];
                        v41 rightAnchor = widget.anchors[1];
                        // With no ratio and no bias, a width that lacks either horizontal anchor
                        // is measured as wrap and solved.
                        if (leftAnchor.target == null || rightAnchor.target == null) {
                            measureWidget(widget, 2, 0, heightBehavior, 0);
                            widget.horizontalNode.dimension.resolve(widget.getWidth());
                            widget.verticalNode.dimension.resolve(widget.getHeight());
                            widget.solved = true;
                            continue;
                        }
                    }
                }

                if (heightBehavior == 3 && (widthBehavior == 2 || widthBehavior == 1)) {
                    if (verticalMatchMode == 3) {
                        if (widthBehavior == 2) {
                            measureWidget(widget, 2, 0, 2, 0);
                        }

                        int width = widget.getWidth();
                        float ratio = widget.dimensionRatio;
                        // A dimensionRatioSide of -1 inverts the ratio: width 200 and ratio 2 give
                        // a height of (int)(200 * 0.5 + 0.5) = 100.
                        if (widget.dimensionRatioSide == -1) {
                            ratio = 1.0F / ratio;
                        }

                        measureWidget(widget, 1, width, 1, (int) (width * ratio + 0.5F));
                        widget.horizontalNode.dimension.resolve(widget.getWidth());
                        widget.verticalNode.dimension.resolve(widget.getHeight());
                        widget.solved = true;
                        continue;
                    } else if (verticalMatchMode == 1) {
                        // As on the horizontal side, only targetPosition is set and the child
                        // stays unsolved.
                        measureWidget(widget, widthBehavior, 0, 2, 0);
                        widget.verticalNode.dimension.targetPosition = widget.getHeight();
                        continue;
                    } else if (verticalMatchMode == 2) {
                        // The height becomes verticalBias times the container height only when
                        // that height is fixed or match parent.
                        if (layoutContainer.dimensionBehaviors[1] == 1 || layoutContainer.dimensionBehaviors[1] == 4) {
                            int height = (int) (verticalBias * layoutContainer.getHeight() + 0.5F);
                            measureWidget(widget, widthBehavior, widget.getWidth(), 1, height);
                            widget.horizontalNode.dimension.resolve(widget.getWidth());
                            widget.verticalNode.dimension.resolve(widget.getHeight());
                            widget.solved = true;
                            continue;
                        }
                    } else {
                        v41 topAnchor = widget.anchors[2];
                        v41 bottomAnchor = widget.anchors[3];
                        if (topAnchor.target == null || bottomAnchor.target == null) {
                            measureWidget(widget, 2, 0, heightBehavior, 0);
                            widget.horizontalNode.dimension.resolve(widget.getWidth());
                            widget.verticalNode.dimension.resolve(widget.getHeight());
                            widget.solved = true;
                            continue;
                        }
                    }
                }

                // When both sides match constraint and neither is in mode 1, the child is solved
                // only if both modes are 2 and the container is fixed on both axes; otherwise it
                // waits for the solver.
                if (widthBehavior == 3 && heightBehavior == 3) {
                    if (horizontalMatchMode != 1 && verticalMatchMode != 1) {
                        if (verticalMatchMode == 2 && horizontalMatchMode == 2) {
                            if (layoutContainer.dimensionBehaviors[0] == 1 && layoutContainer.dimensionBehaviors[1] == 1) {
                                int width = (int) (horizontalBias * layoutContainer.getWidth() + 0.5F);
                                int height = (int) (verticalBias * layoutContainer.getHeight() + 0.5F);
                                measureWidget(widget, 1, width, 1, height);
                                widget.horizontalNode.dimension.resolve(widget.getWidth());
                                widget.verticalNode.dimension.resolve(widget.getHeight());
                                widget.solved = true;
                            }
                        }
                    } else {
                        // If either side is in mode 1, both sides are measured as wrap and
                        // recorded as targets, without solving the child.
                        measureWidget(widget, 2, 0, 2, 0);
                        widget.horizontalNode.dimension.targetPosition = widget.getWidth();
                        widget.verticalNode.dimension.targetPosition = widget.getHeight();
                    }
                }
            } else {
                // Match parent becomes a fixed size equal to the container size minus both
                // margins; for example, width 400 with margins 16 and 8 gives 376.
                int width = widget.getWidth();
                if (widthBehavior == 4) {
                    width = layoutContainer.getWidth() - widget.leftAnchor.margin - widget.rightAnchor.margin;
                    widthBehavior = 1;
                }

                int height = widget.getHeight();
                if (heightBehavior == 4) {
                    height = layoutContainer.getHeight() - widget.topAnchor.margin - widget.bottomAnchor.margin;
                    heightBehavior = 1;
                }

                this.measureWidget(widget, widthBehavior, width, heightBehavior, height);
                widget.horizontalNode.dimension.resolve(widget.getWidth());
                widget.verticalNode.dimension.resolve(widget.getHeight());
                widget.solved = true;
            }
        }
    }

    /**
     * Rebuilds the node list and the groups from scratch; it must run before computeSpan, which
     * reads the groups left here.
     */
    public final void buildGraph() {
        ArrayList<WidgetNode> widgets = this.widgets;
        widgets.clear();
        // The container's own nodes are reset and listed first, but the apply pass below skips
        // them, so they are never applied.
        this.container.horizontalNode.reset();
        this.container.verticalNode.reset();
        widgets.add(this.container.horizontalNode);
        widgets.add(this.container.verticalNode);
        Iterator iterator = this.container.children.iterator();

        HashSet<TypedNode> typeNode = null;
        while (iterator.hasNext()) {
            c51 widget = (c51) iterator.next();
            // A BarrierWidget adds a single DimensionRun in place of horizontal and vertical
            // nodes.
            if (widget instanceof BarrierWidget) {
                widgets.add(new DimensionRun(widget));

            } else {
                // Typed nodes are created once per child and kept across rebuilds. They are
                // collected in a set, so each one is added to widgets once, after all plain nodes,
                // in the set's unspecified order.
                if (widget.needsHorizontalTypedNode()) {
                    if (widget.horizontalTypedNode == null) {
                        widget.horizontalTypedNode = new TypedNode(widget, 0);
                    }

                    if (typeNode == null) {
                        typeNode = new HashSet<>();
                    }
                    typeNode.add(widget.horizontalTypedNode);
                } else {
                    widgets.add(widget.horizontalNode);
                }
                if (widget.needsVerticalTypedNode()) {
                    if (widget.verticalTypedNode == null) {
                        widget.verticalTypedNode = new TypedNode(widget, 1);
                    }

                    if (typeNode == null) {
                        typeNode = new HashSet<>();
                    }

                    typeNode.add(widget.verticalTypedNode);
                } else {
                    widgets.add(widget.verticalNode);
                }

                if (widget instanceof he3) {
                    widgets.add(new HelperNode(widget));
                }
            }
        }

        if (typeNode != null) {
            widgets.addAll(typeNode);
        }

        // Every node is reset in a full pass before any node is applied, so no apply runs against
        // a node still carrying state from the previous build.
        iterator = widgets.iterator();

        WidgetNode node;
        while (iterator.hasNext()) {
            node = (WidgetNode) iterator.next();
            node.reset();
        }

        iterator = widgets.iterator();

        while (iterator.hasNext()) {
            node = (WidgetNode) iterator.next();
            if (node.widget != this.container) {
                node.apply();
            }
        }

        // Orientation 0 groups grow from the root's horizontal node and orientation 1 groups from
        // its vertical node.
        this.groups.clear();
        this.walkNode(this.root.horizontalNode, 0, this.groups);
        this.walkNode(this.root.verticalNode, 1, this.groups);

        this.dirty = false;
    }

    /**
     * Returns the largest extent that any group on the given axis needs inside container, narrowed
     * to int with a cast. A group counts for orientation 0 when its root is a TypedNode of that
     * orientation or a RootNode, and for orientation 1 when its root is a matching TypedNode or a
     * Guideline2; any other group contributes 0. With no groups the result is 0.
     */
    public final int computeSpan(ConstraintContainer container, int orientation) {
        int groupCount = this.groups.size();
        long max = 0L;

        for (int i = 0; i < groupCount; ++i) {
            ChainBoundsCalculator group = this.groups.get(i);
            WidgetNode rootNode = group.root;
            long runSpan = 0L;
            boolean bias1;
            if (rootNode instanceof TypedNode) {
                bias1 = ((TypedNode) rootNode).orientation == orientation;
            } else {
                if (orientation == 0) {
                    bias1 = rootNode instanceof RootNode;
                } else {
                    bias1 = rootNode instanceof Guideline2;
                }
            }
            if (bias1) {
                ResolutionAnchor startNode;
                ResolutionAnchor endNode;

                if (orientation == 0) {
                    startNode = container.horizontalNode.start;
                } else {
                    startNode = container.verticalNode.start;
                }

                if (orientation == 0) {
                    endNode = container.horizontalNode.end;
                } else {
                    endNode = container.verticalNode.end;
                }

                // Which container edges the group's root node is attached to selects one of the
                // four span formulas below.
                boolean startHasAnchor = rootNode.start.targets.contains(startNode);
                boolean endHasAnchor = rootNode.end.targets.contains(endNode);
                long size = rootNode.getSize();
                // Attached on both sides: the free space on each side is split by the chain bias,
                // and the sum is truncated to a whole number.
                if (startHasAnchor && endHasAnchor) {
                    long startLimit = group.computeEarliestFinish(rootNode.start, 0L);
                    long endLimit = group.computeLatestStart(rootNode.end, 0L);
                    long startSide = startLimit - size;
                    if (startSide >= -rootNode.end.margin) {
                        startSide += rootNode.end.margin;
                    }

                    long endSide = -endLimit - size - rootNode.start.margin;
                    if (endSide >= rootNode.start.margin) {
                        endSide -= rootNode.start.margin;
                    }

                    c51 widget = rootNode.widget;
                    float bias;
                    if (orientation == 0) {
                        bias = widget.horizontalChainBias;
                    } else if (orientation == 1) {
                        bias = widget.verticalChainBias;
                    } else {
                        bias = -1.0F;
                    }

                    float totalSize;
                    // A bias of 0 or below, including the -1 used off the two axes, leaves
                    // totalSize at 0. Otherwise, for example, bias 0.5 with startSide 100 and
                    // endSide 60 gives 200 + 120 = 320 and leftSize 160.
                    if (bias > 0.0F) {
                        totalSize = (long) (startSide / (1.0F - bias) + endSide / bias);
                    } else {
                        totalSize = 0.0F;
                    }

                    long leftSize = (long) (totalSize * bias + 0.5F);
                    long rightSize = (long) MiscUtils2.lerp(1.0F, bias, totalSize, 0.5F);
                    leftSize += size;
                    leftSize += rightSize;
                    runSpan = leftSize + rootNode.start.margin - rootNode.end.margin;
                } else if (startHasAnchor) {
                    runSpan = Math.max(group.computeEarliestFinish(rootNode.start, rootNode.start.margin), size + rootNode.start.margin);
                } else if (endHasAnchor) {
                    runSpan = Math.max(-group.computeLatestStart(rootNode.end, rootNode.end.margin), size - rootNode.end.margin);
                } else {
                    // Attached on neither side: just the node's size adjusted by both margins.
                    runSpan = size + rootNode.start.margin - rootNode.end.margin;
                }
            }

            max = Math.max(max, runSpan);
        }

        return (int) max;
    }

    /**
     * Starts a fresh group, with a null currentGroup, for each ungrouped dependent of the node's
     * start and end; a WidgetNode dependent enters through its own start or end anchor. In
     * orientation 1 the node is cast to Guideline2 and the dependents of its third anchor are
     * walked too, so a vertical walk needs a Guideline2 or the cast throws ClassCastException.
     */
    public final void walkNode(WidgetNode widget, int orientation, ArrayList<ChainBoundsCalculator> collector) {
        int count = widget.start.dependents.size();
        int i;
        Dependent dependent;
        for (i = 0; i < count; ++i) {
            dependent = (Dependent) widget.start.dependents.get(i);
            if (dependent instanceof ResolutionAnchor) {
                this.assignGroup((ResolutionAnchor) dependent, orientation, 0, widget.end, collector, null);
            } else if (dependent instanceof WidgetNode) {
                this.assignGroup(((WidgetNode) dependent).start, orientation, 0, widget.end, collector, null);
            }
        }

        count = widget.end.dependents.size();
        for (i = 0; i < count; ++i) {
            dependent = (Dependent) widget.end.dependents.get(i);
            if (dependent instanceof ResolutionAnchor) {
                this.assignGroup((ResolutionAnchor) dependent, orientation, 1, widget.start, collector, null);
            } else if (dependent instanceof WidgetNode) {
                this.assignGroup(((WidgetNode) dependent).end, orientation, 1, widget.start, collector, null);
            }
        }

        if (orientation == 1) {
            Iterator iterator = ((Guideline2) widget).anchor.dependents.iterator();

            while (iterator.hasNext()) {
                dependent = (Dependent) iterator.next();
                if (dependent instanceof ResolutionAnchor) {
                    this.assignGroup((ResolutionAnchor) dependent, orientation, 2, (ResolutionAnchor) null, collector, null);
                }
            }
        }

    }

    /**
     * Sends the requested behaviour and size for each axis to the measure callback through
     * tempMeasure, then copies the measured width, height, baseline flag and baseline onto the
     * child. Callers pass 0 as the size when they ask for wrap (2).
     */
    public final void measureWidget(c51 constraintWidget, int horizontalBehavior, int width, int verticalBehavior, int height) {
        Measurer.MeasureResult result = this.tempMeasure;
        result.horizontalBehavior = horizontalBehavior;
        result.verticalBehavior = verticalBehavior;
        result.width = width;
        result.height = height;

        // the measure callback writes the measured size and baseline into the result
        ConstraintLayout.b listener = (ConstraintLayout.b) layoutBuilder;
        listener.b(constraintWidget, result);
        constraintWidget.setWidth(result.measuredWidth);
        constraintWidget.setHeight(result.measuredHeight);
        Measurer.MeasureResult result1 = this.tempMeasure;
        constraintWidget.hasBaseline = result1.hasBaseline;
        constraintWidget.setBaseline(result1.baseline);
    }


    /**
     * A later pass over root's unsolved children, once their dimension nodes may have resolved. If
     * both sides are resolved, both are measured as fixed at their offsets. If one side is
     * resolved and the other is wrap or mode-1 match constraint, the resolved side is measured as
     * fixed and the other as wrap.
     */
    public final void resolveDimensions() {
        for (c51 widget : this.root.children) {

            if (!widget.solved) {
                int[] dimensions = widget.dimensionBehaviors;
                int widthMode = dimensions[0];
                int heightMode = dimensions[1];
                // && binds tighter than ||, so this means wrap, or match constraint in mode 1.
                boolean horizontalBehaviorMatchConstraintsWithFixedRatio = widthMode == 2 || widthMode == 3 && widget.horizontalMatchMode == 1;
                boolean verticalBehaviorMatchConstraintsFixedRatio = heightMode == 2 || heightMode == 3 && widget.verticalMatchMode == 1;
                boolean horizontalResolved = widget.horizontalNode.dimension.resolved;
                boolean verticalResolved = widget.verticalNode.dimension.resolved;
                if (horizontalResolved && verticalResolved) {
                    this.measureWidget(widget, 1, widget.horizontalNode.dimension.offset, 1, widget.verticalNode.dimension.offset);
                    widget.solved = true;
                } else if (horizontalResolved && verticalBehaviorMatchConstraintsFixedRatio) {
                    this.measureWidget(widget, 1, widget.horizontalNode.dimension.offset, 2, widget.verticalNode.dimension.offset);
                    // A match-constraint height gets its wrap size only as targetPosition and
                    // stays unsolved; a wrap height is resolved and the child is marked solved.
                    if (heightMode == 3) {
                        widget.verticalNode.dimension.targetPosition = widget.getHeight();
                    } else {
                        widget.verticalNode.dimension.resolve(widget.getHeight());
                        widget.solved = true;
                    }
                } else if (verticalResolved && horizontalBehaviorMatchConstraintsWithFixedRatio) {
                    this.measureWidget(widget, 2, widget.horizontalNode.dimension.offset, 1, widget.verticalNode.dimension.offset);
                    if (widthMode == 3) {
                        widget.horizontalNode.dimension.targetPosition = widget.getWidth();
                    } else {
                        widget.horizontalNode.dimension.resolve(widget.getWidth());
                        widget.solved = true;
                    }
                }

                // Children solved in this pass notify their vertical node's listener with
                // anchorValue, when a listener is set.
                if (widget.solved && widget.verticalNode.listener != null) {
                    widget.verticalNode.listener.onAnchorResolved(widget.anchorValue);
                }
            }
        }

    }
}
