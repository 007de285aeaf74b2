// Stands in for the StepStone stepper's fragment step adapter: it makes the step fragments
// (support Fragments implementing Step) that a StepperLayout shows.
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public abstract class AbstractFragmentStepAdapter {

    protected final Context context;

    /** fm is the host activity's; StepperLayout reaches the same one through its own context. */
    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        this.context = context;
    }

    public abstract Step createStep(int position);

    public abstract int getCount();

    public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context).create();
    }
}
