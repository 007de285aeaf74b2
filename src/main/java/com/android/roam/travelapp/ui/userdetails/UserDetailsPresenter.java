/*
 * Runs each follow request from the screen through the interactor and translates the Completable
 * outcome into a view callback. For the two checks, completion and error carry the answer itself:
 * completion means yes and any error, including a failed network call, means no. For example,
 * checkIfSameUser completing hides the follow button, while an error shows it. The follow and
 * unfollow actions instead treat completion as success and report errors by message.
 */
package com.android.roam.travelapp.ui.userdetails;

import android.util.Log;

import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * All four calls do their work on the io scheduler and deliver results on the ui scheduler. Each
 * subscription is added to the shared CompositeDisposable so they can be disposed together.
 */
public class UserDetailsPresenter<V extends UserDetailsMvpView, I extends UserDetailsMvpInteractor> extends BasePresenter<V, I> implements UserDetailsMvpPresenter<V, I> {

    @Inject
    public UserDetailsPresenter(SchedulerProvider appSchedulerProvider, CompositeDisposable compositeDisposable, I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);
    }

    @Override
    public void followUser(String otherUserId) {
        // A successful follow puts the screen into its following state; a failure reports the
        // error's message through the view's generic onError rather than followUserFailure.
        getInteractor().followUser(otherUserId)
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only live subscriptions are added, so disposing the shared
                        // CompositeDisposable stops any request still running.
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().followUserSuccessFull();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getLocalizedMessage());
                        // String.valueOf turns a null message into the text null, so the log call
                        // always gets a string.
                        Log.v("alex",String.valueOf(e.getLocalizedMessage()));
                    }
                });
    }

    @Override
    public void unfollowUser(String otherUserId) {
        // Success switches the screen back to the not-following state, the same callback the check
        // below uses for a negative answer.
        getInteractor().unfollowUser(otherUserId)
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
                        getMvpView().userNotFollowing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void checkIfAlreadyFollowing(String otherUserId) {
        // The backend signals following by completing; any error, whatever its cause, is read as
        // not following and resets the flag and label.
        getInteractor().checkIfUserAlreadyFollowing(otherUserId)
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
                        getMvpView().userAlreadyFollowing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().userNotFollowing();
                    }
                });
    }

    @Override
    public void checkIfSameUser(String otherUserId) {
        // Passes only the other user's id; the interactor adds the cached user's id before calling
        // the API.
        getInteractor().checkIfSameUser(otherUserId)
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }
                    }

                    // Completes when the profile shown is the signed-in user's own.
                    @Override
                    public void onComplete() {
                        getMvpView().disableFollowButton();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, not only a differing user, makes the button visible.
                        getMvpView().enableFollowButton();
                    }
                });
    }
}
