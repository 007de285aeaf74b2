/*
 * Drives the main screen's start-up checks and logout. Each call asks the interactor for data,
 * runs the reactive work on the io scheduler and delivers results on the ui scheduler, then tells
 * the view what to show. Every subscription is added to the CompositeDisposable passed to the base
 * presenter, so all of them share its lifetime. A view must be attached before these methods run,
 * because every callback reaches the view through getMvpView().
 */
package com.android.roam.travelapp.ui.main;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.AppConstants;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

// MainPresenter is above MainMvpPresenter. This allows any view/activity to use this as presenter as
// this has the generic calls. This inherits from the base presenter and can use the apis from the base
// presenter.
public class MainPresenter<V extends MainMvpView, I extends MainMvpInteractor>
        extends BasePresenter<V, I>
        implements MainMvpPresenter<V, I> {
    @Inject
    public MainPresenter(SchedulerProvider appSchedulerProvider, CompositeDisposable compositeDisposable, I mvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mvpInteractor);
    }

    @Override
    public void checkIfUserIsLoggedIn() {
        // Loading is shown before the lookup starts and hidden in both the success and error
        // callbacks, so the spinner is cleared whichever way the Single ends.
        getMvpView().showLoading();
        getInteractor().isUserLoggedIn()
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only subscriptions that are still live are tracked, so the composite
                        // disposable can cancel them later.
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }
                    }

                    @Override
                    public void onSuccess(User user) {
                        // A stored user is written back to preferences with server login mode and
                        // the user's id, name, about text and picture path. The first argument is
                        // passed as an empty string.
                        getInteractor().updateUserInfo(
                                "",
                                user.getmUserId(),
                                AppConstants.LoggedInMode.LOGGED_IN_MODE_SERVER,
                                user.getmUsername(),
                                user.getmAboutUser(),
                                user.getmProfilePicPath());
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure to find a logged-in user takes the same path: local login
                        // state is cleared, the error message is shown and the user is sent to the
                        // login screen.
                        getInteractor().setUserAsLoggedOut();
                        getMvpView().hideLoading();
                        getMvpView().onError(e.getMessage());
                        getMvpView().openLoginActivity();
                    }
                });
    }

    @Override
    public void logoutFromApp() {
        getInteractor()
                .logoutFromApp()
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Local state is cleared only after the remote logout completes. On error
                        // the local login state is left as it was and only the message is shown.
                        getInteractor().setUserAsLoggedOut();
                        getMvpView().finishLogout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getMessage());
                    }
                });
    }

    @Override
    public void checkAppStart() {
        // The tutorial is shown once, because the flag is removed straight after, so later calls
        // find it unset.
        if (getInteractor().getPreferencesHelper().checkAppStartFlag()) {
            getMvpView().showUserTutorial();
            getInteractor().getPreferencesHelper().removeAppStartFlag();
        }
    }
}
