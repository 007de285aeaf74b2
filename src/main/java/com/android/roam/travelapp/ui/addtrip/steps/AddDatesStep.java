/*
 * A calendar page where the user marks a range of trip dates. onCreateView inflates the calendar,
 * makes the current day the earliest selectable date and switches to range selection.
 * onNextClicked formats each selected day as a string, sorts the strings with
 * CommonUtils.sortDates and passes them to the host activity through IStepperData. verifyStep
 * always returns null, so the user can move on with no dates chosen; an empty list is then passed
 * up.
 */
package com.android.roam.travelapp.ui.addtrip.steps;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.addtrip.steps.adapter.IStepperData;
import com.android.roam.travelapp.ui.base.BaseFragment;
import com.android.roam.travelapp.utils.CommonUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A fragment showing customized calendar view to select one or more dates of the trip.
 *
 */
public class AddDatesStep extends BaseFragment implements BlockingStep {

    /**
     * getDateInstance gives the default style in the device's default locale, so the strings
     * passed on change with the device language.
     */
    private static final DateFormat FORMATTER = SimpleDateFormat.getDateInstance();

    private static final String TAG = "AddDatesStep" ;

    /**
     * Sets finalMonth to three months after the current moment.
     */
    private static final int MAX_NUMBER_OF_MONTHS = 3;

    @BindView(R.id.calendarView)
    MaterialCalendarView calendarPickerView;

    private Unbinder unbinder;

    private IStepperData iStepperData;

    /**
     * Rebuilt in onCreateView and refilled on each press of next, with the same list object passed
     * each time; a host that keeps the reference sees its contents replaced on the next press.
     */
    private List<String> listOfDates;

    public AddDatesStep() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.customized_calendar_view, container, false);

        unbinder=ButterKnife.bind(this,view);

        //Hands the bindings to the base fragment so they get released with it.
        setUnBinder(unbinder);

       // The minimum date becomes the current day, so earlier days cannot be picked.
       Calendar currentMonth=Calendar.getInstance();
        currentMonth.add(Calendar.MONTH, 0);

        listOfDates=new ArrayList<>();

        Calendar finalMonth = Calendar.getInstance();
        finalMonth.add(Calendar.MONTH, MAX_NUMBER_OF_MONTHS);

        calendarPickerView.state()
                .edit()
                .setMinimumDate(currentMonth)
                .commit();

        // In range mode getSelectedDates returns every day between the two tapped ends, so tapping
        // the 3rd and then the 6th yields four dates.
        calendarPickerView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_RANGE);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            //The host activity collects the data entered in the steps.
            iStepperData = (IStepperData) context;

        } catch (ClassCastException e) {
            Log.d(TAG,"Activity has not implemented I stepperdata");
        }
    }


    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        // Clearing first keeps days from an earlier press from being sent twice after the user
        // comes back and presses next again.
        listOfDates.clear();

        for(CalendarDay date :calendarPickerView.getSelectedDates())
            listOfDates.add(FORMATTER.format(date.getDate()));

        if(listOfDates!=null)
        {
            // Sorting is left to CommonUtils.sortDates, which receives the formatted strings, not
            // the CalendarDay values.
            CommonUtils.sortDates(listOfDates);
            iStepperData.getListOfDates(listOfDates);
        }

        callback.goToNextStep();
    }


    @Override
    public void onSelected() {

    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return null;
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        showMessage(error.getErrorMessage());

    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

        // Finishes the stepper without passing the dates up; only onNextClicked hands them on.
        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

        callback.goToPrevStep();
    }
}
