/*
 * Wraps Firebase's password reset email request in an RxJava Completable. subscribe sends the
 * request for the stored email. The completion listener completes the emitter when the task
 * succeeds, or passes the task's exception to onError when it fails.
 */
package com.android.roam.travelapp.data.network.firebase.firebaseauth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.annotations.NonNull;

class SendPasswordResetEmailOnSubscribe implements CompletableOnSubscribe {

    private FirebaseAuth firebaseAuth;
    private String email;

    public SendPasswordResetEmailOnSubscribe(FirebaseAuth instance, String email) {
        this.firebaseAuth = instance;
        this.email = email;
    }

    @Override
    public void subscribe(@NonNull final CompletableEmitter emitter) throws Exception {
        OnCompleteListener<Void> onCompleteListener = new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@android.support.annotation.NonNull Task<Void> task) {
                // The error is forwarded only while the subscriber is still attached, so a failure
                // after disposal is dropped.
                if (!task.isSuccessful()) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(task.getException());
                    }
                } else {
                    emitter.onComplete();
                }
            }
        };
        firebaseAuth.sendPasswordResetEmail(email)
                .addOnCompleteListener(onCompleteListener);
    }
}
