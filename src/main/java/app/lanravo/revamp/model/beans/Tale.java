/*
 * Bundles a Trail, a User, a LanraVo list and an int defaultPosition.
 */
package app.lanravo.revamp.model.beans;


import java.util.ArrayList;

public class Tale {
    public Trail trail;
    public User user;
    public ArrayList<LanraVo> lanraVoArrayList;
    public int defaultPosition;
}
