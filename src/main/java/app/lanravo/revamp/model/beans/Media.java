/*
 * Holds one media file's path, type, location and raw duration text, and turns the duration into
 * an int and a clock string, each computed on first use and kept in private fields.
 */
package app.lanravo.revamp.model.beans;

import java.util.Formatter;

public class Media {
    public String latitude;
    public String longitude;
    public String file;
    public String type;
    public String duration;

    /**
     * -1 marks not yet parsed; a failed parse, including null text, caches 0, and later changes to
     * duration are not seen once a value is cached.
     */
    private int durationInt = -1;
    private String durationStr = "";

    public int getMediaDurationInt() {
        if (durationInt == -1) {
            try {
                durationInt = Integer.parseInt(duration);
            } catch (NumberFormatException e) {
                durationInt = 0;
            }
        }
        return durationInt;
    }

    public String getMediaDurationStr() {
        // The int is treated as milliseconds: 3725000 gives "1:02:05" and 65000 gives " 1:05" (%2d
        // pads the minutes to two places); a zero or failed duration stays "".
        if (durationStr.isEmpty() && getMediaDurationInt() > 0) {
            int secs = durationInt / 1000;
            int seconds = secs % 60;
            int minutes = secs / 60;
            minutes = minutes % 60;
            int hours = secs / 3600;

            Formatter formatter = new Formatter();
            if (hours > 0)
                durationStr = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            else
                durationStr = formatter.format("%2d:%02d", minutes, seconds).toString();
        }
        return durationStr;
    }
}
