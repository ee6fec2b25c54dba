/*
 * Inner stream that LocationSearchFunction returns for each query.
 */
package app.lanravo.revamp.fragment;

import androidx.annotation.NonNull;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class EmptySearchSource implements ObservableSource<String> {

    public EmptySearchSource(LocationSearchFunction function) {
    }

    /**
     * Makes no call on the observer, so nothing flows downstream.
     */
    @Override
    public void subscribe(@NonNull Observer<? super String> observer) {

    }
}
