/*
 * Supplies the stepper with three registration fragments in a fixed order: email and password,
 * then user details, then profile picture. A new fragment is made for each position asked for.
 */
package com.android.roam.travelapp.ui.register.steps;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class RegisterStepperAdapter extends AbstractFragmentStepAdapter {


    public RegisterStepperAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        super(fm, context);
    }

    @Override
    public Step createStep(@IntRange(from = 0L) int position) {
        // Positions outside 0 to 2 return null; getCount of 3 keeps the stepper within that range.
        Step step = null;
        switch (position) {
            case 0:
                step = new GetUserEmailAddressStep();
                break;
            case 1:
                step = new GetUserDetailsStep();
                break;
            case 2:
                step = new GetUserProfilePicStep();
                break;
        }
        return step;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    @NonNull
    public StepViewModel getViewModel(@IntRange(from = 0L) int position) {
        // Every step gets the same literal title "Title".
        return new StepViewModel.Builder(context).setTitle("Title").create();
    }
}
