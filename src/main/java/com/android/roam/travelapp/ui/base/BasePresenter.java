/*
 * Shared presenter state for the MVP screens. A view passes itself to onAttach and is cleared in
 * onDetach. checkViewAttached lets subclasses fail fast with MvpViewNotAttachedException when
 * results arrive with no view. Subclasses add Rx subscriptions through getCompositeDisposable,
 * take schedulers from getAppSchedulerProvider and hand data work to the interactor.
 */
package com.android.roam.travelapp.ui.base;

import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Base for all presenters. Holds the view between onAttach and onDetach, the interactor, the
 * schedulers and the subscriptions, which onDetach disposes.
 */
public class BasePresenter<V extends MvpView, I extends MvpInteractor> implements MvpPresenter<V, I> {

    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;
    private final I mMvpInteractor;

    private V mMvpView;

    @Inject
    public BasePresenter(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, I mvpInteractor) {
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
        this.mMvpInteractor = mvpInteractor;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // Disposing rather than clearing ends every subscription added so far, and a disposed
        // CompositeDisposable disposes anything added later right away.
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    @Override
    public I getInteractor() {
        return mMvpInteractor;
    }

    @Override
    public void setUserAsLoggedOut() {
        // Passes straight to the interactor; the presenter itself keeps no login state.
        getInteractor().setUserAsLoggedOut();
    }

    @Override
    public void checkViewAttached() throws MvpViewNotAttachedException {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    @Override
    public boolean isViewAttached() {
        return mMvpView != null;
    }

    @Override
    public V getMvpView() {
        return mMvpView;
    }

    public SchedulerProvider getAppSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.onAttach(MvpView) before requesting data to the Presenter");
        }
    }
}
