/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package app.lanravo.selravo.vlogging.trimcut.interfaces;

public interface OnTrimVideoListener {

}
