/*
 * Loads the current user's trips and passes them to the attached view. getCurrentUserTrips shows a
 * loading state first. It subscribes to the interactor's Observable with the work on the io
 * scheduler and results delivered on the ui scheduler. The subscription goes into the shared
 * CompositeDisposable. Success hides loading and fills the view; failure hides loading and reports
 * the error's localized message.
 */
package com.android.roam.travelapp.ui.usertrips;

import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class UserTripPresenter<V extends UserTripMvpView, I extends UserTripMvpInteractor> extends BasePresenter<V, I>
    implements UserTripMvpPresenter<V, I> {

    @Inject
    public UserTripPresenter(SchedulerProvider appSchedulerProvider,
                             CompositeDisposable compositeDisposable, I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);
    }

    @Override
    public void getCurrentUserTrips() {
        getMvpView().showLoading();
        // Keeping the Disposable in the composite means that clearing or disposing the composite
        // also cancels this pending request.
        getCompositeDisposable().add(getInteractor()
        .getListOfUserTrips()
        .subscribeOn(getAppSchedulerProvider().io())
        .observeOn(getAppSchedulerProvider().ui())
        .subscribe(new Consumer<List<TripData>>() {
            @Override
            public void accept(List<TripData> tripCards) throws Exception {
                // Do not perform UI operations unless view is attached.
                if (isViewAttached()) {
                    getMvpView().hideLoading();
                    getMvpView().fillUserTripData(tripCards);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getMvpView().hideLoading();
                getMvpView().onError(throwable.getLocalizedMessage());
            }
        }));
    }
}
