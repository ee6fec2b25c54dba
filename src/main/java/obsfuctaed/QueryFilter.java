package obsfuctaed;

import io.reactivex.functions.Predicate;

/**
 * Filter step of SelectLocationFragment's search pipeline: every query goes on to the search, the
 * empty one too (as in SelectEditLocationFragment's pipeline).
 */
public final class QueryFilter implements Predicate<String> {
    public static final QueryFilter INSTANCE = new QueryFilter();

    @Override
    public boolean test(String query) {
        return true;
    }
}
