/*
 * Turns login actions from the view into interactor calls and maps their outcomes back onto the
 * view. Server login validates email and password and calls the interactor only when both pass.
 * Google login fetches a login response and then saves the user, chained so that navigation waits
 * for both steps. Work is subscribed on the io scheduler and observed on the Android main thread,
 * each subscription is added to the shared composite disposable, and callbacks touch the view only
 * while isViewAttached is true.
 */
package com.android.roam.travelapp.ui.login;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.login.LoginRequest;
import com.android.roam.travelapp.data.network.model.login.LoginResponse;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.CommonUtils;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class LoginPresenter<V extends LoginMvpView, I extends LoginMvpInteractor> extends BasePresenter<V,I> implements LoginMvpPresenter<V, I> {



    @Inject
    public LoginPresenter(SchedulerProvider appSchedulerProvider,
                          CompositeDisposable compositeDisposable,
                          I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);
    }

    @Override
    public void onServerLoginClick(String email, String password) {
        // Checks stop at the first failure, so an empty email together with an empty password
        // shows only the email error.
        if(email == null || email.isEmpty()) {
            getMvpView().onError(R.string.empty_email);
        } else if(!CommonUtils.isEmailValid(email)) {
            getMvpView().onError(R.string.empty_email);
        } else if(password == null || password.isEmpty()) {
            getMvpView().onError(R.string.empty_password);
        } else {
            // The loading indicator shown here is hidden again in both onComplete and onError.
            getMvpView().showLoading();
            getInteractor().doServerLoginApiCall(new LoginRequest.ServerLoginRequest(email,password))
                    .subscribeOn(getAppSchedulerProvider().io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Adding the disposable to the shared composite lets the whole group
                            // be disposed at once.
                            if (!d.isDisposed()) {
                                getCompositeDisposable().add(d);
                            }

                        }

                        @Override
                        public void onComplete() {
                            // The view is used only while isViewAttached reports true, so a result
                            // that arrives with no view attached changes nothing.
                            if(isViewAttached()) {
                                getMvpView().hideLoading();
                                getMvpView().openMainActivity();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if(isViewAttached()) {
                                handleLoginError(e);
                                getMvpView().hideLoading();
                            }
                        }
                    });
        }
    }

    /**
     * Only two failure types produce a message: an unknown user, or wrong credentials. Any other
     * throwable leads only to the loading indicator being hidden.
     */
    private void handleLoginError(Throwable loginError) {
        if(loginError instanceof FirebaseAuthInvalidUserException) {
            getMvpView().showMessage(R.string.no_user_error);
        } else if(loginError instanceof FirebaseAuthInvalidCredentialsException) {
            getMvpView().showMessage(R.string.invalid_credentials);
        }
    }

    @Override
    public void onFacebookLoginClick() {

    }

    @Override
    public void onGoogleLoginClick(String googleAccntId, String accntToken) {
        getMvpView().showLoading();
        // The login Single's response feeds flatMapCompletable, so saving the user starts only
        // after login succeeds, and an error from either step ends the chain in onError.
        getInteractor().doGoogleLoginApiCall(new LoginRequest.GoogleLoginRequest(googleAccntId,accntToken))
                .subscribeOn(getAppSchedulerProvider().io())
                .flatMapCompletable(new Function<LoginResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(LoginResponse response) throws Exception {
                        return getInteractor().saveUserToFirebase(response);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }

                    }

                    @Override
                    public void onComplete() {
                        if(isViewAttached()) {
                            getMvpView().hideLoading();
                            getMvpView().openMainActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, only the loading indicator is hidden, and only while a view
                        // is attached.
                        if(isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                });
    }

}
