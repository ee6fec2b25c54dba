package app.lanravo.revamp.presenter.create;

/**
 * Marker interface with no members, implemented by SelectLocationPresenterImpl.
 */
public interface SelectLocationPresenter {

}
