// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

/** A clip of a track: a file section (trimIn..trimOut) placed at inPoint..outPoint, scaled by its speed. */
public class NvsClip {
    final NvsTrack track;
    String filePath;
    long trimIn;
    long trimOut;
    long inPoint;
    double speed = 1.0;
    private NvsVolume volume = new NvsVolume(1f, 1f);

    NvsClip(NvsTrack track, String filePath, long trimIn, long trimOut) {
        this.track = track;
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public String getFilePath() { return filePath; }
    public long getTrimIn() { return trimIn; }
    public long getTrimOut() { return trimOut; }
    public long getInPoint() { return inPoint; }
    public long getOutPoint() { return inPoint + (long) ((trimOut - trimIn) / speed); }
    public int getIndex() { return track.clips.indexOf(this); }
    public double getSpeed() { return speed; }

    public long changeTrimInPoint(long newTrimIn, boolean affectSibling) {
        trimIn = Math.max(0, Math.min(newTrimIn, trimOut));
        track.relayout();
        return trimIn;
    }

    public long changeTrimOutPoint(long newTrimOut, boolean affectSibling) {
        trimOut = Math.max(trimIn, newTrimOut);
        track.relayout();
        return trimOut;
    }

    public void changeSpeed(double newSpeed) {
        if (newSpeed > 0) speed = newSpeed;
        track.relayout();
    }

    /** Moves the trim window by the offset (kept inside the file start), keeping its length. */
    public void moveTrimPoint(long offset) {
        long length = trimOut - trimIn;
        trimIn = Math.max(0, trimIn + offset);
        trimOut = trimIn + length;
        track.relayout();
    }

    public boolean changeFilePath(String path) {
        filePath = path;
        return true;
    }

    public void setVolumeGain(float left, float right) { volume = new NvsVolume(left, right); }
    public NvsVolume getVolumeGain() { return volume; }
}
