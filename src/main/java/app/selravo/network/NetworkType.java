/*
 * Enum of connection kinds, each paired with the short string it is looked up by.
 */
package app.selravo.network;

public enum NetworkType {

    WI_FI("Wifi"),
    TWO_G("2G"),
    TWO_C("2C"),
    THREE_C("3C"),
    THREE_G("3G"),
    FOUR_G("4G"),
    FIVE_G("5G"),
    NO_CONNECTION("0"),
    UNKOWN("-1");

    private String connectionType;

    NetworkType(String connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Case-insensitive match, so "wifi" gives WI_FI; any other name, null included, gives
     * NO_CONNECTION rather than UNKOWN.
     */
    public static NetworkType fromName(String name) {
        for (NetworkType type : values()) {
            if (type.connectionType.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return NetworkType.NO_CONNECTION;
    }

    public String getConnectionType() {
        return connectionType;
    }
}
