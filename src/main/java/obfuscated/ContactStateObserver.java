/*
 * Stateless LiveData observer, shared through INSTANCE, that casts each emitted value to Resource2
 * and branches on its Loading, Success or Failure subtype.
 */
package obfuscated;

import androidx.lifecycle.Observer;

public final class ContactStateObserver implements Observer {

    public static final ContactStateObserver INSTANCE = new ContactStateObserver();

    @Override
    public final void onChanged(Object obj) {
        // A non-null value of any other type throws ClassCastException here.
        Resource2 resource = (Resource2) obj;
        if (resource instanceof Resource2.Loading) {
        } else if (resource instanceof Resource2.Success) {
        } else if (resource instanceof Resource2.Failure) {
            String message = ((Resource2.Failure) resource).message;
        }
    }
}
