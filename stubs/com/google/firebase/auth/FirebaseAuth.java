// Stand-in for Firebase Authentication's FirebaseAuth (a sign-in service): accounts, passwords and the
// signed-in user are kept in memory. All state is in the object held by the static field `instance`;
// setting it to null resets it. Results come back through gms Tasks; auth-state listeners run on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, String> passwordsByEmail = new HashMap<>();
    private final Map<String, FirebaseUser> usersByIdToken = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth firebaseAuth);
    }

    /**
     * Unlike Firebase, which throws when no FirebaseApp has been initialized, this stub creates
     * its instance on first use without any setup.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        signIn(null);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = emailKey(email);
        if (key == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is not well formed."));
        }
        if (usersByEmail.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "An account already exists for this email address."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The password must have at least 6 characters."));
        }
        FirebaseUser user = new FirebaseUser(newUid(), email.trim(), null);
        usersByEmail.put(key, user);
        passwordsByEmail.put(key, password);
        // Unlike Firebase, whose task completes later after a server call, this stub returns an
        // already finished task and has already switched the current user before it returns.
        return Tasks.forResult(new AuthResult(signIn(user)));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String key = emailKey(email);
        if (key == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is not well formed."));
        }
        if (!usersByEmail.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "No account exists for this email address."));
        }
        if (!passwordsByEmail.get(key).equals(password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is wrong."));
        }
        return Tasks.forResult(new AuthResult(signIn(usersByEmail.get(key))));
    }

    /** A Google credential: the account is the one keyed by its ID token, made on first use. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Unlike Firebase, which verifies the ID token with the identity provider, this stub only
        // checks that a token is present and reads its email and name claims unverified.
        if (credential == null || credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The credential carries no ID token."));
        }
        FirebaseUser user = usersByIdToken.get(credential.idToken);
        if (user == null) {
            user = new FirebaseUser(newUid(), claim(credential.idToken, "email"), claim(credential.idToken, "name"));
            usersByIdToken.put(credential.idToken, user);
        }
        return Tasks.forResult(new AuthResult(signIn(user)));
    }

    /** No mail leaves this machine; an unknown address fails as it would at the service. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        String key = emailKey(email);
        if (key == null || !usersByEmail.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "No account exists for this email address."));
        }
        return Tasks.forResult(null);
    }

    public synchronized void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        notifyLater(listener);
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private synchronized FirebaseUser signIn(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : listeners) {
            notifyLater(listener);
        }
        return user;
    }

    private void notifyLater(final AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseAuth.this) {
                    if (!listeners.contains(listener)) return;
                }
                listener.onAuthStateChanged(FirebaseAuth.this);
            }
        });
    }

    /** The lower-cased address, or null when it is not of the form name@host.domain. */
    private static String emailKey(String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return null;
        return email.trim().toLowerCase(Locale.ROOT);
    }

    /** A "name=value" claim of a ';'-separated ID token, or null. */
    private static String claim(String idToken, String name) {
        for (String part : idToken.split(";")) {
            if (part.startsWith(name + "=")) return part.substring(name.length() + 1);
        }
        return null;
    }

    private static String newUid() {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return uid.toString();
    }
}
