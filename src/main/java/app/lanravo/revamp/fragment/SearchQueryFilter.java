/*
 * Accepts every search query: test returns true for any string, including an empty one, and the
 * fragment argument is not kept.
 */
package app.lanravo.revamp.fragment;

import androidx.annotation.NonNull;

import io.reactivex.functions.Predicate;

public class SearchQueryFilter implements Predicate<String> {

    public SearchQueryFilter(SelectEditLocationFragment fragment) {
    }

    @Override
    public boolean test(@NonNull String s) throws Exception {
        return true;
    }
}
