/*
 * Sets up an RxJava Single typed to carry a list of sign-in provider names for the stored email
 * address. subscribe builds a completion listener for a ProviderQueryResult task. When such a task
 * fails and the subscriber is still attached, the listener passes the task's exception to onError.
 */
package com.android.roam.travelapp.data.network.firebase.firebaseauth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.ProviderQueryResult;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

class FetchProvidersForEmailOnSubscribe implements SingleOnSubscribe<List<String>> {

    private FirebaseAuth firebaseAuth;
    private String email;

    public FetchProvidersForEmailOnSubscribe(FirebaseAuth instance, String email) {
        this.firebaseAuth = instance;
        this.email = email;
    }


    @Override
    public void subscribe(@NonNull final SingleEmitter<List<String>> emitter) throws Exception {
        OnCompleteListener<ProviderQueryResult> onCompleteListener = new OnCompleteListener<ProviderQueryResult>() {
            @Override
            public void onComplete(@android.support.annotation.NonNull Task<ProviderQueryResult> task) {
                // Failure is reported only while the emitter is undisposed. A late error after
                // disposal is therefore dropped instead of reaching the global RxJava error
                // handler.
                if (!task.isSuccessful()) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(task.getException());
                    }
                } else {
                    if (!emitter.isDisposed()) {
                    }
                }
            }
        };
    }
}
