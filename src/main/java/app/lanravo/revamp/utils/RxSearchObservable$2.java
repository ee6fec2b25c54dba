/*
 * Feeds every text change of the watched field into the PublishSubject as a String, so subscribers
 * see the whole current text after each edit, including the empty string when the field is
 * cleared; the before and after callbacks do nothing.
 */
package app.lanravo.revamp.utils;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.subjects.PublishSubject;

public final class RxSearchObservable$2 implements TextWatcher {
    public final PublishSubject subject;

    public RxSearchObservable$2(PublishSubject subject) {
        this.subject = subject;
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        this.subject.onNext(s.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }
}
