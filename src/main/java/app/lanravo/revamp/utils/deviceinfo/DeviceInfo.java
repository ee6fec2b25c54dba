package app.lanravo.revamp.utils.deviceinfo;

import android.content.Context;
import android.os.Build;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Facts about this device that requests carry: its name and its IP address.
 */
public final class DeviceInfo {
    private DeviceInfo() {}

    /** Maker and model, e.g. "Google Pixel 7"; the model alone when it already starts with the maker. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return (manufacturer + " " + model).trim();
    }

    /**
     * The first address of an up interface that is not a loopback address: an IPv4 one when useIPv4 is true,
     * else an IPv6 one (without its zone suffix). "" when there is none.
     */
    public static String getIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) continue;
                    String host = address.getHostAddress();
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) return host;
                    if (!useIPv4 && !isIPv4) {
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase();
                    }
                }
            }
        } catch (Exception ignored) {
            // no readable interface: no address
        }
        return "";
    }

    /** One device fact: the model, the maker, the system name ("Android") or the Android release. */
    public static String getDeviceProperty(Context context, Device device) {
        switch (device) {
            case DEVICE_HARDWARE_MODEL:
                return Build.MODEL;
            case DEVICE_MANUFACTURE:
                return Build.MANUFACTURER;
            case DEVICE_SYSTEM_NAME:
                return "Android";
            case DEVICE_ANDROID_VERSION:
                return Build.VERSION.RELEASE;
            default:
                return "";
        }
    }

    /** The same fact as getDeviceProperty (the name some callers use). */
    public static String getDeviceInfo(Context context, Device device) {
        return getDeviceProperty(context, device);
    }
}
