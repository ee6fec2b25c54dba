/*
 * Maps the indexes 1 to 7 to fixed event or element name strings; any other index, including 0 and
 * negatives, reaches throw null and raises a NullPointerException.
 */
package obfuscated;

public final class ButtonNames {
    public static String nameForIndex(int i) {
        if(i == 1) {
            return "btn_selravo_cash_journey";
        }
        if(i == 2) {
            return "btn_coin_icon";
        }
        if(i == 3) {
            return "snackbar_on_L2";
        }
        if(i == 4) {
            return "btn_verify_details_start";
        }
        if(i == 5) {
            return "btn_verify_details_continue";
        }
        if(i == 6) {
            return "btn_check_balance";
        }
        if(i == 7) {
            return "DEEPLINK";
        }
        throw null;
    }
}
