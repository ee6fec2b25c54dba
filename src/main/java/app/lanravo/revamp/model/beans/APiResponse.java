package app.lanravo.revamp.model.beans;

/**
 * The server's reply wrapper whose payload stands under "result" (the campaign banners' reply).
 */
public class APiResponse<T> {

    public T result;
}
