/*
 * Describes one card item from a Gson-parsed home response, extending HomeApiParsing with an id,
 * colours, text, a target string and a nested Values object. All String fields start empty, so
 * missing keys read as "" rather than null. The values field has no initializer and is null when
 * its key is absent.
 */
package app.lanravo.revamp.model;

import app.lanravo.revamp.model.base.HomeApiParsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypeCardView extends HomeApiParsing {

    @SerializedName("id")
    @Expose
    private String id = "";

    /**
     * Colour values are kept as the raw strings from the response; nothing here parses or checks
     * them.
     */
    @SerializedName("bgColor")
    @Expose
    private String bgColor = "";

    @SerializedName("textColor")
    @Expose
    private String textColor = "";

    @SerializedName("text")
    @Expose
    private String text = "";

    @SerializedName("target")
    @Expose
    private String target = "";

    @SerializedName("values")
    @Expose
    private Values values;

    public String getBgColor() {
        return bgColor;
    }

    public String getId() {
        return id;
    }

    public String getTarget() {
        return target;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public Values getValues() {
        return values;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * Non-static inner class that holds only "trailId"; each instance belongs to an enclosing
     * TypeCardView.
     */
    public class Values{
        @SerializedName("trailId")
        @Expose
        private String trailId = "";

        public String getTrailId() {
            return trailId;
        }

        public void setTrailId(String trailId) {
            this.trailId = trailId;
        }
    }


}
