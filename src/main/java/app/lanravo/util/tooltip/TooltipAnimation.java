package app.lanravo.util.tooltip;

/**
 * How a tooltip appears; the callers pass a type number (0 or 1). A tooltip with an animation
 * fades in.
 */
public class TooltipAnimation {

    public final int type;

    public TooltipAnimation(int type) {
        this.type = type;
    }
}
