package app.lanravo.util.toro.media;

/**
 * A player's volume: whether it is muted, and the level (0 to 1) it plays at when not muted.
 */
public class VolumeInfo {

    public boolean mute;
    public float volume;

    public VolumeInfo(boolean mute, float volume) {
        this.mute = mute;
        this.volume = volume;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VolumeInfo)) {
            return false;
        }
        VolumeInfo other = (VolumeInfo) o;
        return mute == other.mute && Float.compare(volume, other.volume) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * (mute ? 1 : 0) + Float.floatToIntBits(volume);
    }
}
