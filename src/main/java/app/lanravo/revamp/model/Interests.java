/*
 * Models an interests response for Gson: a status, a message and a list of categories under
 * "categoriesArray". Each category has a string id, a name and a flag that says whether it has
 * been added.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Interests {

    @Expose
    @SerializedName("status")
    private String status = "";
    /**
     * Starts empty, so a response without "categoriesArray" gives an empty list; an explicit JSON
     * null replaces it with null.
     */
    @Expose
    @SerializedName("categoriesArray")
    private List<InterestData> interestDataList = new ArrayList<>();
    @Expose
    @SerializedName("message")
    private String messsage = "";

    public List<InterestData> getInterestDataList() {
        return interestDataList;
    }

    public String getMesssage() {
        return messsage;
    }

    public String getStatus() {
        return status;
    }

    public void setInterestDataList(List<InterestData> interestDataList) {
        this.interestDataList = interestDataList;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class InterestData{
        /**
         * A primitive, so a category without "categoryAdded" reads as false; setCategoryAdded
         * changes only this object in memory.
         */
        @Expose
        @SerializedName("categoryAdded")
        private boolean isCategoryAdded;
        @Expose
        @SerializedName("categoryId")
        private String categoryId = "";
        @Expose
        @SerializedName("categoryName")
        private String categoryName = "";


        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public boolean isCategoryAdded() {
            return isCategoryAdded;
        }

        public void setCategoryAdded(boolean categoryAdded) {
            isCategoryAdded = categoryAdded;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
