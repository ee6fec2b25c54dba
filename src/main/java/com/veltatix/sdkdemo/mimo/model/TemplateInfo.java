/*
 * Serializable description of one template: its background video, cover, preview, music, ending
 * filter and watermark, fonts, captions, tag and name with their translations, plus a list of
 * per-shot settings. Each ShotInfo carries that shot's source, timing, filter, transition and blur
 * data and a list of SpeedInfo entries, each holding a start, an end, two speed values and a
 * duration. Every member only stores and returns values; none computes or validates anything. The
 * nested types are inner (non-static) classes, so each instance is bound to an enclosing object of
 * the class that declares it.
 */
package com.veltatix.sdkdemo.mimo.model;

import java.io.Serializable;
import java.util.List;

//模板model
public class TemplateInfo implements Serializable {
    private String backgroundVideo;
    private String backgroundVideoStoryBoard;
    private String cover;
    private String endingFilter;
    /**
     * endingFilterLen, like musicDuration, shotsNumber and the shot fields duration and transLen,
     * is held as text, so any numeric use needs parsing, which can fail on null or malformed
     * values.
     */
    private String endingFilterLen;
    private String endingWatermark;
    /**
     * Read and written through getFolderPath and setFolderPath, whose names drop the m prefix.
     */
    private String mFolderPath;
    /**
     * setFontName stores the caller's list itself rather than a copy and getFontName returns that
     * same list, so edits through either reference change this template; shotInfos and
     * titleCaption behave the same way.
     */
    private List<String> fontName;
    //是否为内置模板
    private boolean mIsBuildInTemp;


    private String music;

    private String musicDuration;

    private String name;

    private String preview;

    private List<ShotInfo> shotInfos;

    /**
     * Kept apart from shotInfos and never updated from it, so it need not match that list's size.
     */
    private String shotsNumber;

    private String supportedAspectRatio;

    private String tag;

    /**
     * tagTranslation and translation both hold Translation entries and have getters but no setters
     * in this class.
     */
    private List<Translation> tagTranslation;

    private String timelineFilter;

    private List<TitleCaption> titleCaption;

    /**
     * A long that stays 0 until setTitleCaptionDuration is called.
     */
    private long titleCaptionDuration;
    private List<Translation> translation;


    public String getBackgroundVideo() {
        return backgroundVideo;
    }

    public String getBackgroundVideoStoryBoard() {
        return backgroundVideoStoryBoard;
    }

    public String getCover() {
        return cover;
    }

    public String getEndingFilter() {
        return endingFilter;
    }

    public String getEndingFilterLen() {
        return endingFilterLen;
    }

    public String getEndingWatermark() {
        return endingWatermark;
    }

    public String getFolderPath() {
        return mFolderPath;
    }

    public List<String> getFontName() {
        return fontName;
    }

    public String getMusic() {
        return music;
    }

    public String getMusicDuration() {
        return musicDuration;
    }

    public String getName() {
        return name;
    }

    public String getPreview() {
        return preview;
    }

    public List<ShotInfo> getShotInfos() {
        return shotInfos;
    }

    public String getShotsNumber() {
        return shotsNumber;
    }

    public String getSupportedAspectRatio() {
        return supportedAspectRatio;
    }

    public String getTag() {
        return tag;
    }

    public List<Translation> getTagTranslation() {
        return tagTranslation;
    }

    public String getTimelineFilter() {
        return timelineFilter;
    }

    public List<TitleCaption> getTitleCaption() {
        return titleCaption;
    }

    public long getTitleCaptionDuration() {
        return titleCaptionDuration;
    }

    public List<Translation> getTranslation() {
        return translation;
    }

    /**
     * Returns false until setIsBuildInTemp(true) is called.
     */
    public boolean isBuildInTemp() {
        return mIsBuildInTemp;
    }

    public void setBackgroundVideo(String backgroundVideo) {
        this.backgroundVideo = backgroundVideo;
    }

    public void setBackgroundVideoStoryBoard(String backgroundVideoStoryBoard) {
        this.backgroundVideoStoryBoard = backgroundVideoStoryBoard;
    }

    public void setEndingWatermark(String endingWatermark) {
        this.endingWatermark = endingWatermark;
    }

    public void setFolderPath(String folderPath) {
        this.mFolderPath = folderPath;
    }

    public void setFontName(List<String> fontName) {
        this.fontName = fontName;
    }

    public void setIsBuildInTemp(boolean isBuildInTemp) {
        this.mIsBuildInTemp = isBuildInTemp;
    }

    public void setShotInfos(List<ShotInfo> shotInfos) {
        this.shotInfos = shotInfos;
    }

    public void setSupportedAspectRatio(String supportedAspectRatio) {
        this.supportedAspectRatio = supportedAspectRatio;
    }

    public void setTitleCaption(List<TitleCaption> titleCaption) {
        this.titleCaption = titleCaption;
    }

    public void setTitleCaptionDuration(long titleCaptionDuration) {
        this.titleCaptionDuration = titleCaptionDuration;
    }

    /**
     * Entry type for tagTranslation and translation, created through an enclosing object, e.g.
     * template.new Translation().
     */
    public  class Translation implements Serializable{
        private String originalTextg;

        private String targetLanguage;

        /**
         * Public and accessed directly; no getter or setter exists for it.
         */
        public String targetText;

    }
    /**
     * One entry of titleCaption, holding just the caption text.
     */
    public  class TitleCaption implements Serializable{
        private String caption;

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }
    }
    /**
     * One entry of shotInfos, created through an enclosing TemplateInfo, e.g. template.new
     * ShotInfo().
     */
    public  class ShotInfo implements Serializable {


        private String blurXmlFile;

        /**
         * Read via canPlaced() and set via setCanPlaced; false until set.
         */
        private boolean mCanPlaced;

        private String compoundCaption;

        private String duration;

        /**
         * fileDuration, needDuration and trimIn are longs that start at 0 while duration is text;
         * nothing here relates them, so keeping them consistent is up to callers.
         */
        private long fileDuration;

        private String filter;

        /**
         * An int, not a boolean, so it stays 0 until set and callers compare its value.
         */
        private int isBlurInFront;

        /**
         * Both aspect-ratio bounds are text and are not checked against each other.
         */
        private String maxBlurRectAspectRatio;

        private String minBlurRectAspectRatio;

        private long needDuration;

        private String shot;

        private String source;

        /**
         * Stored as the caller's list reference by setSpeed and returned as-is by getSpeed.
         */
        private List<SpeedInfo> speed;

        private String trans;

        private String transLen;

        private long trimIn;

        private String xmlFile;

        /**
         * Its fields are public as well as wrapped by accessors, so code may change them without
         * passing through the setters.
         */
        public  class SpeedInfo implements Serializable{
            public String end;

            /**
             * The only numeric field here; start, end, speed0 and speed1 are text.
             */
            public long needDuration;

            public String speed0;

            public String speed1;

            public String start;

            public String getEnd() {
                return end;
            }

            public long getNeedDuration() {
                return needDuration;
            }

            public String getSpeed0() {
                return speed0;
            }

            public String getSpeed1() {
                return speed1;
            }

            public String getStart() {
                return start;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public void setNeedDuration(long needDuration) {
                this.needDuration = needDuration;
            }

            public void setSpeed0(String speed0) {
                this.speed0 = speed0;
            }

            public void setSpeed1(String speed1) {
                this.speed1 = speed1;
            }

            public void setStart(String start) {
                this.start = start;
            }
        }
        public String getBlurXmlFile() {
            return blurXmlFile;
        }

        public boolean canPlaced() {
            return mCanPlaced;
        }

        public String getCompoundCaption() {
            return compoundCaption;
        }

        public String getDuration() {
            return duration;
        }

        public long getFileDuration() {
            return fileDuration;
        }

        public String getFilter() {
            return filter;
        }

        public int getIsBlurInFront() {
            return isBlurInFront;
        }

        public String getMaxBlurRectAspectRatio() {
            return maxBlurRectAspectRatio;
        }

        public String getMinBlurRectAspectRatio() {
            return minBlurRectAspectRatio;
        }

        /**
         * Shot-level value, separate from each SpeedInfo's own needDuration; neither is derived
         * from the other here.
         */
        public long getNeedDuration() {
            return needDuration;
        }

        public String getShot() {
            return shot;
        }

        public String getSource() {
            return source;
        }

        public List<SpeedInfo> getSpeed() {
            return speed;
        }

        public String getTrans() {
            return trans;
        }

        public String getTransLen() {
            return transLen;
        }

        public long getTrimIn() {
            return trimIn;
        }

        public String getXmlFile() {
            return xmlFile;
        }

        public void setBlurXmlFile(String blurXmlFile) {
            this.blurXmlFile = blurXmlFile;
        }

        public void setCanPlaced(boolean canPlaced) {
            mCanPlaced = canPlaced;
        }

        public void setCompoundCaption(String compoundCaption) {
            this.compoundCaption = compoundCaption;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFileDuration(long fileDuration) {
            this.fileDuration = fileDuration;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        public void setIsBlurInFront(int isBlurInFront) {
            this.isBlurInFront = isBlurInFront;
        }

        public void setMaxBlurRectAspectRatio(String maxBlurRectAspectRatio) {
            this.maxBlurRectAspectRatio = maxBlurRectAspectRatio;
        }

        public void setMinBlurRectAspectRatio(String minBlurRectAspectRatio) {
            this.minBlurRectAspectRatio = minBlurRectAspectRatio;
        }

        public void setNeedDuration(long needDuration) {
            this.needDuration = needDuration;
        }

        public void setShot(String shot) {
            this.shot = shot;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSpeed(List<SpeedInfo> speed) {
            this.speed = speed;
        }

        public void setTrans(String trans) {
            this.trans = trans;
        }

        public void setTransLen(String transLen) {
            this.transLen = transLen;
        }

        public void setTrimIn(long trimIn) {
            this.trimIn = trimIn;
        }

        public void setXmlFile(String xmlFile) {
            this.xmlFile = xmlFile;
        }
    }




}
