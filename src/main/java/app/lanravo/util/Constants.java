/*
 * Holds one app-wide shared constant, a throttle value of 400.
 */
package app.lanravo.util;

public interface Constants {

    Long PRODUCT_PLACEMENT_THROTTLE = 400L;


}
