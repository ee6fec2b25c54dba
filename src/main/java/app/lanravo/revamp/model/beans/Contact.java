/*
 * Plain holder pairing a name with an email, both public mutable strings.
 */
package app.lanravo.revamp.model.beans;

public class Contact {


    public String name;
    public String email;
}
