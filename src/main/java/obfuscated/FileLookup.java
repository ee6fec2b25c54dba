/*
 * Pairs two objects under a type tag. getFile asks the FileStoreProvider in second for the file
 * named by the String in first. Type 1 prints as the source followed by ": " and the throwable's
 * message.
 */
package obfuscated;

import java.io.File;

public final class FileLookup {
    public final int type;
    public Object first;
    public Object second;

    public FileLookup(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    public final File getFile() {
        return ((FileStoreProvider) this.second).getFile((String) this.first);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                return (FailureSource) this.first + ": " + ((Throwable) this.second).getMessage();
            default:
                return super.toString();
        }
    }
}
