/*
 * Mutable holder for a trail's label, title, count, size and untyped items.
 */
package obfuscated;

import java.util.ArrayList;

public final class TrailInfo {

    public String label;
    public String title;
    public int count;
    public float height = 0;
    public float width;
    public ArrayList items;

}
