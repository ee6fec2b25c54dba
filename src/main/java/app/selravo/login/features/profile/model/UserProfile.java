/*
 * Gson model for a user profile response, with helpers that derive values from it. The envelope
 * holds status, message, a creator flag and two lists. ProfileData carries the person: identity
 * fields, follow and affiliate flags, a userInfo block with bio, links and counts as strings,
 * external handles, and gender and age ids. Several getters are second names for the same field,
 * and a few derive values: null-safe flags, the following count parsed from its string, and a
 * follow check that also consults FollowManager.
 */
package app.selravo.login.features.profile.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import obfuscated.FollowManager;
import app.lanravo.revamp.model.MiniTryouts;

/**
 * Top-level class with a default constructor, so Gson applies the initializers here: status and
 * message start empty and isSelravoTvCreator false. Both lists stay null when their keys are absent.
 */
@Keep
public class UserProfile {

    /**
     * Null when the response lacks the userProfile key, so check it before any ProfileData call.
     */
    @Expose
    @SerializedName("userProfile")
    private ProfileData userProfileData;

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("message")
    private String message = "";

    /**
     * Boxed Boolean: an explicit JSON null or setSelravoTvCreator(null) stores null, and unboxing
     * getSelravoTvCreator() then throws NullPointerException.
     */
    @Expose
    @SerializedName("isSelravoTvCreator")
    private Boolean isSelravoTvCreator = false;

    /**
     * The list getters and setters pass these references through without copying.
     */
    @Expose
    @SerializedName("miniTryouts")
    private List<MiniTryouts> miniTryoutsArrayList;

    @Expose
    @SerializedName("similar")
    private List<SimilarCreatorResponse> similarCreators;

    public String getMessage() {
        return message;
    }

    public List<MiniTryouts> getMiniTryoutsArrayList() {
        return miniTryoutsArrayList;
    }

    public List<SimilarCreatorResponse> getSimilarCreators() {
        return similarCreators;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getSelravoTvCreator() {
        return isSelravoTvCreator;
    }

    public ProfileData getUserProfileData() {
        return userProfileData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMiniTryoutsArrayList(List<MiniTryouts> miniTryoutsArrayList) {
        this.miniTryoutsArrayList = miniTryoutsArrayList;
    }

    public void setSimilarCreators(List<SimilarCreatorResponse> similarCreators) {
        this.similarCreators = similarCreators;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSelravoTvCreator(Boolean selravoTvCreator) {
        isSelravoTvCreator = selravoTvCreator;
    }

    public void setUserProfileData(ProfileData userProfileData) {
        this.userProfileData = userProfileData;
    }

    /**
     * Non-static inner class holding the profile itself; its Boolean flags are boxed and may be
     * null, so the boolean helpers such as isShowStatistics are the null-safe way to read them.
     */
    public final class ProfileData {

        @SerializedName("userEmail")
        private String email;

        /**
         * Boxed: getShowStatistics can return null, while isShowStatistics maps null to false.
         */
        @Expose
        @SerializedName("showStatistics")
        private Boolean showStatistics;

        @Expose
        @SerializedName("statisticsLink")
        private String statisticsLink;

        /**
         * following and affiliate are primitives, so a missing key reads as false.
         */
        @Expose
        @SerializedName("isFollowing")
        private boolean following;

        @Expose
        @SerializedName("isAffiliate")
        private boolean affiliate;

        @Expose
        @SerializedName("trailId")
        private String trailId;

        @Expose
        @SerializedName("userName")
        private String userName;

        @Expose
        @SerializedName("userAvatar")
        private String avatar;

        @Expose
        @SerializedName("userHandle")
        private String handle;

        /**
         * Two trail counts exist: this int from userTrailCount, also returned by getTrailsCount,
         * and the string trails_count inside UserInfo, returned by its getTrailsCount and
         * getPostsCount; they are separate keys and need not agree.
         */
        @Expose
        @SerializedName("userTrailCount")
        private int trailCount;

        /**
         * getVerifiedBadges and getBadges both return this same list.
         */
        @Expose
        @SerializedName("userVerifiedBadges")
        private List<String> verifiedBadges;

        @Expose
        @SerializedName("showFestiveCard")
        private String showFestiveCard;

        @Expose
        @SerializedName("campaignImage")
        private String campaignImage;

        @Expose
        @SerializedName("rulesTarget")
        private String rulesTarget;

        @Expose
        @SerializedName("userInfo")
        private UserInfo userInfo;

        /** Whether the server marks this profile as the viewer's own (read with the session id by ChangeObserver). */
        @Expose
        @SerializedName("isOwnProfile")
        private boolean ownProfile;


        public final String getAvatar() {
            return avatar;
        }

        public final String getHandle() {
            return handle;
        }

        public final UserInfo getUserInfo() {
            return userInfo;
        }

        public final String getUserName() {
            return userName;
        }

        public final int getTrailCount() {
            return trailCount;
        }

        public final List<String> getVerifiedBadges() {
            return verifiedBadges;
        }

        public final boolean isFollowing() {
            return following;
        }

        public final boolean isOwnProfile() {
            return ownProfile;
        }


        /**
         * Only changes the local flag and sends nothing; isFollowingOrVerified reflects the change
         * at once.
         */
        public final void setFollowing(boolean following) {
            this.following = following;
        }


        public final boolean isAffiliate() {
            return affiliate;
        }

        public final Boolean getShowStatistics() {
            return this.showStatistics;
        }

        public final String getStatisticsLink() {
            return this.statisticsLink;
        }

        /**
         * Short-circuits: when the server flag is true, FollowManager is not asked; otherwise
         * getUserInfo() must be non-null or the call throws NullPointerException.
         */
        public final boolean isFollowingOrVerified() {
            return isFollowing() || FollowManager.INSTANCE.isFollowing(getUserInfo().getUserId());
        }


        /**
         * Read from externalHandles; null when the key is absent, and the getter returns the same
         * reference.
         */
        @Expose
        @SerializedName("externalHandles")
        private List<ExternalHandles> externalHandles;

        @Expose
        @SerializedName("genderNAgeInfo")
        private GenderAndAge genderAndAge;

        public final List<ExternalHandles> getExternalHandles() {
            return externalHandles;
        }

        /** The profile tab's names for the fields above: the handle shown after "@", and the display name. */
        public final String getUsername() {
            return handle;
        }

        /**
         * getFullName returns userName, the same field as getUserName.
         */
        public final String getFullName() {
            return userName;
        }

        /**
         * Unlike getFollowingCount, this has no guard for a missing userInfo and throws
         * NullPointerException then.
         */
        public final String getUserId() {
            return getUserInfo().getUserId();
        }

        public final List<String> getBadges() {
            return verifiedBadges;
        }

        /**
         * Boolean.TRUE.equals treats null and false alike, so this never throws.
         */
        public final boolean isShowStatistics() {
            return Boolean.TRUE.equals(showStatistics);
        }

        /** The profile's own copy of the flag: Gson gives this inner class no outer UserProfile to ask. */
        @SerializedName("isSelravoTvCreator")
        private Boolean selravoTvCreator;

        public final boolean isSelravoTvCreator() {
            return Boolean.TRUE.equals(selravoTvCreator);
        }

        public final int getTrailsCount() {
            return trailCount;
        }

        /** The users this profile follows: userInfo's following_count, read as a number. */
        public final int getFollowingCount() {
            // Examples: "120" gives 120; "1.2k" or an empty string makes parseInt throw
            // NumberFormatException and gives 0; a missing userInfo or count also gives 0.
            if (userInfo == null || userInfo.getFollowingCount() == null) {
                return 0;
            }
            try {
                return Integer.parseInt(userInfo.getFollowingCount());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The counts, bio and links block (userInfo). */
        public final UserInfo getStats() {
            return userInfo;
        }


        /**
         * Every count here is a string as sent, so arithmetic needs parsing, as getFollowingCount
         * does for following_count.
         */
        public final class UserInfo {

            @Expose
            @SerializedName("bio")
            private String bio;

            @Expose
            @SerializedName("trails_count")
            private String trailsCount;

            @Expose
            @SerializedName("following_count")
            private String followingCount;

            /**
             * followers_count has no numeric helper; getFollowersCount returns the raw string or
             * null.
             */
            @Expose
            @SerializedName("followers_count")
            private String followersCount;

            @Expose
            @SerializedName("places_count")
            private String placesCount;

            @Expose
            @SerializedName("exploringNext")
            private String exploringNext;

            @Expose
            @SerializedName("currentlyIn")
            private String currentlyIn;

           /**
            * userId lives inside userInfo, which is why getUserId and isFollowingOrVerified both
            * go through getUserInfo().
            */
           @Expose
           @SerializedName("userId")
           private String userId;

            public final String getBio() {
                return bio;
            }

            public final String getCurrentlyIn() {
                return currentlyIn;
            }

            public final String getExploringNext() {
                return exploringNext;
            }

            public final String getFollowersCount() {
                return followersCount;
            }

            public final String getFollowingCount() {
                return followingCount;
            }

            public final String getTrailsCount() {
                return trailsCount;
            }


            public final String getUserId(){
                return userId;
            }

            /** Empty for a regular user; the profile tab hides the follow button and shows tryouts then. */
            @Expose
            @SerializedName("userType")
            private String userType;

            @Expose
            @SerializedName("website")
            private String website;

            @Expose
            @SerializedName("otherLink")
            private String otherLink;

            /**
             * getPostsCount and getTrailsCount both return trails_count.
             */
            public final String getPostsCount() {
                return trailsCount;
            }

            public final String getUserType() {
                return userType;
            }

            public final String getWebsite() {
                return website;
            }

            public final String getOtherLink() {
                return otherLink;
            }
        }

        public final class GenderAndAge{

            @SerializedName("AgeGroup")
            private AgeGroup ageGroup;

            @SerializedName("Gender")
            private Gender gender;
        }

        /**
         * Gender and AgeGroup each wrap one id string.
         */
        public final class Gender{

            @SerializedName("genderId")
            private String genderId;
        }

        public final class AgeGroup{

            @SerializedName("ageGroupId")
            private String ageGroupId;


        }
    }
}
