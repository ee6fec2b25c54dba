/*
 * Takes search text without acting on it; the fragment argument is not kept, and accept does
 * nothing.
 */
package app.lanravo.revamp.fragment;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class SearchTextConsumer implements Consumer<String> {

    public SearchTextConsumer(SelectEditLocationFragment fragment) {
    }

    @Override
    public void accept(@NonNull String s) throws Exception {

    }
}
