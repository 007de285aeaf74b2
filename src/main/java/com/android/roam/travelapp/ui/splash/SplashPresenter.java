/*
 * Decides where the splash screen goes next. It subscribes to the interactor's profile lookup and
 * routes to the main screen on success, or to the login screen on any error. Scheduler choice and
 * subscription tracking come from the BasePresenter helpers supplied at construction.
 */
package com.android.roam.travelapp.ui.splash;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.AppConstants;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SplashPresenter<V extends SplashMvpView, I extends SplashMvpInteractor> extends
        BasePresenter<V, I>
        implements SplashMvpPresenter<V, I> {


    @Inject
    public SplashPresenter(SchedulerProvider appSchedulerProvider, CompositeDisposable compositeDisposable, I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);
    }


    @Override
    public void isUserLoggedIn() {
        // Work is subscribed on the io scheduler and observed on the ui scheduler, so onSuccess
        // and onError can touch the view directly.
        getInteractor().isUserLoggedIn().subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes into the shared CompositeDisposable so it can be
                        // disposed together with the presenter's other subscriptions.
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }
                    }

                    @Override
                    public void onSuccess(User user) {
                        // Refreshes the stored user info with the profile the server returned and
                        // marks the login mode as server-based before leaving the splash. The
                        // first argument is passed as an empty string.
                        getInteractor().updateUserInfo("", user.getmUserId(),
                                AppConstants.LoggedInMode.LOGGED_IN_MODE_SERVER, user.getmUsername(), user.getmAboutUser(), user.getmProfilePicPath());

                        getMvpView().openMainActivity();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Any failure of the lookup, whatever its cause, clears the logged-in
                        // state and sends the user to login.
                        getInteractor().setUserAsLoggedOut();
                        getMvpView().openLoginActivity();

                    }
                });
    }


}
