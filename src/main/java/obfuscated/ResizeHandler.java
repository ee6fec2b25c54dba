package obfuscated;

public final class ResizeHandler extends ConstraintWidget {
    public int orientation = 0;

    /**
     * Set by setTargetMargin and reported by both y() and z(). It is cleared only by the first
     * branch of c().
     */
    public boolean needsUpdate;
    /**
     * -1 marks the field as unset. c() checks guideBegin first, then guideEnd, then guidePercent,
     * so with guideBegin 20 and guidePercent 0.5 only the 20 is used.
     */
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public ConstraintAnchor anchor = J;

    /**
     * R ends up holding only anchor, and every slot of Q is pointed at the same anchor.
     */
    public ResizeHandler() {
        orientation = 0;
        R.clear();
        R.add(anchor);
        final int mAnchorLength = Q.length;
        for (int i = 0; i < mAnchorLength; i++) {
            Q[i] = anchor;
        }

    }

    /**
     * Passes offset to anchor.j and raises needsUpdate, so the next c() takes its first branch,
     * provided anchor.c is also true.
     */
    public void setTargetMargin(int offset) {
        anchor.j(offset);
        needsUpdate = true;
    }


    /**
     * Passing the current value returns early and leaves R and Q untouched. Any value other than 1
     * selects J, in the same way as 0.
     */
    public void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        R.clear();
        if (this.orientation == 1) {
            anchor = I;
        } else {
            anchor = J;
        }
        R.add(anchor);
        final int mAnchorLength = Q.length;
        for (int i = 0; i < mAnchorLength; i++) {
            Q[i] = anchor;
        }
    }

    @Override
    public boolean d() {
        return true;
    }

    @Override
    public ConstraintAnchor h(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT:
            case RIGHT: {
                if (orientation == 1) {
                    return anchor;
                }
                return null;
            }
            case TOP:
            case BOTTOM: {
                if (orientation == 0) {
                    return anchor;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean y() {
        return needsUpdate;
    }

    @Override
    public boolean z() {
        return needsUpdate;
    }

    @Override
    public void c(LinearSystem system, boolean optimize) {
        // Returns without adding anything when U is null.
        final ConstraintWidget parent = (ConstraintWidgetContainer) U;
        if (parent == null) {
            return;
        }
        ConstraintAnchor left = parent.h(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = parent.h(ConstraintAnchor.Type.RIGHT);
        // The check reads U.T[0] for orientation 1 and U.T[1] for orientation 0; a value of 2
        // turns on the wrapContent terms.
        boolean wrapContent = U != null && U.T[0] == 2;

        if (orientation == 0) {
            left = parent.h(ConstraintAnchor.Type.TOP);
            right = parent.h(ConstraintAnchor.Type.BOTTOM);
            wrapContent = U != null && U.T[1] == 2;
        }

        // When needsUpdate and anchor.c are both set, anchor.c() is passed to system.e. The f
        // terms for whichever guide is set are added only under wrapContent. The flag is then
        // cleared and the offset terms below are skipped.
        if (needsUpdate && anchor.c) {
            final SolverVariable dim = system.l(anchor);
            system.e(dim, anchor.c());
            if (guideBegin != -1) {
                if (wrapContent) {
                    system.f(system.l(right), dim, 0, 5);
                }
            } else if (guideEnd != -1) {
                if (wrapContent) {
                    final SolverVariable finalDimension = system.l(right);
                    system.f(dim, system.l(left), 0, 5);
                    system.f(finalDimension, dim, 0, 5);
                }
            }
            needsUpdate = false;
            return;
        }

        if (guideBegin != -1) {
            SolverVariable dim = system.l(anchor);
            // guideBegin is passed as the distance from left. For example, guideBegin 20 gives
            // d(dim, left, 20, 8).
            system.d(dim, system.l(left), guideBegin, 8);
            if (wrapContent) {
                system.f(system.l(right), dim, 0, 5);
            }

        } else if (guideEnd != -1) {
            SolverVariable dim = system.l(anchor);
            SolverVariable finalDimension = system.l(right);
            // guideEnd is measured from right and passed negated, so guideEnd 30 becomes -30
            // against right's variable.
            system.d(dim, finalDimension, -guideEnd, 8);
            if (wrapContent) {
                system.f(dim, system.l(left), 0, 5);
                system.f(finalDimension, dim, 0, 5);
            }
        } else if (guidePercent != -1.0f) {
            SolverVariable dim = system.l(anchor);
            SolverVariable finalDimension = system.l(right);
            float percent = guidePercent;

            // The row holds dim with coefficient -1 and right's variable with coefficient
            // guidePercent. For example, 0.25 gives the pair (-1, 0.25).
            ArrayRow row = system.m();
            row.d.a(dim, -1.0f);
            row.d.a(finalDimension, percent);
            system.c(row);
        }
    }

    @Override
    public void N(LinearSystem system, boolean optimize) {
        if (U == null) {
            return;
        }
        int position = system.o(anchor);
        if (orientation == 1) {
            Z = position;
            a0 = 0;
            G(U.k());
            L(0);
        } else {
            Z = 0;
            a0 = position;
            L(U.o());
            G(0);
        }
    }
}
