/*
 * Maps short connection labels such as "Wifi" or "4G" to constants, and maps a label back to its
 * constant through fromName.
 */
package obfuscated;

public enum ConnectionType {
    WI_FI("Wifi")
    ,TWO_G("2G")
    ,TWO_C("2C")
    ,THREE_C("3C")
    ,THREE_G("3G")
    ,FOUR_G("4G")
    ,FIVE_G("5G")
    ,NO_CONNECTION("0")
    ,UNKOWN("-1");

    private String connectionType;
    ConnectionType(String type) {
        this.connectionType = type;
    }

    /**
     * Compares labels ignoring case, so "wifi" and "WIFI" both give WI_FI. Null or any unmatched
     * text falls through to NO_CONNECTION, not UNKOWN.
     */
    public static ConnectionType fromName(String name) {
        for (ConnectionType type : ConnectionType.values()) {
            if (type.connectionType.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return NO_CONNECTION; //return no connection if nothing matches
    }

    public String getConnectionType(){
        return this.connectionType;
    }
}
