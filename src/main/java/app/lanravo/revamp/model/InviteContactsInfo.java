/*
 * Holds one contact entry with a value, a phone number, a name, a contact id, and flags for
 * WhatsApp and message-sent. Equality and hash code depend on val alone, so hash-based collections
 * treat two entries with the same val as one contact.
 */
package app.lanravo.revamp.model;

import java.io.Serializable;

public class InviteContactsInfo implements Serializable {

    /**
     * The key for equals and hashCode. No setter is declared, so only the four-argument
     * constructor sets it; the no-argument constructor leaves it "".
     */
    private String val = "";
    private String phoneNumber = "";
    private String contactName = "";
    private String contactId = "";
    private boolean isMessageSent;

    private boolean isWhatsApp = false;

    public InviteContactsInfo() {
    }

    public InviteContactsInfo(String val, String phoneNumber, String contactName, boolean isWhatsApp) {
        this.val = val;
        this.phoneNumber = phoneNumber;
        this.contactName = contactName;
        this.isWhatsApp = isWhatsApp;
    }

    /**
     * Identity returns true at once; otherwise the other object must have exactly this class, and
     * then only val is compared. For example ("a1", "555", "Ann", false) equals ("a1", "777",
     * "Bob", true), so a HashSet keeps only the first.
     */
    @Override
    public boolean equals(Object obj) {
        boolean bExists = false;
        if (obj != null && this == obj)
            bExists = true;
        if (!bExists && obj != null && this.getClass() == obj.getClass()) {
            InviteContactsInfo info = (InviteContactsInfo) obj;
            bExists = getVal().equals(info.getVal());
        }
        return bExists;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVal() {
        return val;
    }

    /**
     * Hashes val alone, which keeps equal entries in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return getVal().hashCode();
    }

    public boolean isMessageSent() {
        return isMessageSent;
    }

    public boolean isWhatsApp() {
        return isWhatsApp;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setMessageSent(boolean messageSent) {
        isMessageSent = messageSent;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setWhatsApp(boolean whatsApp) {
        isWhatsApp = whatsApp;
    }
}
