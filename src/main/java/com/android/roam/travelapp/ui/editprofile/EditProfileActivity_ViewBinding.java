/*
 * Connects EditProfileActivity's annotated fields and click handlers to the views in its layout,
 * and undoes that on unbind. The constructor looks up each view by id, casts it to the field's
 * type and sets debounced click listeners that call the activity's handler methods. The three
 * clicked views are also kept here so unbind can detach their listeners. Every lookup is required,
 * so a layout missing any of these ids fails at bind time instead of leaving a null field.
 */
package com.android.roam.travelapp.ui.editprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.roam.travelapp.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  private View editProfileButtonView;

  private View cancelActionButtonView;

  private View birthdayLayoutView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Searches the whole window's decor view, so setContentView must run before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'nameEditText'", AppCompatEditText.class);
    target.aboutEditText = Utils.findRequiredViewAsType(source, R.id.about_edit_text, "field 'aboutEditText'", AppCompatEditText.class);
    target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.gender_radio_group, "field 'genderRadioGroup'", RadioGroup.class);
    target.profilePicImageView = Utils.findRequiredViewAsType(source, R.id.profile_pic_imageView, "field 'profilePicImageView'", AppCompatImageView.class);
    // The image button is both a field and a click target, so it is found once and then cast
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.edit_profile_button, "field 'editProfileButton' and method 'getProfileImagePath'");
    target.editProfileButton = Utils.castView(view, R.id.edit_profile_button, "field 'editProfileButton'", AppCompatImageButton.class);
    editProfileButtonView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a quick double tap does not open two choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getProfileImagePath();
      }
    });
    target.birthDayTextView = Utils.findRequiredViewAsType(source, R.id.birth_day_text_view, "field 'birthDayTextView'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.edit_profile_toolbar, "field 'toolbar'", Toolbar.class);
    // The cancel button has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.cancel_action_button_toolbar, "method 'cancelEditProfileActivity'");
    cancelActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelEditProfileActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_layout, "method 'openDateDialog'");
    birthdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.aboutEditText = null;
    target.genderRadioGroup = null;
    target.profilePicImageView = null;
    target.editProfileButton = null;
    target.birthDayTextView = null;
    target.toolbar = null;

    // Clearing the listeners drops their references to the activity, so these views no longer keep
    // it reachable.
    editProfileButtonView.setOnClickListener(null);
    editProfileButtonView = null;
    cancelActionButtonView.setOnClickListener(null);
    cancelActionButtonView = null;
    birthdayLayoutView.setOnClickListener(null);
    birthdayLayoutView = null;
  }
}
