/*
 * Supplies the four fragments of the add-trip stepper by position, in the order details, about,
 * dates and destinations, and gives each step its view model with a title.
 */
package com.android.roam.travelapp.ui.addtrip.steps.adapter;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.android.roam.travelapp.ui.addtrip.steps.AddAboutTripStep;
import com.android.roam.travelapp.ui.addtrip.steps.AddDatesStep;
import com.android.roam.travelapp.ui.addtrip.steps.AddDestinationStep;
import com.android.roam.travelapp.ui.addtrip.steps.AddTripDetailsStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class MyStepperAdapter extends AbstractFragmentStepAdapter {


    public MyStepperAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        super(fm, context);
    }

    @Override
    public Step createStep(@IntRange(from = 0) int position) {
        Step step = null;
        switch (position) {
            case 0:
                step = new AddTripDetailsStep();
                break;
            case 1:
                step = new AddAboutTripStep();
                break;
            case 2:
                step = new AddDatesStep();
                break;
            case 3:
                step = new AddDestinationStep();
                break;
        }
        return step;
    }

    @Override
    public int getCount() {
        return 4;
    }

    /**
     * Every position gets the same title, because the position argument is not read.
     */
    @NonNull
    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        //Sets the step title shown in the stepper
        return new StepViewModel.Builder(context)
                .setTitle("Title")
                .create();
    }
}
