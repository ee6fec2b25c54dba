/*
 * A bottom-sheet dialog built on an Activity. It keeps the SheetListener it is given in a public
 * final field.
 */
package obfuscated;

import android.app.Activity;

public final class ActivityBottomSheet extends BaseBottomSheetDialog
{
    public final SheetListener listener;
    
    public ActivityBottomSheet(final Activity activity, final SheetListener listener) {
        super(activity);
        this.listener = listener;
    }
}
