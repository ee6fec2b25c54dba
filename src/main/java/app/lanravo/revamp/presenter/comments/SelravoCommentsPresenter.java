package app.lanravo.revamp.presenter.comments;

/**
 * The presenter type the older comment screen (SelravoCommentsActivity) holds; the screen casts it to
 * SelravoCommentsPresenterImpl for each request.
 */
public interface SelravoCommentsPresenter {
}
