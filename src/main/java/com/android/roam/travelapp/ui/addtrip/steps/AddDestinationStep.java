/*
 * A page where the user adds destinations through the Places autocomplete screen and sees them as
 * tags. The floating button starts that screen for a result. onActivityResult stores each picked
 * place in setOfPlaces, adds its name to listOfTags and redraws the tag group. verifyStep refuses
 * to advance while no place is stored, and the map reaches the host activity only in
 * onCompleteClicked, because next just advances. setRetainInstance keeps both collections when the
 * activity is recreated, and onCreateView refills the tags from them.
 */
package com.android.roam.travelapp.ui.addtrip.steps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.addtrip.steps.adapter.IStepperData;
import com.android.roam.travelapp.ui.base.BaseFragment;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.location.places.ui.SupportPlaceAutocompleteFragment;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import me.gujun.android.taggroup.TagGroup;

/**
 * A fragment showing the destinations added by the trip host to the trip.
 *
 */
public class AddDestinationStep extends BaseFragment implements BlockingStep {

    private static final String TAG = "AddDestinationStep";

    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 100;

    private static final String PLACE_AUTO_COMPLETE_FRAGMENT_TAG="placeFragment";

    private static final String COUNTRY_CODE="IN";

    /**
     * Names shown as tags; being a set, a name picked twice appears once.
     */
    private Set<String> listOfTags=new HashSet<>();

    /**
     * Keyed by place id with the name as value, so picking the same place again overwrites its
     * entry, and two places with the same name give two entries but one tag.
     */
    private Map<String, String> setOfPlaces = new HashMap<>();

    SupportPlaceAutocompleteFragment autocompleteFragment;

    private IStepperData iStepperData;

    @BindView(R.id.add_places_tag_group)
    TagGroup addPlacesTagGroup;

    @BindView(R.id.add_places_fab)
    FloatingActionButton addPlacesFab;

    @BindView(R.id.destination_background)
    AppCompatImageView background;

    @BindView(R.id.destination_text)
    AppCompatTextView backgroundText;

    public AddDestinationStep() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise

        if(setOfPlaces.isEmpty())
            return new VerificationError("Please select the places");
        else
            return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {
        // Shows a short Toast directly, where the other steps use BaseFragment.showMessage.
        Toast.makeText(getActivity(),error.getErrorMessage(),Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.add_destination_layout, container, false);

        setUnBinder(ButterKnife.bind(this, view));

        // Refills the tag group from the retained set, so tags survive the view being rebuilt, for
        // example after rotation.
        addPlacesTagGroup.setTags(listOfTags.toArray(new String[listOfTags.size()]));

        return view;
    }


    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        // Advances without passing the places; they are sent only when the stepper is completed.
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

        // The fragment's own map object is passed, so places added here later also change what the
        // host holds, unless the host copies it.
        if(setOfPlaces!=null)
            iStepperData.getListOfDestinations(setOfPlaces);

        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

        callback.goToPrevStep();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Keeps the selected places while the fragment is recreated.
        setRetainInstance(true);

    }

    @Override
    public void onAttach(Context context) {
        // Unlike the other steps, the cast happens before super.onAttach; a failure is logged as
        // an error and leaves iStepperData null.
        try
        {
            iStepperData = (IStepperData)context;
        }
        catch (ClassCastException e)
        {
            Log.e("AddDestinations","Activity must implement istepper data");
        }
        super.onAttach(context);
    }

    @Override
    protected void setUp(View view) {


    }

    @Override
    public void onResume() {
        super.onResume();
        // With no tags the placeholder image and text show, and with at least one tag only the tag
        // group shows. This runs on every resume, including the return from the autocomplete
        // screen after onActivityResult, so a new pick swaps the placeholder out.
        if(addPlacesTagGroup.getTags().length == 0) {
            addPlacesTagGroup.setVisibility(View.GONE);
            background.setVisibility(View.VISIBLE);
            backgroundText.setVisibility(View.VISIBLE);
        }else{
            addPlacesTagGroup.setVisibility(View.VISIBLE);
            background.setVisibility(View.GONE);
            backgroundText.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.add_places_fab)
    public void addPlacesOnClick() {

        Intent intent = null;
        try {
            // The builder throws when Play services is missing or needs repair; both cases only
            // print the stack trace and leave intent null, so nothing starts.
            intent = new PlaceAutocomplete.IntentBuilder(2)
                    .build(getActivity());
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
        catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
        if (intent != null) {
            // Started from the fragment, so the result is delivered to this fragment's
            // onActivityResult with the same request code.
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes are ignored, and a cancelled pick, which is neither OK nor
        // RESULT_ERROR, does nothing.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(getContext(), data);

                setOfPlaces.put(place.getId(),place.getName().toString());

                if(!listOfTags.contains(place.getId()))
                    listOfTags.add(place.getName().toString());

                // The whole tag list is replaced on each pick and built from the HashSet, so tag
                // order follows the set's iteration order rather than the order of picking.
                addPlacesTagGroup.setTags(listOfTags.toArray(new String[listOfTags.size()]));

            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                // Errors are only logged at info level, and the user sees no message.
                Status status = PlaceAutocomplete.getStatus(getContext(), data);
                Log.i(TAG, status.getStatusMessage());
            }
        }
    }
}
