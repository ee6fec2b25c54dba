/*
 * Holds one location's city, place id, image, post ids, a count stored as text and a list of
 * LanraVo entries; fields are public, so accessors and direct access share the same values.
 */
package app.lanravo.revamp.model.beans;

import java.util.ArrayList;

public class Selravo {
    public ArrayList<LanraVo> trells;
    /**
     * totalTrells is set on its own, never computed from trells.
     */
    public String totalTrells, locationImage, city, place_id, postIds;


    public String getTotalTrells(){

        return totalTrells;
    }

    public void setTotalTrells(String totalTrells){
        this.totalTrells=totalTrells;
    }

    public String getCity(){
        return city;
    }
    public void setCity(String city){
        this.city=city;
    }

    public String getPlace_Id(){
        return place_id;
    }
    public void setPlace_Id(String place_id){
        this.place_id=place_id;
    }

    public String getLocationImage(){
        return locationImage;
    }

    public void setLocationImage(String locationImage){
        this.locationImage=locationImage;
    }


    public ArrayList<LanraVo> getTrells() {
        return trells;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setTrells(ArrayList<LanraVo> trells) {
        this.trells = trells;
    }

}
