package com.veltatix.sdkdemo.utils.dataInfo;

/**
 * Written from its callers (the capture screen's compile callbacks and the PiP screen's compile listener): one
 * audio file recorded with the clips, handed to the editor through TimelineData. clear() and init() both put the
 * entry back to no file before the caller sets the path.
 */
public class RecordAudioInfo {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void clear() {
        path = null;
    }

    public void init() {
        clear();
    }
}
