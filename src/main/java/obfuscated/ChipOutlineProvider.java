/*
 * Supplies a Chip's outline for view shadows and clipping by copying the outline from the chip's
 * drawable.
 */
package obfuscated;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override // android.view.ViewOutlineProvider
    @TargetApi(21)
    public final void getOutline(View view, @NonNull Outline outline) {
        ChipDrawable drawable = (ChipDrawable) this.chip.getChipDrawable();
        // With no chip drawable there is no shape to copy, so an alpha of 0 marks the outline
        // fully transparent and no shadow is cast from it.
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
