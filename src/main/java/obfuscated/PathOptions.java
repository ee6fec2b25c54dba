/*
 * Plain mutable holder of path drawing settings: visibility, title, stroke width, alpha and five
 * untyped lists.
 */
package obfuscated;

import java.util.ArrayList;

public final class PathOptions {
    public boolean visible;
    public String title;
    public float strokeWidth;
    public float alpha;
    public ArrayList points;
    public ArrayList entries;
    public ArrayList values;
    public ArrayList extras;
    public ArrayList polylines;
}
