package app.lanravo.revamp.utils.deviceinfo;

/**
 * The device facts that DeviceInfo.getDeviceProperty reads.
 */
public enum Device {
    DEVICE_HARDWARE_MODEL,
    DEVICE_MANUFACTURE,
    DEVICE_SYSTEM_NAME,
    DEVICE_ANDROID_VERSION
}
