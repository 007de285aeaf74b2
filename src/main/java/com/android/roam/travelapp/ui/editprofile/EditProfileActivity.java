/*
 * Lets the user edit the User passed in through the launching intent's "UserData" extra: name,
 * about text, gender, birth date and profile picture. onCreate binds the views, injects and
 * attaches the presenter, then fills the form from that User. Picking a date or an image only
 * changes local state (birthday, selectedImagePath) and the preview. The save menu item copies the
 * form into the same User object and sends it through the presenter, then asks the presenter to
 * upload the picked image. The picture upload result, success or failure, is what closes the
 * screen.
 */
package com.android.roam.travelapp.ui.editprofile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.data.network.model.User;
import com.android.roam.travelapp.ui.NoNetworkActivity;
import com.android.roam.travelapp.ui.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

public class EditProfileActivity extends BaseActivity implements EditProfileMvpView {

    private static final String TAG = "EditProfileActivity";
    @BindView(R.id.name_edit_text)
    AppCompatEditText nameEditText;
    @BindView(R.id.about_edit_text)
    AppCompatEditText aboutEditText;
    @BindView(R.id.gender_radio_group)
    RadioGroup genderRadioGroup;
    @BindView(R.id.profile_pic_imageView)
    AppCompatImageView profilePicImageView;
    @BindView(R.id.edit_profile_button)
    AppCompatImageButton editProfileButton;
    @BindView(R.id.birth_day_text_view)
    AppCompatTextView birthDayTextView;
    @BindView(R.id.edit_profile_toolbar)
    Toolbar toolbar;
    @Inject
    EditProfileMvpPresenter<EditProfileMvpView, EditProfileMvpInteractor> mPresenter;
    /**
     * Empty until a date is picked in the dialog; an empty value leaves the stored birth date
     * unchanged on save.
     */
    private String birthday = "";
    /**
     * Pattern dd-MM-yyyy, created in onCreate only when a User was passed in, and reused to format
     * dates picked in the dialog.
     */
    SimpleDateFormat dateFormatter;

    private User userData;
    /**
     * Content URI string of the image picked in onActivityResult; null until then, which makes the
     * presenter report a picture failure on save.
     */
    private String selectedImagePath;
    /**
     * Request code that ties onActivityResult back to the chooser opened by getProfileImagePath.
     */
    private static final int PICK_IMAGE = 1004;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Binding comes before injection and attach so the view fields are ready before the
        // presenter or updateUI can touch them.
        setUnBinder(ButterKnife.bind(this));
        getmActivityComponent().inject(this);
        mPresenter.onAttach(this);

        Intent intent = getIntent();
        setSupportActionBar(toolbar);
        if (intent != null) {
            // Without a User extra the form is left as the layout defines it and dateFormatter is
            // not created.
            userData = (User) intent.getSerializableExtra("UserData");
            if (userData != null) {
                dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
                updateUI();
            }
        }
    }

    @Override
    protected void setUp() {

    }

    private void updateUI() {
        nameEditText.setText(userData.getmUsername());
        aboutEditText.setText(userData.getmAboutUser());
        if (TextUtils.isEmpty(userData.getBirthDate())) {
            // This placeholder only shows; the birth date stays empty unless a date is picked.
            birthDayTextView.setText("DD-MM-YYYY");
        } else {
            birthDayTextView.setText(userData.getBirthDate());
        }
        // Gender is stored as 0, 1 or 2; any other value leaves the radio group as the layout set
        // it.
        configureGenderRadioGroup(userData.getGender());
        // Circle-cropped preview of the current picture path; onActivityResult replaces it when a
        // new image is chosen.
        Glide.with(EditProfileActivity.this)
                .load(userData.getmProfilePicPath())
                .apply(RequestOptions.circleCropTransform())
                .into(profilePicImageView);
    }

    private void configureGenderRadioGroup(int gender) {
        switch (gender) {
            case 0:
                genderRadioGroup.check(R.id.male_radio_button);
                break;
            case 1:
                genderRadioGroup.check(R.id.female_radio_button);
                break;
            case 2:
                genderRadioGroup.check(R.id.other_radio_button);
                break;
        }
    }

    @OnClick(R.id.edit_profile_button)
    public void getProfileImagePath() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
            case R.id.save_profile_menu:
                // The profile update and the picture upload start one after the other without
                // waiting for each other; if no image was picked, the presenter reports picture
                // failure at once, which finishes the screen.
                uploadUpdatedData();
                uploadProfilePic();
                consumed = true;
                break;
            default:
                consumed =  super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    private void uploadProfilePic() {
        mPresenter.uploadProfilePic(selectedImagePath, userData.getmUserId());
    }

    private void uploadUpdatedData() {
        // An empty name keeps the old username, but the about text is always overwritten, even
        // with an empty string.
        if (!nameEditText.getText().toString().isEmpty()) {
            userData.setmUsername(nameEditText.getText().toString());
        }
        userData.setmAboutUser(aboutEditText.getText().toString());
        if (!birthday.isEmpty()) {
            userData.setBirthDate(birthday);
        }
        userData.setGender(getGenderInt());

        mPresenter.updateUserData(userData);
    }

    private int getGenderInt() {
        int selectedGender = genderRadioGroup.getCheckedRadioButtonId();
        switch (selectedGender) {
            case R.id.male_radio_button:
                return 0;
            case R.id.female_radio_button:
                return 1;
            case R.id.other_radio_button:
                return 2;
            // Also covers the unchecked case (-1), so saving with no selection stores 0, the same
            // as the male button.
            default:
                return 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays open underneath NoNetworkActivity; the check runs on every resume,
        // including the first one after onCreate.
        if (!isNetworkConnected()) {
            hideLoading();
            showMessage(R.string.connect_to_internet);
            startActivity(new Intent(this, NoNetworkActivity.class));
        }
    }

    @OnClick(R.id.cancel_action_button_toolbar)
    public void cancelEditProfileActivity() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks or results without a URI leave the previous selection and preview
        // unchanged.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Only the URI string is kept; nothing is uploaded until the save menu item is chosen.
            selectedImagePath = data.getData().toString();
            Glide.with(EditProfileActivity.this)
                    .load(selectedImagePath)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profilePicImageView);
        }
    }

    /**
     * The returned intent carries no UserData extra; callers must add it for onCreate to fill the
     * form.
     */
    public static Intent getStartIntent(Context activity) {
        return new Intent(activity, EditProfileActivity.class);
    }

    @OnClick(R.id.birthday_layout)
    public void openDateDialog() {

        // The dialog opens on today's date, not on the stored birth date.
        Calendar newCalendar = Calendar.getInstance();
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so they pass straight through:
                // picking 5 March 1990 gives monthOfYear 2 and birthday "05-03-1990".
                newDate.set(year, monthOfYear, dayOfMonth);
                birthday = dateFormatter.format(newDate.getTime());
                birthDayTextView.setText(birthday);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        fromDatePickerDialog.show();
    }

    @Override
    public void updateProfileSuccess() {
        // Only logs; closing the screen is left to the picture upload callbacks below.
        Log.v(TAG, "Successfully updated profile details");
    }

    @Override
    public void uploadProfilePicSuccess() {
        Log.v(TAG, "successfully uploaded new profile pic");
        finish();
    }

    /**
     * Finishes too, so a save without a new picture, or a failed upload, still closes the screen;
     * on a failed upload the presenter has already shown the error text through onError.
     */
    @Override
    public void uploadProfilePicFailure() {
        Log.v(TAG, "failed uploading new profile pic");
        finish();
    }
}
