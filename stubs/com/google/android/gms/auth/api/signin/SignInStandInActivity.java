// Stands in for the Google sign-in screen of Google Play services: one field for the account's
// email and a "Sign in" button. The same email always gives the same account id and ID token.
// Back cancels (RESULT_CANCELED, no data).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public class SignInStandInActivity extends Activity {

    static final String EXTRA_AUDIENCE = "audience";
    static final String EXTRA_REQUEST_EMAIL = "requestEmail";
    static final String EXTRA_ID = "id";
    static final String EXTRA_ID_TOKEN = "idToken";
    static final String EXTRA_EMAIL = "email";

    private EditText emailText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        emailText = new EditText(this);
        emailText.setHint("Email");
        emailText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailText.setTag("email");
        layout.addView(emailText);
        Button signInButton = new Button(this);
        signInButton.setText("Sign in");
        signInButton.setTag("sign_in");
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn(emailText.getText().toString().trim().toLowerCase(Locale.ROOT));
            }
        });
        layout.addView(signInButton);
        setContentView(layout);
    }

    private void signIn(String email) {
        if (email.isEmpty()) {
            emailText.setError("Enter the account's email");
            return;
        }
        String id = UUID.nameUUIDFromBytes(("google-account:" + email).getBytes(StandardCharsets.UTF_8)).toString();
        Intent result = new Intent().putExtra(EXTRA_ID, id);
        String audience = getIntent().getStringExtra(EXTRA_AUDIENCE);
        if (audience != null) {
            // The account's name is the email's local part, as the screen asks for nothing else.
            result.putExtra(EXTRA_ID_TOKEN, "stand-in-id-token;sub=" + id + ";email=" + email
                    + ";name=" + email.split("@")[0]
                    + ";aud=" + audience);
        }
        if (getIntent().getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) {
            result.putExtra(EXTRA_EMAIL, email);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
