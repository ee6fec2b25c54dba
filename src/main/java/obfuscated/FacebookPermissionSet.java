/*
 * A HashSet filled with three permission name strings on construction.
 */
package obfuscated;

import java.util.HashSet;

public final class FacebookPermissionSet extends HashSet<String> {
    {
        add("ads_management");
        add("create_event");
        add("rsvp_event");
    }
}
