/*
 * Nested-scrolling parent that also receives child layout calls with five ints and an array.
 */
package obfuscated;

import androidx.core.view.NestedScrollingParent2;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewLayoutListener extends NestedScrollingParent2 {
    void onChildLayout(@NonNull View view, int i, int i2, int i3, int i4, int i5, @NonNull int[] iArr);
}
