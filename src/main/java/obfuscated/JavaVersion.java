/*
 * Works out the Java major version once from the java.version system property, falling back to 6
 * when nothing parses.
 */
package obfuscated;

public final class JavaVersion {
    public static final int MAJOR_VERSION;

    static {
        int fallbackVersion;
        int parseInt;
        String property = System.getProperty("java.version");
        int version = -1;
        try {
            // Legacy "1.x" strings use the second part: "1.8.0_292" splits on dots and underscores
            // into 1, 8, 0, 292 and gives 8, while "11.0.2" gives 11.
            String[] split = property.split("[._]");
            int firstPart = Integer.parseInt(split[0]);
            if (firstPart != 1 || split.length <= 1) {
                parseInt = firstPart;
            } else {
                parseInt = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException e) {
            parseInt = -1;
        }
        // If the first part is not numeric, the leading digits are used instead: "17-ea" gives 17.
        // A string with no leading digit parses "", fails to -1 and ends as 6.
        if (parseInt == -1) {
            try {
                StringBuilder sb = new StringBuilder();
                for (int index = 0; index < property.length(); index++) {
                    char charAt = property.charAt(index);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                fallbackVersion = Integer.parseInt(sb.toString());
            } catch (NumberFormatException e2) {
                fallbackVersion = -1;
            }
            version = fallbackVersion;
        } else {
            version = parseInt;
        }
        if (version == -1) {
            version = 6;
        }
        MAJOR_VERSION = version;
    }
}
