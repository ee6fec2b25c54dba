/*
 * Models the response for one post: a status and a message beside a single SingleTrailData read
 * from the resultArray key. Each nested type is a non-static inner class, chained from TrailDetail
 * to SingleTrailData, then to UserCounts, TrailImageList, UserStatus and UserPostTrails, then to
 * PostTrailsData and SelravoCounts. Each object therefore holds a reference to its enclosing one.
 * Code outside can only create them through an enclosing instance, as in detail.new
 * SingleTrailData(). Only SingleTrailData adds logic, turning its text coordinates into numbers.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrailDetail implements Serializable {
    /**
     * The resultArray key is bound to one SingleTrailData, so the JSON value there must be an
     * object. Gson rejects an array at this key with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("resultArray")
    private SingleTrailData singleTrailDataList;

    /**
     * Gson can run TrailDetail's implicit constructor, so status and messsage keep "" when their
     * keys are missing.
     */
    @Expose
    @SerializedName("status")
    private String status="";

    @Expose
    @SerializedName("message")
    private String messsage = "";

    public String getMesssage() {
        return messsage;
    }

    public SingleTrailData getSingleTrailDataList() {
        return singleTrailDataList;
    }

    public String getStatus() {
        return status;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setSingleTrailDataList(SingleTrailData singleTrailDataList) {
        this.singleTrailDataList = singleTrailDataList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each instance refers to its enclosing TrailDetail. Java
     * serialization writes that enclosing object too, which means every enclosing class in this
     * nesting, down to SelravoCounts, must stay Serializable. Several fields use names unlike their
     * JSON keys: postId reads "lanraVoId", postIdImage reads "lanraVoImage", postIdVideo reads
     * "lanraVoVideo" and description reads "about".
     */
    public class SingleTrailData implements Serializable{
        @Expose
        @SerializedName("lanraVoId")
        private String postId = "";

        @Expose
        @SerializedName("userId")
        private String userId = "";

        @Expose
        @SerializedName("userAvatar")
        private String userAvatar="";

        /**
         * The counts key is read into the inner UserCounts, not the Counts type that TrailData
         * uses. The two models' count objects are therefore unrelated types and cannot be assigned
         * to each other.
         */
        @Expose
        @SerializedName("counts")
        private UserCounts counts;

        @Expose
        @SerializedName("checkInLocation")
        private String checkInLocation="";

        @Expose
        @SerializedName("latitude")
        private String latitude = "";

        @Expose
        @SerializedName("longitude")
        private String longitude="";

        @Expose
        @SerializedName("lanraVoImage")
        private String postIdImage = "";

        @Expose
        @SerializedName("lanraVoVideo")
        private String postIdVideo = "";

        @Expose
        @SerializedName("createdByUserName")
        private String createdByUserName="";

        @Expose
        @SerializedName("tags")
        private String tags  ="";

        @Expose
        @SerializedName("placeId")
        private String placeId ="";

        @Expose
        @SerializedName("city")
        private String city = "";

        @Expose
        @SerializedName("about")
        private String description ="";

        @Expose
        @SerializedName("duration")
        private String duration="";

        @Expose
        @SerializedName("width")
        private String width ="";

        @Expose
        @SerializedName("height")
        private String height="";

        @Expose
        @SerializedName("distance")
        private String distance ="";

        /**
         * imageList becomes a TrailImageList with the six keys micro, mini, medium, mega, orig and
         * blur. It is not the ImageList type that TrailData holds.
         */
        @Expose
        @SerializedName("imageList")
        private TrailImageList trailImageList;

        /**
         * Inside SingleTrailData the simple name UserStatus means the inner class declared below,
         * which hides the same-named package type that TrailData uses, so a TrailData's userStatus
         * cannot be stored here.
         */
        @Expose
        @SerializedName("userStatus")
        private UserStatus userStatus;

        /**
         * An int here, while TrailData and PostTrailsData hold selravoCount as a String. It stays 0
         * when the key is absent.
         */
        @Expose
        @SerializedName("selravoCount")
        private int selravoCount;

        /**
         * The trails key holds an object whose own trails key holds the list, so the JSON nests
         * trails inside trails. A bare array at this outer key does not match UserPostTrails and
         * Gson rejects it.
         */
        @Expose
        @SerializedName("trails")
        private UserPostTrails userPostTrails;

        /**
         * isVideo and isVoice are Strings here, unlike TrailData's booleans. Gson's String adapter
         * turns a JSON true into the text "true", and nothing in this class converts it back, so
         * callers compare text themselves.
         */
        @Expose
        @SerializedName("isVideo")
        private String isVideo ="";

        @Expose
        @SerializedName("isVoice")
        private String isVoice="";

        /**
         * Returns {latitude, longitude} in that order. For example, "28.5" and "77.1" give [28.5,
         * 77.1]. A null or empty value gives 0, but any other non-numeric text throws
         * NumberFormatException from Double.parseDouble. A response missing either key therefore
         * gives 0 for that coordinate.
         */
        public double[] getMediaLocationDetails(){

            // A new double[2] already holds 0.0 in both slots, so each false branch below only
            // restates that default.
            double[] LatLong = new double[2];
            // The null test comes first so isEmpty is never called on null. A value of only spaces
            // passes isEmpty, and parseDouble trims it to nothing and throws
            // NumberFormatException, while " 28.5 " is trimmed and parses to 28.5.
            LatLong[0] = latitude != null && !latitude.isEmpty() ? Double.parseDouble(latitude) : 0;
            // Each coordinate is judged on its own, so a latitude of "28.5" with an empty
            // longitude gives [28.5, 0.0] and no exception.
            LatLong[1] = longitude != null && !longitude.isEmpty() ? Double.parseDouble(longitude) : 0;
            return LatLong;
        }

        public String getCheckInLocation() {
            return checkInLocation;
        }

        public String getCity() {
            return city;
        }

        public UserCounts getCounts() {
            return counts;
        }

        public String getCreatedByUserName() {
            return createdByUserName;
        }

        public String getDescription() {
            return description;
        }

        public String getDistance() {
            return distance;
        }

        public String getDuration() {
            return duration;
        }

        public String getHeight() {
            return height;
        }

        /**
         * Returns the raw text exactly as received, with no conversion to a boolean.
         */
        public String getIsVideo() {
            return isVideo;
        }

        public String getIsVoice() {
            return isVoice;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPlaceId() {
            return placeId;
        }

        public String getPostId() {
            return postId;
        }

        public String getPostIdImage() {
            return postIdImage;
        }

        public String getPostIdVideo() {
            return postIdVideo;
        }

        public String getTags() {
            return tags;
        }

        public TrailImageList getTrailImageList() {
            return trailImageList;
        }

        public int getSelravoCount() {
            return selravoCount;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public UserPostTrails getUserPostTrails() {
            return userPostTrails;
        }

        public UserStatus getUserStatus() {
            return userStatus;
        }

        public String getWidth() {
            return width;
        }

        public void setCheckInLocation(String checkInLocation) {
            this.checkInLocation = checkInLocation;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounts(UserCounts counts) {
            this.counts = counts;
        }

        public void setCreatedByUserName(String createdByUserName) {
            this.createdByUserName = createdByUserName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIsVideo(String isVideo) {
            this.isVideo = isVideo;
        }

        public void setIsVoice(String isVoice) {
            this.isVoice = isVoice;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setPostIdImage(String postIdImage) {
            this.postIdImage = postIdImage;
        }

        public void setPostIdVideo(String postIdVideo) {
            this.postIdVideo = postIdVideo;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTrailImageList(TrailImageList trailImageList) {
            this.trailImageList = trailImageList;
        }

        public void setSelravoCount(int selravoCount) {
            this.selravoCount = selravoCount;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserPostTrails(UserPostTrails userPostTrails) {
            this.userPostTrails = userPostTrails;
        }

        public void setUserStatus(UserStatus userStatus) {
            this.userStatus = userStatus;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        /**
         * viewCount is text while the other three counts are ints. Gson stores a JSON number for
         * viewCount as its string form, for example 12 as "12", and parses a quoted number such as
         * "5" into the int fields.
         */
        public class UserCounts implements Serializable{
            @Expose
            @SerializedName("viewCount")
            private String viewCount ="";

            @Expose
            @SerializedName("wishListCount")
            private int wishListCount;

            /**
             * likeCount reads the loveCount key, so getLikeCount and setLikeCount work on the
             * value the JSON sends as loveCount.
             */
            @Expose
            @SerializedName("loveCount")
            private int likeCount;

            @Expose
            @SerializedName("commentCount")
            private int commentCount;

            public int getCommentCount() {
                return commentCount;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public String getViewCount() {
                return viewCount;
            }

            public int getWishListCount() {
                return wishListCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
            }

            public void setWishListCount(int wishListCount) {
                this.wishListCount = wishListCount;
            }
        }

        /**
         * Six independent Strings, one per key, with no rule linking them. Any of them may be
         * empty, so check before use.
         */
        public class TrailImageList implements Serializable{
            @Expose
            @SerializedName("micro")
            private String micro="";

            @Expose
            @SerializedName("mini")
            private String mini="";

            @Expose
            @SerializedName("medium")
            private String medium="";

            @Expose
            @SerializedName("mega")
            private String mega="";

            @Expose
            @SerializedName("orig")
            private String orig="";

            @Expose
            @SerializedName("blur")
            private String blur="";

            public String getBlur() {
                return blur;
            }

            public String getMedium() {
                return medium;
            }

            public String getMega() {
                return mega;
            }

            public String getMicro() {
                return micro;
            }

            public String getMini() {
                return mini;
            }

            public String getOrig() {
                return orig;
            }

            public void setBlur(String blur) {
                this.blur = blur;
            }

            public void setMedium(String medium) {
                this.medium = medium;
            }

            public void setMega(String mega) {
                this.mega = mega;
            }

            public void setMicro(String micro) {
                this.micro = micro;
            }

            public void setMini(String mini) {
                this.mini = mini;
            }

            public void setOrig(String orig) {
                this.orig = orig;
            }
        }

        /**
         * PostTrailsData is an inner class of this wrapper, so each list element refers back to
         * it. Java serialization of one element therefore also writes this wrapper, the whole
         * list, the enclosing SingleTrailData and the TrailDetail.
         */
        public class UserPostTrails implements Serializable{
            /**
             * Starts as an empty ArrayList, so an object built in code returns an empty list, not
             * null, until a list is set.
             */
            @Expose
            @SerializedName("trails")
            private List<PostTrailsData> postTrailsDataList = new ArrayList<>();

            public List<PostTrailsData> getPostTrailsDataList() {
                return postTrailsDataList;
            }

            /**
             * Stores the caller's list itself, not a copy, so later changes to that list show
             * through getPostTrailsDataList. A null argument replaces the empty default with null.
             */
            public void setPostTrailsDataList(List<PostTrailsData> postTrailsDataList) {
                this.postTrailsDataList = postTrailsDataList;
            }

            public class PostTrailsData implements Serializable{
                @Expose
                @SerializedName("trailId")
                private String trailId = "";

                @Expose
                @SerializedName("userId")
                private String userId = "";

                @Expose
                @SerializedName("name")
                private String name = "";

                @Expose
                @SerializedName("selravoCount")
                private String selravoCount = "";

                @Expose
                @SerializedName("trailCover")
                private String trailCover = "";

                @Expose
                @SerializedName("thumbImage")
                private String thumbImage = "";

                /**
                 * The counts key of a trail entry maps to SelravoCounts, which has a different set
                 * of keys from the post's own counts in UserCounts.
                 */
                @Expose
                @SerializedName("counts")
                private SelravoCounts selravoCounts;

                public String getName() {
                    return name;
                }

                public String getThumbImage() {
                    return thumbImage;
                }

                public String getTrailCover() {
                    return trailCover;
                }

                public String getTrailId() {
                    return trailId;
                }

                public String getSelravoCount() {
                    return selravoCount;
                }

                public SelravoCounts getSelravoCounts() {
                    return selravoCounts;
                }

                public String getUserId() {
                    return userId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setThumbImage(String thumbImage) {
                    this.thumbImage = thumbImage;
                }

                public void setTrailCover(String trailCover) {
                    this.trailCover = trailCover;
                }

                public void setTrailId(String trailId) {
                    this.trailId = trailId;
                }

                public void setSelravoCount(String selravoCount) {
                    this.selravoCount = selravoCount;
                }

                public void setSelravoCounts(SelravoCounts selravoCounts) {
                    this.selravoCounts = selravoCounts;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                /**
                 * loveCounter and loveCount are two separate keys stored in separate fields.
                 * Neither getter falls back to the other, so a response that sends only loveCount
                 * leaves getLoveCounter at 0.
                 */
                public class SelravoCounts implements Serializable{
                    @Expose
                    @SerializedName("totalComments")
                    private int totalComments;

                    @Expose
                    @SerializedName("views")
                    private int views;

                    @Expose
                    @SerializedName("loveCounter")
                    private int loveCounter;

                    @Expose
                    @SerializedName("shares")
                    private int shares;

                    @Expose
                    @SerializedName("loveCount")
                    private int loveCount;

                    public int getLoveCount() {
                        return loveCount;
                    }

                    public int getLoveCounter() {
                        return loveCounter;
                    }

                    public int getShares() {
                        return shares;
                    }

                    public int getTotalComments() {
                        return totalComments;
                    }

                    public int getViews() {
                        return views;
                    }

                    public void setLoveCount(int loveCount) {
                        this.loveCount = loveCount;
                    }

                    public void setLoveCounter(int loveCounter) {
                        this.loveCounter = loveCounter;
                    }

                    public void setShares(int shares) {
                        this.shares = shares;
                    }

                    public void setTotalComments(int totalComments) {
                        this.totalComments = totalComments;
                    }

                    public void setViews(int views) {
                        this.views = views;
                    }
                }
            }
        }

        /**
         * Primitive booleans, so a missing key reads as false and cannot be told apart from a
         * false sent by the server.
         */
        public class UserStatus implements Serializable{
            @Expose
            @SerializedName("isFollowing")
            private boolean isFollowing;

            @Expose
            @SerializedName("isLoveAdded")
            private boolean isLoveAdded;

            @Expose
            @SerializedName("isWishListAdded")
            private boolean isWishListAdded;

            public boolean isFollowing() {
                return isFollowing;
            }

            public boolean isLoveAdded() {
                return isLoveAdded;
            }

            public boolean isWishListAdded() {
                return isWishListAdded;
            }

            /**
             * The setters drop the is prefix that the getters keep, so setFollowing writes the
             * value that isFollowing returns.
             */
            public void setFollowing(boolean following) {
                isFollowing = following;
            }

            public void setLoveAdded(boolean loveAdded) {
                isLoveAdded = loveAdded;
            }

            public void setWishListAdded(boolean wishListAdded) {
                isWishListAdded = wishListAdded;
            }
        }
    }

}
