package app.lanravo.revamp.model.beans;

/**
 * One interest category of the interest picker: the category id and name from
 * interestCategories.php and whether the user has it selected.
 */
public class Interest {
    public int id;
    public String name;
    public boolean isSelected;
}
