/*
 * Signs in to Firebase with an AuthCredential and delivers the result as an RxJava Single of
 * LoginResponse. subscribe starts signInWithCredential. The completion listener either passes the
 * task's exception to onError, or takes the signed-in FirebaseUser from the AuthResult, converts
 * it with FirebaseUserMapper and hands the LoginResponse to onSuccess. Both outcomes are skipped
 * once the subscriber has disposed, but the sign-in itself still goes ahead.
 */
package com.android.roam.travelapp.data.network.firebase.firebaseauth;

import com.android.roam.travelapp.data.network.mapper.FirebaseUserMapper;
import com.android.roam.travelapp.data.network.model.login.LoginResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

class SignInWithCredentialOnSubscribe implements SingleOnSubscribe<LoginResponse> {

    private FirebaseAuth firebaseAuth;
    private AuthCredential authCredential;
    private FirebaseUser firebaseUser;

    public SignInWithCredentialOnSubscribe(FirebaseAuth instance, AuthCredential credential) {
        this.firebaseAuth = instance;
        this.authCredential = credential;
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
                    if (!emitter.isDisposed()) {
                        firebaseUser = task.getResult().getUser();
                        emitter.onSuccess(FirebaseUserMapper.convertFirebaseUserToLoginResponse(firebaseUser));
                    }
                }
            }
        };
        // The sign-in starts at subscription time, so every subscriber triggers its own credential
        // sign-in request.
        firebaseAuth.signInWithCredential(authCredential)
                .addOnCompleteListener(onCompleteListener);
    }
}
