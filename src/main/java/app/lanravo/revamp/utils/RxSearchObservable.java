/*
 * Turns an EditText's edits into an Observable of the full text after each change.
 */
package app.lanravo.revamp.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxSearchObservable {

  public static Observable<String> observeTextChanges(EditText editText) {
    PublishSubject<String> subject = PublishSubject.create();

    editText.addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The PublishSubject gives a subscriber only the changes made after it subscribes. The
        // watcher is never removed from the EditText.
        subject.onNext(s.toString());
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });

    return subject;
  }
}
