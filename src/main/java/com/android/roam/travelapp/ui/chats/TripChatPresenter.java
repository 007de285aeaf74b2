/*
 * Runs the trip chat's data calls through the interactor and pushes the results to the view. Each
 * public method subscribes on the io scheduler and observes on the ui scheduler. Each also adds
 * its Disposable to the shared CompositeDisposable, so clearing that composite cancels pending
 * work. Every error goes to the view's onError as the throwable's localized message.
 * checkForMessages stays subscribed and forwards each message as it arrives, while the other calls
 * deliver one result or one completion.
 */
package com.android.roam.travelapp.ui.chats;

import android.util.Log;

import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.model.ChatMessage;
import com.android.roam.travelapp.ui.base.BasePresenter;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class TripChatPresenter<V extends TripChatMvpView, I extends TripChatMvpInteractor> extends BasePresenter<V, I>
        implements TripChatMvpPresenter<V, I> {

    /**
     * The three dependencies are passed straight to the base class, whose getters the methods
     * below use for the interactor, schedulers and composite.
     */
    @Inject
    public TripChatPresenter(SchedulerProvider appSchedulerProvider, CompositeDisposable compositeDisposable, I mMvpInteractor) {
        super(appSchedulerProvider, compositeDisposable, mMvpInteractor);

    }


    @Override
    public void getCurrentUserDetails() {
        // Loads the current user once and hands it to setCurrentUser; because the subscription is
        // registered in the composite, clearing the composite first means the view is never
        // called.
        getInteractor().getCurrentUserDetails()
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The check skips a disposable that was already cancelled before
                        // onSubscribe ran.
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }

                    }

                    @Override
                    public void onSuccess(User user) {
                        getMvpView().setCurrentUser(user);

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void sendMessageToTripGroup(ChatMessage chatMessage) {
        // Sends one message; the view hears chatMessageSentSuccessfully only after the Completable
        // completes, and on failure it gets onError instead.
        getInteractor().sendMessageToGroup(chatMessage)
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed())
                            getCompositeDisposable().add(d);

                    }

                    @Override
                    public void onComplete() {
                        getMvpView().chatMessageSentSuccessfully();

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getLocalizedMessage());

                    }
                });
    }

    //method to constantly check for new messages of the trip
    @Override
    public void checkForMessages(String conversationId) {
        // Subscribes to a stream that may emit many messages for the given conversation id; each
        // one reaches updateChatMessage in arrival order, on the ui scheduler.
        getInteractor().checkForMessages(conversationId)
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new Observer<ChatMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                            if (!d.isDisposed()) {
                                getCompositeDisposable().add(d);
                            }
                    }
                    @Override
                    public void onNext(ChatMessage chatMessage) {
                        getMvpView().updateChatMessage(chatMessage);
                        Log.v("asdfqwerty", chatMessage.getmChatMessage());
                    }
                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getLocalizedMessage());
                    }
                    @Override
                    public void onComplete() {
                        // The end of the stream is only logged; the view gets no callback when no
                        // more messages will come.
                        Log.v("asdfqwerty", "oncomplete");
                    }
                });
    }

    @Override
    public void getMessageHistory(String participatedTripId) {
        // Fetches the whole history for the trip id and hands it to setMessageHistory in one call.
        // Nothing here orders this against checkForMessages, since both run independently, so live
        // messages may reach the view before or after the history.
        getInteractor().getMessageHistoryForTrip(participatedTripId)
                .subscribeOn(getAppSchedulerProvider().io())
                .observeOn(getAppSchedulerProvider().ui())
                .subscribe(new SingleObserver<List<ChatMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            getCompositeDisposable().add(d);
                        }
                    }
                    @Override
                    public void onSuccess(List<ChatMessage> messageHistory) {
                        getMvpView().setMessageHistory(messageHistory);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void updateUserParticipatedConversation(String userId, String conversationId) {
        // Records the conversation id against the user id. A success gives the view no callback,
        // and only a failure reaches onError.
        getInteractor().updateParticipatedConversation(userId, conversationId)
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

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onError(e.getLocalizedMessage());
                    }
                });
    }
}
