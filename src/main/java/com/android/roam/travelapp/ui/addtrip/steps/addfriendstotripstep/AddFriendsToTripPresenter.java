/*
 * Runs a username search through the interactor, doing the work on the io scheduler and delivering
 * on the ui scheduler. A successful result goes to the view's searchResults, and an error goes to
 * the view's showMessage. The subscription is added to the CompositeDisposable held by
 * BasePresenter, so it can be disposed together with the others in that container.
 */
package com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AddFriendsToTripPresenter<V extends AddFriendsToTripMvpView, I extends AddFriendsToTripMvpInteractor>
        extends BasePresenter<V, I> implements AddFriendsToTripMvpPresenter<V, I> {

    @Inject
    public AddFriendsToTripPresenter(SchedulerProvider appSchedulerProvider,
                                     CompositeDisposable compositeDisposable, I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);
    }

    @Override
    public void searchListOfUsers(String username) {
        // subscribeOn moves the network call onto io, and observeOn makes both callbacks below run
        // on the ui scheduler, where the view can be touched.
        getInteractor().searchListOfUsers(username)
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new SingleObserver<List<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only a subscription that is still live is tracked.
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }
                    }

                    @Override
                    public void onSuccess(List<User> userList) {
                        getMvpView().searchResults(userList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null for some throwables, and in that case showMessage
                        // receives null.
                        getMvpView().showMessage(e.getMessage());
                    }
                });
    }
}
