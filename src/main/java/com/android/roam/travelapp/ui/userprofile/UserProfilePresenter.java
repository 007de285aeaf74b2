/*
 * Presenter that loads the signed-in user's profile. It subscribes to the interactor's Single on
 * the io scheduler, delivers on the ui scheduler, and passes the User or an error message to the
 * attached view. The subscription is added to the shared CompositeDisposable.
 */
package com.android.roam.travelapp.ui.userprofile;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UserProfilePresenter<V extends UserProfileMvpView, I extends UserProfileMvpInteractor>
        extends BasePresenter<V, I> implements UserProfileMvpPresenter<V, I> {


    @Inject
    public UserProfilePresenter(SchedulerProvider appSchedulerProvider,
                                CompositeDisposable compositeDisposable, I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);
    }

    @Override
    public void getUserProfileData() {
        // Hiding first means a repeated call, such as one from each onResume, resets any indicator
        // that is still showing before it is shown again.
        getMvpView().hideLoading();
        getMvpView().showLoading();
        getInteractor().getUserProfileDetails().subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui()).subscribe(new SingleObserver<User>() {
            @Override
            public void onSubscribe(Disposable d) {

                // Adding the Disposable to the shared composite lets it be cleared along with the
                // presenter's other subscriptions.
                if (!d.isDisposed()) {
                    getCompositeDisposable().add(d);
                }
            }

            @Override
            public void onSuccess(User userData) {
                getMvpView().hideLoading();
                getMvpView().getUserDataSuccessFull(userData);
            }

            @Override
            public void onError(Throwable e) {
                // The indicator is hidden on failure too, and only the exception's localized
                // message reaches the view.
                getMvpView().hideLoading();
                getMvpView().onError(e.getLocalizedMessage());
            }
        });
    }
}
