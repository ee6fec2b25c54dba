package app.lanravo.revamp.model.beans;


import java.util.ArrayList;

/**
 * One feed entry. Which of user, tale, lanraVo or selravoCard is filled depends on type.
 */
public class Post {
    public User user;
    public Tale tale;
    public LanraVo lanraVo;
    public SelravoCard selravoCard;

    public int type;
    public ArrayList<String> data;
    public String title;
}
