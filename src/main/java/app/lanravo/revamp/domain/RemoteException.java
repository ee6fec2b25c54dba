/*
 * Checked exception that carries a Retrofit Response, exposed both as a public field and through
 * its getter.
 */
package app.lanravo.revamp.domain;

import retrofit2.Response;

public class RemoteException extends Exception {

    public final Response response;

    public RemoteException(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }
}
