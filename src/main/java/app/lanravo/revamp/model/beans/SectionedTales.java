/*
 * Groups LanraVo entries under a section title, with talesCount kept as a string.
 */
package app.lanravo.revamp.model.beans;


import java.util.ArrayList;

public class SectionedTales {
    public String section;
    public String talesCount;
    public ArrayList<LanraVo> talesArrayList;
}
