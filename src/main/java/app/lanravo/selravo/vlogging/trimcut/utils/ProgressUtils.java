/*
 * Holds one static Dialog reference that any code can read or replace.
 */
package app.lanravo.selravo.vlogging.trimcut.utils;

import android.app.Dialog;

public class ProgressUtils {

    public static Dialog progressDialog;
}
