/*
 * Wraps Firebase account creation with email and password in an RxJava Single that yields the new
 * user's uid. subscribe starts the creation task, and the completion listener turns its outcome
 * into one emission: the task's exception on failure, or the uid on success. Nothing is emitted
 * once the subscriber has disposed.
 */
package com.android.roam.travelapp.data.network.firebase.firebaseauth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

public class CreateUserWithEmailAndPasswordOnSubscribe implements SingleOnSubscribe<String> {

    private FirebaseAuth authInstance;
    private String email;
    private String password;
    private FirebaseUser mFirebaseUser;

    public CreateUserWithEmailAndPasswordOnSubscribe(FirebaseAuth authInstance, String email, String password) {
        this.authInstance = authInstance;
        this.email = email;
        this.password = password;
    }

    @Override
    public void subscribe(@NonNull final SingleEmitter<String> emitter) throws Exception {
        OnCompleteListener<AuthResult> onCompleteListener = new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@android.support.annotation.NonNull Task<AuthResult> task) {
                if (!task.isSuccessful()) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(task.getException());
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        // On success the task's AuthResult carries the new FirebaseUser, and only
                        // its uid goes to the subscriber.
                        mFirebaseUser = task.getResult().getUser();
                        emitter.onSuccess(mFirebaseUser.getUid());
                    }
                }
            }
        };

        // The request starts at subscription time, so each subscription sends its own account
        // creation request with the stored email and password.
        authInstance.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(onCompleteListener);
    }
}
