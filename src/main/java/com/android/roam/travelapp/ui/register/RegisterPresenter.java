/*
 * Drives the three registration actions for a view: creating an auth account from email and
 * password, saving the user's name and description to the database, and uploading a profile
 * picture. Each action shows the view's loading state and asks the interactor for an Rx Single or
 * Completable. That work runs on an I/O thread and its result is delivered on the Android main
 * thread, where the presenter hides loading and reports success or failure to the view. Every
 * subscription goes into the shared CompositeDisposable from the base presenter. createUser hands
 * the new account's id to the view, and saveUser and uploadProfilePic each take such an id as
 * createdUserId.
 */
package com.android.roam.travelapp.ui.register;

import android.util.Log;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegisterPresenter<V extends RegisterMvpView, I extends RegisterMvpInteractor>
        extends BasePresenter<V, I>
        implements RegisterMvpPresenter<V, I> {

    private static final String TAG = "RegisterPresenter";

    @Inject
    public RegisterPresenter(SchedulerProvider appSchedulerProvider,
                             CompositeDisposable compositeDisposable, I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);
    }

    @Override
    public void createUser(String email, String password) {
        getMvpView().hideKeyboard();
        getMvpView().showLoading();
        // The network call runs on Schedulers.io() and its result is observed on the main thread,
        // because the callbacks below touch the view.
        getInteractor().createUserWithEmailAndPassword(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked in the shared composite, so disposing the composite cancels a
                        // pending registration.
                        if (!d.isDisposed())
                            getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(String userId) {
                        getMvpView().hideLoading();
                        Log.i(TAG, "Successfully created user");
                        // userId is the string emitted by the interactor's Single, passed on so
                        // the view knows which account was created.
                        getMvpView().createUserSuccessFull(userId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The specific auth message is shown first, then loading is hidden and the
                        // generic failure callback runs; for exceptions handleRegisterError does
                        // not match, only createUserFailure reaches the view.
                        handleRegisterError(e);
                        getMvpView().hideLoading();
                        getMvpView().createUserFailure();
                    }
                });


    }

    @Override
    public void saveUser(String username, String aboutUser, String createdUserId) {
        getMvpView().showLoading();
        // A Completable carries no value, so success is signalled only through onComplete.
        getInteractor().saveUserToFirebaseDatabase(username, aboutUser, createdUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed())
                            getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG, "Successfully added user data to firebase");
                        getMvpView().hideLoading();
                        getMvpView().saveUserToDatabaseSuccessfull();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike uploadProfilePic, no separate failure callback is made here; the
                        // view gets only the message and the cleared loading state.
                        getMvpView().onError(e.getMessage());
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void uploadProfilePic(String mProfilePic, String createdUserId) {
        // A null or empty path skips the upload and reports failure at once without showing
        // loading; for example "" goes straight to saveProfileImageFailure.
        if (mProfilePic != null && !mProfilePic.isEmpty()) {
            getMvpView().showLoading();
            getInteractor().uploadUserProfilePic(mProfilePic, createdUserId)
                    .subscribeOn(getAppSchedulerProvider().io())
                    .observeOn(getAppSchedulerProvider().ui())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            if (!d.isDisposed())
                                getCompositeDisposable().add(d);
                        }

                        @Override
                        public void onComplete() {
                            Log.i(TAG, "Successfully uploaded profile pic to firebase");
                            getMvpView().hideLoading();
                            getMvpView().saveProfileImageSuccessfull();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getMvpView().onError(e.getLocalizedMessage());
                            getMvpView().hideLoading();
                            getMvpView().saveProfileImageFailure();
                        }
                    });
        } else {
            getMvpView().saveProfileImageFailure();
        }

    }

    /**
     * Maps three FirebaseAuth exception types to messages: a collision shows the user_collision
     * string resource, while weak-password and invalid-credential errors show Firebase's localized
     * text; any other throwable produces no message here.
     */
    private void handleRegisterError(Throwable registerException) {
        if (registerException instanceof FirebaseAuthUserCollisionException) {
            getMvpView().onError(R.string.user_collision);
        } else if (registerException instanceof FirebaseAuthWeakPasswordException) {
            getMvpView().onError(registerException.getLocalizedMessage());
        } else if (registerException instanceof FirebaseAuthInvalidCredentialsException) {
            getMvpView().onError(registerException.getLocalizedMessage());
        }
    }
}
