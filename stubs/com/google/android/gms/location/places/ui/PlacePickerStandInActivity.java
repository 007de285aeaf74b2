// Stands in for the place autocomplete screen of Google Play services: one field for the place's
// name and an "Add place" button. The same name (any case) always gives the same place id; an
// empty name ends with PlaceAutocomplete.RESULT_ERROR. Back cancels (RESULT_CANCELED, no data).
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public class PlacePickerStandInActivity extends Activity {

    static final String EXTRA_PLACE_ID = "placeId";
    static final String EXTRA_PLACE_NAME = "placeName";
    static final String EXTRA_ERROR = "error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText nameText = new EditText(this);
        nameText.setHint("Place name");
        nameText.setTag("place_name");
        layout.addView(nameText);
        Button addButton = new Button(this);
        addButton.setText("Add place");
        addButton.setTag("add_place");
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addPlace(nameText.getText().toString().trim());
            }
        });
        layout.addView(addButton);
        setContentView(layout);
    }

    private void addPlace(String name) {
        if (name.isEmpty()) {
            setResult(PlaceAutocomplete.RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, "No place name entered"));
        } else {
            String key = "place:" + name.toLowerCase(Locale.ROOT);
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_PLACE_ID, UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString())
                    .putExtra(EXTRA_PLACE_NAME, name));
        }
        finish();
    }
}
