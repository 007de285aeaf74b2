/*
 * Connects the trip-editing view to its interactor. Each public method calls the matching
 * interactor operation, runs it on the io scheduler and delivers the result on the ui scheduler.
 * It then passes success, or the error's localized message, to the view through getMvpView().
 * Every subscription's Disposable goes into the shared CompositeDisposable held by BasePresenter,
 * so disposing that container cancels work still in flight. Only the trip save shows and hides a
 * loading indicator, and only a successful save closes the screen.
 */
package com.android.roam.travelapp.ui.edittrip;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.data.network.model.trips.TripInvite;
import com.android.roam.travelapp.model.Companion;
import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditTripPresenter<V extends EditTripMvpView, I extends EditTripMvpInteractor>
        extends BasePresenter<V, I>
        implements EditTripMvpPresenter<V, I> {

    /**
     * The scheduler provider, disposable container and interactor are handed to BasePresenter, and
     * the accessors used below read them from there.
     */
    @Inject
    public EditTripPresenter(SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable,
                             I mvpInteractor) {
        super(schedulerProvider, compositeDisposable, mvpInteractor);
    }

    @Override
    public void updateTripData(TripData tripData) {
        // The indicator is shown before subscribing and hidden in both terminal callbacks, so it
        // is cleared whether the save succeeds or fails.
        getMvpView().showLoading();
        // subscribeOn runs the interactor's work on the io scheduler, and observeOn moves every
        // callback to the ui scheduler, where the view may be touched.
        getInteractor().updateTripData(tripData)
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A Disposable that is already disposed at subscribe time is not
                        // registered. A live one is kept so it can be cancelled together with the
                        // others.
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                        getMvpView().showMessage(R.string.edit_trip_success_message);
                        // The screen closes only after a successful save. On error it stays open
                        // and shows the message instead.
                        getMvpView().finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideLoading();
                        getMvpView().onError(e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void getUserDetails(String userID) {
        // Uses no loading indicator: the fetched User goes straight to setUser, and a failure only
        // shows its message.
        getInteractor().getUserDetails(userID)
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }
                    }

                    @Override
                    public void onSuccess(User user) {
                        getMvpView().setUser(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void getListOfCompanions(ArrayList<TripInvite> listOfCompanions) {
        // The interactor resolves the given invites into Companion entries, and the resulting list
        // is passed to the view's setListOfCompanions on the ui thread.
        getInteractor().getListOfCompanions(listOfCompanions)
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new SingleObserver<List<Companion>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }
                    }

                    @Override
                    public void onSuccess(List<Companion> companion) {
                        getMvpView().setListOfCompanions(companion);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void updateInviteStatusForUser(String userIdOfFriendRequest, String tripId) {
        // Marks the invite for the given user and trip. On completion only a text message is
        // shown, and the companion list is not reloaded by this method.
        getInteractor().updateInviteStatusForUser(userIdOfFriendRequest, tripId)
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
                        getMvpView().showMessage("Invite has been accepted");


                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getLocalizedMessage());
                    }
                });
    }
}
