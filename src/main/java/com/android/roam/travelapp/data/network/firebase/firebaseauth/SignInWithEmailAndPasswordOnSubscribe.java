/*
 * Signs in to Firebase with an email and password and returns the outcome as an RxJava Single of
 * LoginResponse. subscribe starts the sign-in task. When it finishes, the listener sends the
 * task's exception to onError on failure, or converts the returned FirebaseUser through
 * FirebaseUserMapper and sends that LoginResponse to onSuccess. A result that arrives after
 * disposal is dropped, but disposing does not cancel the sign-in.
 */
package com.android.roam.travelapp.data.network.firebase.firebaseauth;

import com.android.roam.travelapp.data.network.mapper.FirebaseUserMapper;
import com.android.roam.travelapp.data.network.model.login.LoginResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

class SignInWithEmailAndPasswordOnSubscribe implements SingleOnSubscribe<LoginResponse> {

    private FirebaseAuth mFirebaseAuth;
    private String mEmail;
    private String mPassword;
    private FirebaseUser mFirebaseUser;

    public SignInWithEmailAndPasswordOnSubscribe(FirebaseAuth instance, String email, String password) {
        this.mFirebaseAuth = instance;
        this.mEmail = email;
        this.mPassword = password;
    }

    @Override
    public void subscribe(@NonNull final SingleEmitter<LoginResponse> emitter) throws Exception {
        OnCompleteListener<AuthResult> onCompleteListener = new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@android.support.annotation.NonNull Task<AuthResult> task) {
                if (!task.isSuccessful()) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(task.getException());
                    }
                } else {
                    if (!emitter.isDisposed()) { //creating the response
                        mFirebaseUser = task.getResult().getUser();
                        emitter.onSuccess(FirebaseUserMapper.convertFirebaseUserToLoginResponse(mFirebaseUser));
                    }
                }
            }
        };
        // The credentials are held from construction until subscription, and each subscription
        // sends a separate sign-in request with them.
        mFirebaseAuth.signInWithEmailAndPassword(mEmail, mPassword)
                .addOnCompleteListener(onCompleteListener);
    }
}
