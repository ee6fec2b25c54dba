/*
 * Maps small integer codes to fixed labels: a role code to "Admin" or "Member", and a key code
 * from 1 to 10 to a parameter name. Any other code makes either method throw NullPointerException
 * through throw null.
 */
package obfuscated;

public final class ParamNames {
    public static String roleName(int role) {
        if (role != 1) {
            if (role == 2) {
                return "Member";
            }
            // Reached for every role other than 1 and 2, such as 0 or 3.
            throw null;
        }
        return "Admin";
    }

    public static String keyName(int key) {
        switch (key) {
            case 10:
                return "timer";
            case 9:
                return "INDEX";
            case 8:
                return "SET_ID";
            case 7:
                return "REQUEST_STATUS";
            case 6:
                return "THUMBNAIL_LOAD_TIME_MS";
            case 5:
                return "AD_SRC";
            case 4:
                return "VIEW_SRC";
            case 3:
                return "BUFFERING_STATE_COUNT";
            case 2:
                return "CLICK_POS";
            case 1:
                return "CONTENT_ID";
            default:
                throw null;
        }
    }
}
