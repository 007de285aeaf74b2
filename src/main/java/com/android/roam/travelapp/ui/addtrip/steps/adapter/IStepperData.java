/*
 * Callbacks a host implements so each add-trip step can hand its collected data back;
 * AddTripDetailsStep calls getTripDetails when Next is pressed.
 */
package com.android.roam.travelapp.ui.addtrip.steps.adapter;

import com.stepstone.stepper.BlockingStep;

import java.util.List;
import java.util.Map;

public interface IStepperData {

    void getTripDetails(TripDetails tripDetails);

    void getAboutTrip(String aboutTrip);

    void getListOfDates(List<String> listOfDates);

    void getListOfDestinations(Map<String, String> destinationsMap);

    void getListOfFriends(String tripName, BlockingStep continueClicked);
}
