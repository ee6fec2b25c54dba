/*
 * A widget that holds an ordered list of child widgets. It draws itself and then each child in
 * list order. reset empties the list before the base reset, and updateChildren walks down through
 * nested layers.
 */
package obfuscated;

import java.util.ArrayList;

public class CompositeLayer extends LayoutWidget
{
    public ArrayList<LayoutWidget> children;
    
    public CompositeLayer() {
        this.children = new ArrayList<LayoutWidget>();
    }
    
    @Override
    public final void draw(final DrawingContext drawingContext) {
        super.draw(drawingContext);
        // The size is read once, so children added during the loop are not drawn in this pass.
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            this.children.get(i).draw(drawingContext);
        }
    }
    
    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }
    
    // Recurses only into nested containers.
    public void updateChildren() {
        // children is a public field that can be reassigned, so it is null-checked here.
        if (this.children == null) {
            return;
        }
        for (int size = this.children.size(), i = 0; i < size; ++i) {
            final LayoutWidget obj = this.children.get(i);
            if (obj instanceof CompositeLayer) {
                ((CompositeLayer)obj).updateChildren();
            }
        }
    }
}
