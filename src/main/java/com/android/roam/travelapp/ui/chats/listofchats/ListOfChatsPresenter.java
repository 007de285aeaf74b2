/*
 * Loads the user's joined conversations through the interactor on the io scheduler and hands the
 * list to the view on the ui scheduler. The subscription joins the shared CompositeDisposable, so
 * clearing it cancels the request. A failure goes to the view's onError as its localized message.
 */
package com.android.roam.travelapp.ui.chats.listofchats;

import com.android.roam.travelapp.ui.addtrip.TripData;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ListOfChatsPresenter <V extends ListOfChatsMvpView, I extends ListOfChatsMvpInteractor> extends BasePresenter<V, I>
    implements ListOfChatsMvpPresenter<V,I> {
    @Inject
    public ListOfChatsPresenter(SchedulerProvider appSchedulerProvider, CompositeDisposable compositeDisposable, I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);
    }

    @Override
    public void getListOfParticipatedConversations() {
        // Each call starts a fresh request and does not cancel earlier pending ones, so their
        // results also reach setListOfConversations, in whatever order they finish.
        getInteractor().getListOfParticipatedConversationsForCurrentUser()
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new SingleObserver<List<TripData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Skips a disposable that was already cancelled before this callback ran.
                        if (!d.isDisposed()){
                            getCompositeDisposable().add(d);
                        }
                    }

                    @Override
                    public void onSuccess(List<TripData> conversations) {
                        // The list is passed on as emitted, and an empty list is forwarded as
                        // well.
                        getMvpView().setListOfConversations(conversations);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getLocalizedMessage());
                    }
                });
    }

}
