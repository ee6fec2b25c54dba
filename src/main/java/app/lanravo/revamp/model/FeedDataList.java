/*
 * Passes either one value or a raw List straight to the matching Info constructor.
 */
package app.lanravo.revamp.model;

import java.util.List;

public class FeedDataList<T> extends Info {

    private T tModel;
    private List<T> tList;

    public FeedDataList(List t){
        super(t);
    }
    public FeedDataList(T t){
        super(t);
    }
}
