/*
 * Holds a list of staggered trail items together with a Long nextToken; the constructor and
 * setters store both values exactly as passed.
 */
package app.lanravo.revamp.model;

import java.util.ArrayList;

public class CreatorProfileEpisodesResult {

    /**
     * Boxed Long, so it can be null; nothing here checks or copies either value.
     */
    private Long nextToken;
    private ArrayList<TypeStaggeredTrailsData> staggeredEpisodes;

    public CreatorProfileEpisodesResult(Long nextToken, ArrayList<TypeStaggeredTrailsData> staggeredEpisodes) {
        this.nextToken = nextToken;
        this.staggeredEpisodes = staggeredEpisodes;
    }

    public Long getNextToken() {
        return nextToken;
    }

    public void setNextToken(Long nextToken) {
        this.nextToken = nextToken;
    }

    public ArrayList<TypeStaggeredTrailsData> getStaggeredEpisodes() {
        return staggeredEpisodes;
    }

    public void setStaggeredEpisodes(ArrayList<TypeStaggeredTrailsData> staggeredEpisodes) {
        this.staggeredEpisodes = staggeredEpisodes;
    }

}
