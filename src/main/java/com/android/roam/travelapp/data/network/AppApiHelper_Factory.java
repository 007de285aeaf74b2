/*
 * Builds AppApiHelper instances for Dagger from four injected providers: Firebase authentication,
 * the database path helper, Firebase storage and a Retrofit client. The constructor keeps the
 * providers. Each get() call pulls one value from every provider and passes them, in that fixed
 * order, to a new AppApiHelper. create() is a static shortcut that returns the same kind of
 * factory behind the Factory interface.
 */
package com.android.roam.travelapp.data.network;

import com.android.roam.travelapp.data.network.firebase.DatabaseReferenceProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
    private final Provider<FirebaseAuth> firebaseAuthProvider;
    private final Provider<DatabaseReferenceProvider> databaseReferenceProvider;
    private final Provider<FirebaseStorage> firebaseStorageProvider;
    private final Provider<Retrofit> retrofitClientProvider;

    public AppApiHelper_Factory(
            Provider<FirebaseAuth> firebaseAuthProvider,
            Provider<DatabaseReferenceProvider> databaseReferenceProvider,
            Provider<FirebaseStorage> firebaseStorageProvider,
            Provider<Retrofit> retrofitClientProvider
    ) {
        // These null checks run only when assertions are enabled on the VM. Otherwise a null
        // provider is stored, and the NullPointerException comes later, when get() calls it.
        assert firebaseAuthProvider != null;
        this.firebaseAuthProvider = firebaseAuthProvider;

        assert databaseReferenceProvider != null;
        this.databaseReferenceProvider = databaseReferenceProvider;

        assert firebaseStorageProvider != null;
        this.firebaseStorageProvider = firebaseStorageProvider;

        assert retrofitClientProvider != null;
        this.retrofitClientProvider = retrofitClientProvider;
    }

    @Override
    public AppApiHelper get() {
        // A fresh AppApiHelper is constructed on every call. Whether the four arguments are shared
        // between calls depends on the providers passed in.
        return new AppApiHelper(
                firebaseAuthProvider.get(),
                databaseReferenceProvider.get(),
                firebaseStorageProvider.get(),
                retrofitClientProvider.get()
        );
    }

    public static Factory<AppApiHelper> create(
            Provider<FirebaseAuth> firebaseAuthProvider,
            Provider<DatabaseReferenceProvider> databaseReferenceProvider,
            Provider<FirebaseStorage> firebaseStorageProvider,
            Provider<Retrofit> retrofitClientProvider
    ) {
        return new AppApiHelper_Factory(
                firebaseAuthProvider,
                databaseReferenceProvider,
                firebaseStorageProvider,
                retrofitClientProvider
        );
    }
}
