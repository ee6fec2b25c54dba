/*
 * Holds the folder path under external storage where vlog videos are kept.
 */
package app.lanravo.selravo.vlogging.activity;

import android.os.Environment;

public class CONSTANTS {
    public static final String VLOG_DIRECTORY = Environment.getExternalStorageDirectory().toString() + "/DCIM/vlogs";
}
