/*
 * Holds a user profile response that Gson maps from JSON: status, message, a UserProfileData
 * object, a list of MiniTryouts and a FriendsArrays pair. UserProfileData carries display fields,
 * campaign fields, external handles, GenderNAgeInfo and a nested UserInfo with the user id and
 * counts stored as strings. following() combines the response's isFollowing flag with the shared
 * AppSessionLists.INSTANCE, so it reports true when either one says so. userProfileData,
 * miniTryoutsArrayList, followingCount, showStatistics and statisticsLink have no defaults and are
 * null when their keys are missing.
 */
package app.lanravo.revamp.model;

import androidx.annotation.Keep;

import app.lanravo.util.AppSessionLists;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class UserProfile
{
    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("message")
    private String message = "";

    @Expose
    @SerializedName("userProfile")
    private UserProfileData userProfileData;

    /**
     * Unlike the other lists in this file, this one has no initializer, so it is null when the key
     * is absent and must be null-checked before iteration.
     */
    @Expose
    @SerializedName("miniTryouts")
    private List<MiniTryouts> miniTryoutsArrayList;

    /**
     * The follower and following counts the older profile page reads (UserProfileFragment.renderCounts).
     */
    @Expose
    @SerializedName("friendsArrays")
    private FriendsArrays friendsArrays;

    /**
     * The keys FollowersCount and FollowingsCount are capitalised and matched exactly. Both counts
     * are strings with no default, so they are null when absent.
     */
    public class FriendsArrays
    {
        @Expose
        @SerializedName("FollowersCount")
        private String followersCount;

        @Expose
        @SerializedName("FollowingsCount")
        private String followingsCount;
    }

    public String getMessage() {
        return message;
    }

    public List<MiniTryouts> getMiniTryoutsArrayList() {
        return miniTryoutsArrayList;
    }

    public String getStatus() {
        return status;
    }

    public UserProfileData getUserProfileData() {
        return userProfileData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMiniTryoutsArrayList(List<MiniTryouts> miniTryoutsArrayList) {
        this.miniTryoutsArrayList = miniTryoutsArrayList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserProfileData(UserProfileData userProfileData) {
        this.userProfileData = userProfileData;
    }

    /**
     * A non-static inner class, as are all the types nested inside it.
     */
    public class UserProfileData
    {
        @Expose
        @SerializedName("userInfo")
        private UserInfo userInfo;

        /**
         * Holds only the flag from the response; following() adds the session lookup on top of it.
         */
        @Expose
        @SerializedName("isFollowing")
        private boolean isFollowing;

        @Expose
        @SerializedName("genderNAgeInfo")
        private GenderNAgeInfo genderNAgeInfo;

        @Expose
        @SerializedName("userName")
        private String userName = "";

        @Expose
        @SerializedName("userVerifiedBadges")
        private List<String> userVerifiedBadges = new ArrayList<>();

        @Expose
        @SerializedName("userAvatar")
        private String userAvatar = "";

        @Expose
        @SerializedName("userHandle")
        private String userHandle = "";

        @SerializedName("userEmail")
        private String userEmail = "";

        /**
         * A boxed Boolean, so it is null when the key is absent, and unboxing it, as in if
         * (getShowStatistics()), then throws NullPointerException.
         */
        @Expose
        @SerializedName("showStatistics")
        private Boolean showStatistics;

        @Expose
        @SerializedName("statisticsLink")
        private String statisticsLink;

        /**
         * A primitive int, so an absent key reads as 0 and cannot be told apart from a real zero.
         */
        @Expose
        @SerializedName("userTrailCount")
        private int userTrailCount;

        /**
         * The number of places the user posted from, as the older profile page reads it.
         */
        @Expose
        @SerializedName("uniqueLocationsCount")
        private String uniqueLocationsCount;

        @Expose
        @SerializedName("showFestiveCard")
        private String showFestiveCard = "";

        @Expose
        @SerializedName("campaignImage")
        private String campaignImage = "";

        /**
         * Java names differ from the JSON keys here: rulesTarget fills campaignTarget and trailId
         * fills campaignShareTrail.
         */
        @Expose
        @SerializedName("rulesTarget")
        private String campaignTarget = "";

        @Expose
        @SerializedName("trailId")
        private String campaignShareTrail = "";

        /**
         * Starts as an empty list, so it is non-null unless a setter stores null.
         */
        @Expose
        @SerializedName("externalHandles")
        private List<ExternalHandles> externalHandlesArrayList = new ArrayList<>();

        /**
         * Returns isFollowing || AppSessionLists.INSTANCE.isFollowing(userId). For example, a
         * false flag with the id present in the session list gives true. Because ||
         * short-circuits, the lookup runs only when the flag is false, and in that case userInfo
         * must be non-null or the call throws NullPointerException.
         */
        public boolean following() {
            return (isFollowing || AppSessionLists.INSTANCE.isFollowing(getUserInfo().getUserId()));
        }

        public String getCampaignImage() {
            return campaignImage;
        }

        public String getCampaignShareTrail() {
            return campaignShareTrail;
        }

        public String getCampaignTarget() {
            return campaignTarget;
        }

        public List<ExternalHandles> getExternalHandlesArrayList() {
            return externalHandlesArrayList;
        }

        public GenderNAgeInfo getGenderNAgeInfo() {
            return genderNAgeInfo;
        }

        public String getShowFestiveCard() {
            return showFestiveCard;
        }

        public Boolean getShowStatistics() {
            return showStatistics;
        }

        public String getStatisticsLink() {
            return statisticsLink;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserHandle() {
            return userHandle;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserTrailCount() {
            return userTrailCount;
        }

        public List<String> getUserVerifiedBadges() {
            return userVerifiedBadges;
        }

        /**
         * Returns the stored flag alone and ignores AppSessionLists, so it can be false while
         * following() returns true.
         */
        public boolean isFollowing() {
            return isFollowing;
        }

        //Setters

        public void setCampaignImage(String campaignImage) {
            this.campaignImage = campaignImage;
        }

        public void setCampaignShareTrail(String campaignShareTrail) {
            this.campaignShareTrail = campaignShareTrail;
        }

        public void setCampaignTarget(String campaignTarget) {
            this.campaignTarget = campaignTarget;
        }

        public void setExternalHandlesArrayList(List<ExternalHandles> externalHandlesArrayList) {
            this.externalHandlesArrayList = externalHandlesArrayList;
        }

        /**
         * Sets the flag read by both isFollowing() and following(). Setting it to false leaves
         * following() true if AppSessionLists still lists the user id.
         */
        public void setFollowing(boolean following) {
            isFollowing = following;
        }

        public void setGenderNAgeInfo(GenderNAgeInfo genderNAgeInfo) {
            this.genderNAgeInfo = genderNAgeInfo;
        }

        public void setShowFestiveCard(String showFestiveCard) {
            this.showFestiveCard = showFestiveCard;
        }

        public void setShowStatistics(Boolean showStatistics) {
            this.showStatistics = showStatistics;
        }

        public void setStatisticsLink(String statisticsLink) {
            this.statisticsLink = statisticsLink;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserHandle(String userHandle) {
            this.userHandle = userHandle;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserTrailCount(int userTrailCount) {
            this.userTrailCount = userTrailCount;
        }

        public void setUserVerifiedBadges(List<String> userVerifiedBadges) {
            this.userVerifiedBadges = userVerifiedBadges;
        }

        public class Gender {
            @SerializedName("genderId")
            private String genderId;
        }

        public class AgeGroup {
            @SerializedName("ageGroupId")
            private String ageGroupId;
        }

        /**
         * The keys Gender and AgeGroup are capitalised and must match the JSON exactly.
         */
        public class GenderNAgeInfo {
            @SerializedName("Gender")
            private Gender gender;
            @SerializedName("AgeGroup")
            private AgeGroup ageGroup;
        }

        /**
         * Supplies the userId that following() passes to AppSessionLists. Every value here is a
         * string, and only followingCount lacks the "" default, so getFollowingCount() can return
         * null.
         */
        public class UserInfo
        {
            @Expose
            @SerializedName("userId")
            private String userId = "";

            /**
             * The count keys are snake_case (followers_count, following_count, places_count,
             * trails_count), while bio, currentlyIn and exploringNext are camelCase. Each key must
             * match exactly.
             */
            @Expose
            @SerializedName("followers_count")
            private String followersCount = "";

            @Expose
            @SerializedName("following_count")
            private String followingCount;

            @Expose
            @SerializedName("places_count")
            private String placesCount = "";

            @Expose
            @SerializedName("trails_count")
            private String trailsCount = "";

            @Expose
            @SerializedName("bio")
            private String bio = "";

            @Expose
            @SerializedName("currentlyIn")
            private String currentlyIn = "";

            @Expose
            @SerializedName("exploringNext")
            private String exploringNext = "";

            public String getBio() {
                return bio;
            }

            public String getCurrentlyIn() {
                return currentlyIn;
            }

            public String getExploringNext() {
                return exploringNext;
            }

            public String getFollowersCount() {
                return followersCount;
            }

            public String getFollowingCount() {
                return followingCount;
            }

            public String getPlacesCount() {
                return placesCount;
            }

            public String getTrailsCount() {
                return trailsCount;
            }

            public String getUserId() {
                return userId;
            }

            public void setBio(String bio) {
                this.bio = bio;
            }

            public void setCurrentlyIn(String currentlyIn) {
                this.currentlyIn = currentlyIn;
            }

            public void setExploringNext(String exploringNext) {
                this.exploringNext = exploringNext;
            }

            public void setFollowersCount(String followersCount) {
                this.followersCount = followersCount;
            }

            public void setFollowingCount(String followingCount) {
                this.followingCount = followingCount;
            }

            public void setPlacesCount(String placesCount) {
                this.placesCount = placesCount;
            }

            public void setTrailsCount(String trailsCount) {
                this.trailsCount = trailsCount;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
