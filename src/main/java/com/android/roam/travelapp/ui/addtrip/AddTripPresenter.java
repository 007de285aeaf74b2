/*
 * Saves collected trip data off the main thread and reports the outcome on the view. Both methods
 * show loading, subscribe to an interactor Completable on the io scheduler, observe on the ui
 * scheduler, and then hide loading and show a success or error string. They differ in how long the
 * work is tied to the view. saveUserTripData adds its subscription to the composite disposable and
 * reads the view when the callback runs. saveTripData keeps neither, so its result still reaches
 * the view it captured.
 */
package com.android.roam.travelapp.ui.addtrip;

import android.util.Log;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddTripPresenter<V extends AddTripMvpView, I extends AddTripMvpInteractor> extends BasePresenter<V, I>
    implements AddTripMvpPresenter<V, I>{

    private static final String TAG = "AddTripPresenter";

    @Inject
    public AddTripPresenter(SchedulerProvider appSchedulerProvider, CompositeDisposable compositeDisposable, I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);
    }

    @Override
    public void saveTripData(TripData tripData) {
        getMvpView().showLoading();
        // The activity finishes right after asking, so the callbacks keep this view and the save
        // stays out of the composite that onDetach disposes.
        final V view = getMvpView();
        getInteractor().addTrips(tripData)
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new CompletableObserver() {
                    // Nothing is stored here, so the presenter cannot cancel this save.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        view.showMessage(R.string.trip_add_success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        Log.e(TAG, "Error while adding trips to database"+ e.getMessage());
                        view.showMessage(R.string.error_adding_trip);
                    }
                });
        getMvpView().hideLoading();
    }

    @Override
    public void saveUserTripData(TripData tripData) {
        getMvpView().showLoading();
        getInteractor().addUserTrips(tripData)
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only a live subscription is added; once it is in the composite,
                        // disposing the composite cancels the request.
                        if(!d.isDisposed()){
                            getCompositeDisposable().add(d);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // getMvpView is read when the result arrives, so this path relies on a
                        // view still being attached at that time.
                        getMvpView().hideLoading();
                        getMvpView().showMessage(R.string.trip_add_success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideLoading();
                        Log.e(TAG, "Error while adding user trips to database"+ e.getMessage());
                        getMvpView().showMessage(R.string.error_adding_trip);
                    }
                });
    }

}
