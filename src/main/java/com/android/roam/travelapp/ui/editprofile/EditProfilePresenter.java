/*
 * Runs the two profile save requests for the edit screen and reports their outcome to the attached
 * view. Each request is subscribed on the io scheduler and observed on the ui scheduler, so the
 * network work runs off the main thread while the view callbacks run on it. Subscriptions go into
 * the shared CompositeDisposable so they can be disposed together with the presenter's other
 * subscriptions.
 */
package com.android.roam.travelapp.ui.editprofile;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class EditProfilePresenter<V extends EditProfileMvpView, I extends EditProfileMvpInteractor> extends BasePresenter<V, I>
        implements EditProfileMvpPresenter<V, I> {
    @Inject
    public EditProfilePresenter(SchedulerProvider appSchedulerProvider,
                                CompositeDisposable compositeDisposable, I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);
    }

    @Override
    public void uploadProfilePic(String mProfilePic, String userId) {
        // A null or empty path skips the network and reports failure straight away; this is the
        // normal path when the user saves without picking a new image.
        if (mProfilePic != null && !mProfilePic.isEmpty())
            getInteractor().uploadUserProfilePic(mProfilePic, userId)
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
                            getMvpView().uploadProfilePicSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error text is shown before the failure callback because that
                            // callback closes the screen.
                            getMvpView().onError(e.getLocalizedMessage());
                            getMvpView().uploadProfilePicFailure();
                        }
                    });
        else {
            getMvpView().uploadProfilePicFailure();
        }
    }

    @Override
    public void updateUserData(User userData) {
        getInteractor().updateUserData(userData)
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
                        getMvpView().updateProfileSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the picture upload, a failed update only reports the message;
                        // there is no separate failure callback.
                        getMvpView().onError(e.getLocalizedMessage());
                    }
                });
    }
}
