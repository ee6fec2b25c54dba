package app.lanravo.selravo.vlogging.trimcut.utils;

import android.content.Context;

/**
 * appContext must be set before UnitConverter.dpToPx is called, or that call throws.
 */
public class BaseUtils {

    // Context used by UnitConverter to read display metrics
    public static Context appContext;
}
