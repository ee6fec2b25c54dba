/*
 * Holds one share's post, trail, content and referrer ids, plus its target, source, medium and
 * campaign strings.
 */
package app.lanravo.revamp.model.beans;

public class Share {
    public String postId;
    public String trailId;
    public String target;
    public String source;
    public String medium;
    public String campaign;
    public String referrerId;
    public String contentId;
    public String mainSource;
}
