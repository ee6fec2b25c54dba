package com.veltatix.sdkdemo.utils.dataInfo;

/**
 * One clip of the edited video as the editor screens keep it between screens: the source file,
 * the trim points inside it (in microseconds; -1 = not trimmed), the speed (-1 = not set, played
 * at 1x), mute, rotation and the colour adjustments.
 */
public class ClipInfo {
    private String filePath;
    private boolean isRecFile;
    private int rotation;
    private long trimIn = -1;
    private long trimOut = -1;
    private float speed = -1;
    private double startSpeed = 1.0;
    private double endSpeed = 1.0;
    private boolean mute;
    private float brightnessVal = 1;
    private float contrastVal = 1;
    private float saturationVal = 1;
    private float volume = 1;

    /** The clip's own sound level (1 full, 0 muted: the capture screen mutes the clips that have music). */
    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isRecFile() {
        return isRecFile;
    }

    public void setRecFile(boolean recFile) {
        isRecFile = recFile;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public void changeTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public void changeTrimOut(long trimOut) {
        this.trimOut = trimOut;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean getMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public float getBrightnessVal() {
        return brightnessVal;
    }

    public void setBrightnessVal(float brightnessVal) {
        this.brightnessVal = brightnessVal;
    }

    public float getContrastVal() {
        return contrastVal;
    }

    public void setContrastVal(float contrastVal) {
        this.contrastVal = contrastVal;
    }

    public float getSaturationVal() {
        return saturationVal;
    }

    public void setSaturationVal(float saturationVal) {
        this.saturationVal = saturationVal;
    }

    /** The speed at the clip's start and end (the Mimo trim screen sets one speed for both). */
    public double getStartSpeed() {
        return startSpeed;
    }

    public void setStartSpeed(double startSpeed) {
        this.startSpeed = startSpeed;
    }

    public double getEndSpeed() {
        return endSpeed;
    }

    public void setEndSpeed(double endSpeed) {
        this.endSpeed = endSpeed;
    }

    /** A copy of every value, for the editors' working lists (the trim screen changes its copies, not the saved clips). */
    public ClipInfo copy() {
        ClipInfo c = new ClipInfo();
        c.filePath = filePath;
        c.isRecFile = isRecFile;
        c.rotation = rotation;
        c.trimIn = trimIn;
        c.trimOut = trimOut;
        c.speed = speed;
        c.startSpeed = startSpeed;
        c.endSpeed = endSpeed;
        c.mute = mute;
        c.brightnessVal = brightnessVal;
        c.contrastVal = contrastVal;
        c.saturationVal = saturationVal;
        c.volume = volume;
        return c;
    }
}
