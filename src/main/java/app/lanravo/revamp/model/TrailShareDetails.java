/*
 * Models the reply to a request for sharing a trail: a status and a message at the top, and under
 * "data" a popup setting and the trail being shared with its text for each channel. Gson reads
 * each JSON key named in @SerializedName into the field beneath it. Gson sets fields directly, so
 * the getters and setters play no part in parsing. @Expose is on every field, so a Gson built to
 * skip unexposed fields still reads and writes all of them. The nesting follows the JSON:
 * TrailShareDetails holds Data, Data holds Popup and Trail, Trail holds ShareInfo, and ShareInfo
 * holds five channel blocks that share the same four keys.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrailShareDetails {

    /**
     * status starts as an empty string when the object is made with new, so getStatus returns ""
     * rather than null until a value is set.
     */
    @Expose
    @SerializedName("status")
    private String status = "";
    /**
     * message follows the same rule as status: it starts as "" and holds whatever text the reply
     * carries under "message".
     */
    @Expose
    @SerializedName("message")
    private String message = "";
    /**
     * data has no initializer, so getData returns null until it is set; check it before calling
     * getPopup or getTrail on the result.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Data is a non-static inner class, so code that builds one by hand writes details.new Data(),
     * and each instance carries a hidden link to its TrailShareDetails. Its two fields come from
     * the "popup" and "trail" keys of the reply's data object, and both start as null.
     */
    public class Data {
        @Expose
        @SerializedName("popup")
        private Popup popup;
        @Expose
        @SerializedName("trail")
        private Trail trail;

        public Popup getPopup() {
            return popup;
        }

        public Trail getTrail() {
            return trail;
        }

        public void setPopup(Popup popup) {
            this.popup = popup;
        }

        /**
         * The parameter is named trails but holds a single Trail, which is stored as the same
         * reference that was passed in.
         */
        public void setTrail(Trail trails) {
            this.trail = trails;
        }

        /**
         * Popup pairs a type string with a show flag. show is a primitive boolean, so it reads
         * false whenever nothing has set it and can never be null. type starts as "".
         */
        public class Popup {
            @Expose
            @SerializedName("type")
            private String type = "";
            @Expose
            @SerializedName("show")
            private boolean show = false;

            public String getType() {
                return type;
            }

            /**
             * The boolean getter uses the is prefix, so a JSON value "show": true comes back here
             * as isShow() returning true.
             */
            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Trail holds the shared trail's name and image, both starting as "", and shareInfo, which
         * starts as null. Like every nested class here it needs an enclosing instance, in this
         * case a Data, to be built by hand.
         */
        public class Trail {
            @Expose
            @SerializedName("name")
            private String name = "";
            @Expose
            @SerializedName("image")
            private String image = "";
            @Expose
            @SerializedName("shareInfo")
            private ShareInfo shareInfo;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public ShareInfo getShareInfo() {
                return shareInfo;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setShareInfo(ShareInfo shareInfo) {
                this.shareInfo = shareInfo;
            }

            /**
             * ShareInfo holds one block for each channel under the JSON keys messenger, whatsapp,
             * facebook, instagram and default. Any of the five fields is null until it is set, so
             * check the result of each getter before reading its caption, link or text.
             */
            public class ShareInfo {
                @Expose
                @SerializedName("messenger")
                private Messenger messenger;
                @Expose
                @SerializedName("whatsapp")
                private Whatsapp whatsapp;
                @Expose
                @SerializedName("facebook")
                private Facebook facebook;
                @Expose
                @SerializedName("instagram")
                private Instagram instagram;
                @Expose
                @SerializedName("default")
                private Default defaultInfo;

                /**
                 * ShareInfo.Default in this signature and the bare Default used on the field name
                 * the same nested type.
                 */
                public ShareInfo.Default getDefaultInfo() {
                    return defaultInfo;
                }

                public Facebook getFacebook() {
                    return facebook;
                }

                public Instagram getInstagram() {
                    return instagram;
                }

                public Messenger getMessenger() {
                    return messenger;
                }

                public Whatsapp getWhatsapp() {
                    return whatsapp;
                }

                public void setDefaultInfo(ShareInfo.Default defaultInfo) {
                    this.defaultInfo = defaultInfo;
                }

                public void setFacebook(Facebook facebook) {
                    this.facebook = facebook;
                }

                public void setInstagram(Instagram instagram) {
                    this.instagram = instagram;
                }

                public void setMessenger(Messenger messenger) {
                    this.messenger = messenger;
                }

                public void setWhatsapp(Whatsapp whatsapp) {
                    this.whatsapp = whatsapp;
                }

                /**
                 * Default holds caption, link, fullText and downloadUrl under the same JSON keys
                 * as the four channel classes below. The five classes share no supertype or
                 * interface, so code that chooses a channel calls that type's own getters rather
                 * than treating them through one common type.
                 */
                public class Default {
                    @Expose
                    @SerializedName("caption")
                    private String caption = "";
                    @Expose
                    @SerializedName("link")
                    private String link = "";
                    @Expose
                    @SerializedName("fullText")
                    private String fullText = "";
                    /**
                     * Unlike the three fields above it, downloadUrl has no initializer. It
                     * therefore starts as null rather than "", and getDownloadUrl can return null
                     * even when the other getters return strings.
                     */
                    @Expose
                    @SerializedName("downloadUrl")
                    private String downloadUrl;

                    public String getCaption() {
                        return caption;
                    }

                    public String getDownloadUrl() {
                        return downloadUrl;
                    }

                    public String getFullText() {
                        return fullText;
                    }

                    public String getLink() {
                        return link;
                    }

                    public void setCaption(String caption) {
                        this.caption = caption;
                    }

                    public void setDownloadUrl(String downloadUrl) {
                        this.downloadUrl = downloadUrl;
                    }

                    public void setFullText(String fullText) {
                        this.fullText = fullText;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }
                }

                /**
                 * Facebook has the same four keys as Default. caption, link and fullText start as
                 * "", and downloadUrl starts as null. For example, a block
                 * {"caption":"Look","link":"L"} sets only caption and link.
                 */
                public class Facebook {
                    @Expose
                    @SerializedName("caption")
                    private String caption = "";
                    @Expose
                    @SerializedName("link")
                    private String link = "";
                    @Expose
                    @SerializedName("fullText")
                    private String fullText = "";
                    /**
                     * Has no initializer, so it stays null until a value is set, as in Default.
                     */
                    @Expose
                    @SerializedName("downloadUrl")
                    private String downloadUrl;

                    public String getCaption() {
                        return caption;
                    }

                    public String getDownloadUrl() {
                        return downloadUrl;
                    }

                    public String getFullText() {
                        return fullText;
                    }

                    public String getLink() {
                        return link;
                    }

                    public void setCaption(String caption) {
                        this.caption = caption;
                    }

                    public void setDownloadUrl(String downloadUrl) {
                        this.downloadUrl = downloadUrl;
                    }

                    public void setFullText(String fullText) {
                        this.fullText = fullText;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }
                }

                /**
                 * Instagram repeats the four keys and starting values of Default. A change to one
                 * channel's fields is not carried to the others, because each class declares its
                 * own copies.
                 */
                public class Instagram {
                    @Expose
                    @SerializedName("caption")
                    private String caption = "";
                    @Expose
                    @SerializedName("link")
                    private String link = "";
                    @Expose
                    @SerializedName("fullText")
                    private String fullText = "";
                    /**
                     * Has no initializer and so starts as null, unlike caption, link and fullText.
                     */
                    @Expose
                    @SerializedName("downloadUrl")
                    private String downloadUrl;

                    public String getCaption() {
                        return caption;
                    }

                    public String getDownloadUrl() {
                        return downloadUrl;
                    }

                    public String getFullText() {
                        return fullText;
                    }

                    public String getLink() {
                        return link;
                    }

                    public void setCaption(String caption) {
                        this.caption = caption;
                    }

                    public void setDownloadUrl(String downloadUrl) {
                        this.downloadUrl = downloadUrl;
                    }

                    public void setFullText(String fullText) {
                        this.fullText = fullText;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }
                }

                /**
                 * Messenger has the same layout as Default: caption, link and fullText start as
                 * "", and downloadUrl starts as null.
                 */
                public class Messenger {
                    @Expose
                    @SerializedName("caption")
                    private String caption = "";
                    @Expose
                    @SerializedName("link")
                    private String link = "";
                    @Expose
                    @SerializedName("fullText")
                    private String fullText = "";
                    /**
                     * Like the other channels, this is the one field here that starts as null.
                     */
                    @Expose
                    @SerializedName("downloadUrl")
                    private String downloadUrl;

                    public String getCaption() {
                        return caption;
                    }

                    public String getDownloadUrl() {
                        return downloadUrl;
                    }

                    public String getFullText() {
                        return fullText;
                    }

                    public String getLink() {
                        return link;
                    }

                    public void setCaption(String caption) {
                        this.caption = caption;
                    }

                    public void setDownloadUrl(String downloadUrl) {
                        this.downloadUrl = downloadUrl;
                    }

                    public void setFullText(String fullText) {
                        this.fullText = fullText;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }
                }

                /**
                 * Whatsapp has the same four keys as the other channel classes. Gson fills it from
                 * the "whatsapp" key of shareInfo.
                 */
                public class Whatsapp {
                    @Expose
                    @SerializedName("caption")
                    private String caption = "";
                    @Expose
                    @SerializedName("link")
                    private String link = "";
                    @Expose
                    @SerializedName("fullText")
                    private String fullText = "";
                    /**
                     * Has no initializer and starts as null. Check it before use, as in the other
                     * channel blocks.
                     */
                    @Expose
                    @SerializedName("downloadUrl")
                    private String downloadUrl;

                    public String getCaption() {
                        return caption;
                    }

                    public String getDownloadUrl() {
                        return downloadUrl;
                    }

                    public String getFullText() {
                        return fullText;
                    }

                    public String getLink() {
                        return link;
                    }

                    public void setCaption(String caption) {
                        this.caption = caption;
                    }

                    public void setDownloadUrl(String downloadUrl) {
                        this.downloadUrl = downloadUrl;
                    }

                    public void setFullText(String fullText) {
                        this.fullText = fullText;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }
                }
            }
        }
    }
}
