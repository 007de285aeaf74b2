/*
 * Sends a push notification in two chained network calls. sendNotification fetches the server API
 * key and stores it in mServerApiKey; only then does sendNotificationToUser post the target
 * device, payload and data map with that key. Callers set the device, payload and data map through
 * the setters before calling sendNotification, since the second call reads those fields. Both
 * calls run on the io scheduler and report back on the ui scheduler.
 */
package com.android.roam.travelapp.ui.notifications;

import android.util.Log;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class NotificationManager implements INotification{

    private String toRegisteredDevice;
    private NotificationPayload notificationData;
    private HashMap<String,String> dataPayload;
    private ApiHelper mApiHelper;
    private CompositeDisposable mCompositeDisposable;
    private SchedulerProvider mSchedulerProvider;
    /**
     * Set only from a successful key lookup, and read by sendNotificationToUser, which is reached
     * only from that success path.
     */
    private String mServerApiKey;

    @Inject
    public NotificationManager(ApiHelper apiHelper,CompositeDisposable compositeDisposable,SchedulerProvider schedulerProvider){
        mApiHelper = apiHelper;
        mCompositeDisposable = compositeDisposable;
        mSchedulerProvider = schedulerProvider;
    }

    public NotificationPayload getNotificationData() {
        return notificationData;
    }

    public void setNotificationData(NotificationPayload notificationData) {
        this.notificationData = notificationData;
    }

    public String getToRegisteredDevice() {
        return toRegisteredDevice;
    }

    public void setToRegisteredDevice(String toRegisteredDevice) {
        this.toRegisteredDevice = toRegisteredDevice;
    }

    public HashMap<String, String> getDataPayload() {
        return dataPayload;
    }

    public void setDataPayload(HashMap<String, String> dataPayload) {
        this.dataPayload = dataPayload;
    }

    public void sendNotification() {

        mApiHelper.getServerApiKey()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String serverApiKey) {
                        mServerApiKey = serverApiKey;
                        // Chaining here ensures the key is stored before the send starts. If the
                        // key lookup fails, the send is skipped.
                        sendNotificationToUser();

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void sendNotificationToUser(){
        // The device, payload and data map are read when the key arrives, not when
        // sendNotification was called, so any setter calls made in between change what is sent.
        mApiHelper.sendNotification(toRegisteredDevice,notificationData,dataPayload,mServerApiKey)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // String.valueOf turns a null message into the text "null" before it is
                        // logged.
                        Log.e("NotificationManager", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

}
