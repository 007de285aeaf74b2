// Stands in for Google sign-in (a sign-in service): the sign-in intent opens
// SignInStandInActivity, and its result intent is read back into a GoogleSignInResult.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    public Intent getSignInIntent(GoogleApiClient client) {
        Intent intent = new Intent(client.getContext(), SignInStandInActivity.class);
        GoogleSignInOptions options = client.getApiOptions(Auth.GOOGLE_SIGN_IN_API);
        if (options != null) {
            intent.putExtra(SignInStandInActivity.EXTRA_AUDIENCE, options.serverClientId);
            intent.putExtra(SignInStandInActivity.EXTRA_REQUEST_EMAIL, options.requestEmail);
        }
        return intent;
    }

    /** Never null: a missing or cancelled result gives a result whose isSuccess() is false. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || !data.hasExtra(SignInStandInActivity.EXTRA_ID)) {
            return new GoogleSignInResult(null, new Status(CommonStatusCodes.CANCELED, "Sign-in cancelled"));
        }
        return new GoogleSignInResult(new GoogleSignInAccount(
                data.getStringExtra(SignInStandInActivity.EXTRA_ID),
                data.getStringExtra(SignInStandInActivity.EXTRA_ID_TOKEN),
                data.getStringExtra(SignInStandInActivity.EXTRA_EMAIL)), Status.RESULT_SUCCESS);
    }
}
