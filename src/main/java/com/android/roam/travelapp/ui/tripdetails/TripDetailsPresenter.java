/*
 * Runs each trip-details request by subscribing to the interactor's Rx result on the io scheduler
 * and delivering callbacks on the ui scheduler, then turns the outcome into a view call. Every
 * subscription's Disposable goes into the shared CompositeDisposable, so disposing or clearing
 * that composite cancels pending requests. For the Completable checks the outcome itself is the
 * answer: completion means yes and an error means no. For example, checkIfInviteAlreadySent maps
 * onError to inviteNotSent instead of an error message.
 */
package com.android.roam.travelapp.ui.tripdetails;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class TripDetailsPresenter<V extends TripDetailsMvpView, I extends TripDetailsMvpInteractor>
        extends BasePresenter<V, I> implements TripDetailsMvpPresenter<V, I> {

    @Inject
    public TripDetailsPresenter(SchedulerProvider appSchedulerProvider, CompositeDisposable compositeDisposable, I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);
    }

    @Override
    public void sendInvitationToJoinTrip(String tripId, String messageToHost, String hostUserId) {
        // subscribeOn moves the interactor work to the io scheduler and observeOn brings callbacks
        // to the ui scheduler, so view methods run on the UI thread. All six methods in this class
        // use this same chain.
        getInteractor().sendInviteToJoinTrip(tripId,messageToHost).subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // The check keeps already-disposed handles out of the composite, so it does not
                // collect finished subscriptions.
                if (!d.isDisposed()) {
                    getCompositeDisposable().add(d);
                }
            }

            @Override
            public void onComplete() {
                getMvpView().sendInvitationSucessfull();
            }

            @Override
            public void onError(Throwable e) {
                // The view receives the exception message, which is null for exceptions created
                // without one.
                getMvpView().onError(e.getMessage());
            }
        });
    }

    @Override
    public void checkIfSameUser(String hostUserId) {
        getInteractor().checkIfSameUser(hostUserId).subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!d.isDisposed()) {
                    getCompositeDisposable().add(d);
                }
            }

            @Override
            public void onComplete() {
                // Completion means the host id matches the current user, and only in that case is
                // the view told.
                getMvpView().isSameUser();
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void checkIfInviteAlreadySent(String tripId) {
        getInteractor().checkIfInviteSent(tripId).subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!d.isDisposed()) {
                    getCompositeDisposable().add(d);
                }
            }

            @Override
            public void onComplete() {
                // Here completion means an invite already exists for this trip and user.
                getMvpView().inviteAlreadySent();
            }

            @Override
            public void onError(Throwable e) {
                // Any error, including a failed request, is reported as invite not sent rather
                // than shown as an error message.
                getMvpView().inviteNotSent();
            }
        });
    }

    @Override
    public void getListOfTripCompanions(String tripId) {
        getInteractor().getListOfCompanionsForTrip(tripId).subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui()).subscribe(new Observer<List<User>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!d.isDisposed()) {
                    getCompositeDisposable().add(d);
                }
            }

            @Override
            public void onNext(List<User> users) {
                // Called once per emitted list, so the view is filled again each time the source
                // emits.
                getMvpView().fillCompanionListView(users);
            }

            @Override
            public void onError(Throwable e) {
                // Uses the localized message, unlike the Completable handlers in this class, which
                // use getMessage.
                getMvpView().onError(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sendNotificationToHost(TripData trip, String messageToHost) {
        getInteractor().sendNotificationToTripHost(trip, messageToHost).subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!d.isDisposed()) {
                    getCompositeDisposable().add(d);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onError(e.getMessage());
            }
        });
    }

    @Override
    public void checkIfInviteAccepted(String tripId) {
        getInteractor().checkIfInviteAccepted(tripId).subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!d.isDisposed()) {
                    getCompositeDisposable().add(d);
                }
            }

            @Override
            public void onSuccess(Boolean inviteStatus) {
                // A Single delivers exactly one value, and RxJava 2 forbids null emissions, so
                // unboxing into the view's boolean parameter always has a value.
                getMvpView().setTripInviteAcceptStatus(inviteStatus);
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onError(e.getLocalizedMessage());
            }
        });
    }
}
