/*
 * One media item whose selected flag the card adapter reads and flips.
 */
package app.lanravo.selravo.vlogging;

public class Media {
    public boolean selected;

    public Media() {


    }
}
