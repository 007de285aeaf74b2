/*
 * Loads trips for the Discover view. The loading indicator is shown first. The interactor's stream
 * is then subscribed on the io scheduler and observed on the ui scheduler, so the view is only
 * touched on the UI thread. The subscription goes into the composite disposable, where the base
 * presenter can dispose it when the view detaches.
 */
package com.android.roam.travelapp.ui.discover;

import com.android.roam.travelapp.model.TripDetails;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class DiscoverPresenter <V extends DiscoverMvpView, I extends DiscoverMvpInteractor>
        extends BasePresenter<V,I> implements DiscoverMvpPresenter<V,I> {

    @Inject
    public DiscoverPresenter(SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable, I mInteractor) {
        super(mSchedulerProvider, mCompositeDisposable, mInteractor);
    }

    @Override
    public void getAllTrips() {
        // getMvpView is used without a check here, so this must be called while a view is
        // attached; the fragment calls it from onResume, after attaching in onCreateView.
        getMvpView().showLoading();
        getCompositeDisposable().add(getInteractor()
                .getListOfTrips()
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new Consumer<List<TripDetails>>() {
                    @Override
                    public void accept(List<TripDetails> list) throws Exception {
                        // The result can arrive after the view has detached; in that case it is
                        // dropped and the indicator is left alone.
                        if(isViewAttached()) {
                            getMvpView().hideLoading();
                            getMvpView().getAllTrips(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the list stays as it was. The loading indicator is hidden and
                        // the error shown.
                        getMvpView().hideLoading();
                        getMvpView().onError(throwable.getLocalizedMessage());
                    }
                }));
    }
}
