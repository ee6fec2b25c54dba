// Stand-in for the blur-behind library's completion callback (kept in the tree under the rewritten package
// app.lanravo.ui.widgets.blur; no registry serves it under that name).
package app.lanravo.ui.widgets.blur;

public interface OnBlurCompleteListener {
    void onBlurComplete();
}
