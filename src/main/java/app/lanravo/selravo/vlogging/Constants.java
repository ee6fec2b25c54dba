/*
 * Holds the camera preview height and width in shared static fields.
 */
package app.lanravo.selravo.vlogging;

public class Constants {

    public static int previewHeight;
    public static int previewWidth;
}
