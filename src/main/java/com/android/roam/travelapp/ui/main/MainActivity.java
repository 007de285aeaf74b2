/*
 * Runs the app's main screen: a toolbar, a bottom bar of four tabs, and a container whose fragment
 * is swapped when a tab is tapped. The selected tab index lives in currentFragmentPosition. It is
 * saved across recreation, and changeFragments uses it to reload the same tab. On each resume the
 * activity either sends the user to a no-network screen or asks the presenter to check login and
 * first start. The presenter answers through the MainMvpView callbacks, which open login, finish
 * logout or show the tap-target tutorial. A Google API client is built from an injected builder,
 * managed with this activity's lifecycle and disconnected on destroy.
 */
package com.android.roam.travelapp.ui.main;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.roam.travelapp.R;
import com.android.roam.travelapp.ui.NoNetworkActivity;
import com.android.roam.travelapp.ui.base.BaseActivity;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsFragment;
import com.android.roam.travelapp.ui.dialogs.MyDefaultDialog;
import com.android.roam.travelapp.ui.discover.DiscoverFragment;
import com.android.roam.travelapp.ui.login.LoginActivity;
import com.android.roam.travelapp.ui.userprofile.UserProfileFragment;
import com.android.roam.travelapp.ui.usertrips.UserTripsFragment;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener,
        MainMvpView, MyDefaultDialog.NoticeDialogListener {
    private static final String TAG ="MainActivity" ;
    @BindView(R.id.img_explore)
    ImageView imgDiscover;
    @BindView(R.id.txtExplore)
    TextView txtDiscover;
    @BindView(R.id.imgTrips)
    ImageView imgTrips;
    @BindView(R.id.txtTrips)
    TextView txtTrips;
    @BindView(R.id.txtHeading)
    TextView txtHeading;
    @BindView(R.id.imgChats)
    ImageView imgChats;
    @BindView(R.id.txtChats)
    TextView txtChats;
    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.txtProfile)
    TextView txtProfile;
    @BindView(R.id.bottom_navigation)
    LinearLayout bottomNavigationLayout;
    @BindView(R.id.main_toolbar)
    Toolbar toolbar;
    /**
     * Bundle key for currentFragmentPosition, whose values 0 to 3 stand for Discover, Trips, Chats
     * and Profile in that order; it defaults to 0, so a fresh start shows Discover.
     */
    private static final String CURRENT_FRAGMENT_POSITION = "CurrentFragmentPosition";
    private int currentFragmentPosition = 0;
    /**
     * Used once in onCreate to build googlePlacesApiClient, so it must be injected before that
     * build runs.
     */
    @Inject
    GoogleApiClient.Builder googlePlacesApiBuilder;
    private GoogleApiClient googlePlacesApiClient;
    private static final String LOGOUT_DIALOG = "logoutDialog";

    @Inject
    MainMvpPresenter<MainMvpView,MainMvpInteractor> mPresenter;
    /**
     * Keys passed to setTabColor to pick which tab is highlighted and which heading is shown.
     */
    private static final String DISCOVER = "Discover";
    private static final String MY_TRIPS="MyTrips";
    private static final String CHATS="Chats";
    private static final String PROFILE="Profile";
    private static final String NEAR_BY="NearBy";


    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);
        // Injection must come before the next line, which reads googlePlacesApiBuilder, and before
        // mPresenter.onAttach.
        getmActivityComponent().inject(this);
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and sends connection failures it cannot resolve to onConnectionFailed.
        googlePlacesApiClient = googlePlacesApiBuilder.enableAutoManage(this,this).build();
        // Views must be bound before changeFragments, because setTabColor writes to the bound tab
        // views and heading.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // After recreation the saved index is restored, so the same tab is rebuilt rather than
        // Discover.
        if (savedInstanceState!=null){
            currentFragmentPosition = savedInstanceState.getInt(CURRENT_FRAGMENT_POSITION);
        }
        changeFragments();
        setSupportActionBar(toolbar);

    }

    /**
     * The library shows the targets one after another in list order: Discover, Trips, Chats,
     * Profile.
     */
    private void startUserTutorials()
    {
        List<TapTarget> tapTargetsList = getTargetList();
        TapTargetSequence sequence = new TapTargetSequence(this).targets(tapTargetsList);
        sequence.start();
    }

    private List<TapTarget> getTargetList() {
        // The font is loaded from assets on each call and shared by every target's title and
        // description.
        Typeface myNewFont = Typeface.createFromAsset(getAssets(), "fonts/Metropolis-Medium.otf");

        List<TapTarget> tapTargets = new ArrayList<>();
        tapTargets.add(createTapView(imgDiscover, "Discover", "Find new trips hosted by other roamers",myNewFont));
        tapTargets.add(createTapView(imgTrips, "Trips", "Host new adventures and invite your friends to join",myNewFont));
        tapTargets.add(createTapView(imgChats, "Chat", "Chat with other travellers",myNewFont));
        tapTargets.add(createTapView(imgProfile, "Profile", "Let others know how much you have explored!",myNewFont));
        return tapTargets;
    }

    /**
     * All four targets share this styling; cancelable(false) means a tap outside the target does
     * not dismiss it, so the user has to step through the whole sequence.
     */
    private TapTarget createTapView(View targetView,String titleText, String description,Typeface typeface) {
        return TapTarget.forView(targetView, titleText, description)
                .outerCircleColor(R.color.colorPrimaryDark)
                .outerCircleAlpha(0.96f)
                .targetCircleColor(R.color.white)
                .titleTextSize(22)
                .titleTextColor(R.color.white)
                .descriptionTextSize(18)
                .descriptionTextColor(R.color.white)
                .textColor(R.color.white)
                .textTypeface(typeface)
                .descriptionTypeface(typeface)
                .dimColor(R.color.black)
                .drawShadow(true)
                .cancelable(false)
                .tintTarget(true)
                .transparentTarget(false)
                .targetRadius(60);
    }

    /**
     * Dispatches on the stored index; a value outside 0 to 3 matches no case, and no fragment is
     * loaded.
     */
    private void changeFragments(){
        switch (currentFragmentPosition){
            case 0:
                changeToDiscoverFragment();
                break;
            case 1:
                changeToTripsFragment();
                break;
            case 2:
                changeToChatsFragment();
                break;
            case 3:
                changeToProfileFragment();
                break;
        }
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a network the activity stays alive under NoNetworkActivity, so this check runs
        // again when the user returns and onResume fires.
        if(!isNetworkConnected()){
            hideLoading();
            showMessage(R.string.connect_to_internet);
            startActivity(new Intent(this, NoNetworkActivity.class));
        }
        else{
            // Both checks run on every resume that has a network; the presenter reports back
            // through openLoginActivity or showUserTutorial.
            mPresenter.checkIfUserIsLoggedIn();
            mPresenter.checkAppStart();

        }
    }

    /**
     * Each tab method follows the same steps: highlight the tab, record its index for
     * onSaveInstanceState, and replace the container's content with a new fragment. The
     * transaction is not added to the back stack, so Back does not step through earlier tabs.
     */
    @OnClick(R.id.lay_explore)
    public void changeToDiscoverFragment() {
        Log.i(TAG,"Changing to discover fragment");
        setTabColor(DISCOVER, getResources().getColor(R.color.colorAccent));
        DiscoverFragment discoverFragment = new DiscoverFragment();
        currentFragmentPosition = 0;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer,discoverFragment).commit();
    }

    @OnClick(R.id.lay_trips)
    public void changeToTripsFragment() {
        Log.i(TAG,"Changing to trips fragment");
        setTabColor(MY_TRIPS, getResources().getColor(R.color.colorAccent));
        currentFragmentPosition =1;
        UserTripsFragment tripsFragment = new UserTripsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer,tripsFragment).commit();
    }



    @OnClick(R.id.layChats)
    public void changeToChatsFragment() {
        Log.i(TAG,"Changing to chats fragment");
        setTabColor(CHATS, getResources().getColor(R.color.colorAccent));
        currentFragmentPosition = 2;
        ListOfChatsFragment chatsFragment = new ListOfChatsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer,chatsFragment).commit();
    }


    @OnClick(R.id.layProfile)
    public void changeToProfileFragment() {
        Log.i(TAG,"Changing to profile fragment");
        setTabColor(PROFILE, getResources().getColor(R.color.colorAccent));
        UserProfileFragment userProfileFragment = new UserProfileFragment();
        currentFragmentPosition = 3;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer,userProfileFragment).commit();
    }

    /**
     * Stays null until onCreate has built the client.
     */
    public GoogleApiClient getGooglePlacesApiClient() {
        return googlePlacesApiClient;
    }

    /**
     * Failures are only logged; the screen keeps working without the client.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG,"Error in connecting to google api"+connectionResult.getErrorMessage());
    }


    @Override
    public void openLoginActivity() {
        startActivity(LoginActivity.getStartIntent(this));
    }

    /**
     * Closes this activity first and then starts login, so Back from login does not return here.
     */
    @Override
    public void finishLogout() {
        finish();
        openLoginActivity();
    }

    @Override
    public void showUserTutorial() {
       startUserTutorials();
    }

    /**
     * Stores the tab index under CURRENT_FRAGMENT_POSITION so that onCreate can restore it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CURRENT_FRAGMENT_POSITION,currentFragmentPosition);
    }
    /**
     * Sets the heading, paints the chosen tab's icon and label with color, and paints the other
     * three semi_gray. For example, setTabColor(CHATS, accent) shows nav_chats as the heading,
     * colors the chat icon and text accent, and grays Discover, Trips and Profile. A Type matching
     * no case changes nothing.
     */
    public void setTabColor(String Type, int color) {
        switch (Type) {
            case DISCOVER: {
                txtHeading.setText(getResources().getString(R.string.nav_discover));
                txtDiscover.setTextColor(color);
                imgDiscover.setColorFilter(color);
                imgTrips.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtTrips.setTextColor(getResources().getColor(R.color.semi_gray));
                imgChats.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtChats.setTextColor(getResources().getColor(R.color.semi_gray));
                imgProfile.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtProfile.setTextColor(getResources().getColor(R.color.semi_gray));
                break;
            }
            case MY_TRIPS: {
                txtHeading.setText(getResources().getString(R.string.nav_trips));
                imgDiscover.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtDiscover.setTextColor(getResources().getColor(R.color.semi_gray));
                txtTrips.setTextColor(color);
                imgTrips.setColorFilter(color);
                imgChats.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtChats.setTextColor(getResources().getColor(R.color.semi_gray));
                imgProfile.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtProfile.setTextColor(getResources().getColor(R.color.semi_gray));
                break;
            }
            case CHATS: {
                txtHeading.setText(getResources().getString(R.string.nav_chats));
                imgDiscover.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtDiscover.setTextColor(getResources().getColor(R.color.semi_gray));
                imgTrips.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtTrips.setTextColor(getResources().getColor(R.color.semi_gray));
                txtChats.setTextColor(color);
                imgChats.setColorFilter(color);
                imgProfile.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtProfile.setTextColor(getResources().getColor(R.color.semi_gray));
                break;
            }
            case PROFILE: {
                txtHeading.setText(getResources().getString(R.string.profile));
                imgDiscover.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtDiscover.setTextColor(getResources().getColor(R.color.semi_gray));
                imgTrips.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtTrips.setTextColor(getResources().getColor(R.color.semi_gray));
                imgChats.setColorFilter(getResources().getColor(R.color.semi_gray));
                txtChats.setTextColor(getResources().getColor(R.color.semi_gray));
                txtProfile.setTextColor(color);
                imgProfile.setColorFilter(color);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish() runs after the default Back handling.
        super.onBackPressed();
        this.finish();
    }

    /**
     * Acts only when the dialog has a tag and still holds its Dialog. Only LOGOUT_DIALOG starts a
     * logout; other tags are ignored, and the presenter later calls finishLogout.
     */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        String tag = dialog.getTag();
        if(tag!=null){
            if(dialog.getDialog()!=null){
                switch (tag){
                    case LOGOUT_DIALOG:
                        mPresenter.logoutFromApp();
                        break;
                }
            }
        }
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching keeps the presenter from calling back into a destroyed view.
        mPresenter.onDetach();
        googlePlacesApiClient.disconnect();
    }

}
