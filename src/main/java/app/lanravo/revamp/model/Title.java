/*
 * Title row model that passes its text to the Info constructor.
 */
package app.lanravo.revamp.model;

@SuppressWarnings("unused")
public class Title extends Info {
    private String title;

    public Title(String title) {
        super(title);
    }
}
