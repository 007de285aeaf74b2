package com.android.roam.travelapp.ui.base;

/**
 * This is user interface for performing actions on the screen
 * that will be implemented by all the presenter
 *
 */

public interface MvpPresenter<V extends MvpView,I extends MvpInteractor> {

    public void onAttach(V mvpView);

    public void onDetach();

    public I getInteractor();

    public void setUserAsLoggedOut();

    /**
     * Declared to throw BasePresenter.MvpViewNotAttachedException. Callers that only need a yes or
     * no can use isViewAttached.
     */
    void checkViewAttached() throws BasePresenter.MvpViewNotAttachedException;

    boolean isViewAttached();

    V getMvpView();
}
