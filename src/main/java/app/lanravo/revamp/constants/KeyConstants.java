/*
 * Declares the KeyConstants interface with a nested Notification interface; neither declares
 * members.
 */
package app.lanravo.revamp.constants;

public interface KeyConstants {


    /**
     * As a member of an interface, this nested interface is implicitly public and static.
     */
    interface Notification {

    }


}
