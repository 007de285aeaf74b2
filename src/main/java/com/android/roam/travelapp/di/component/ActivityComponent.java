/*
 * Declares the activity-level graph that injects screen presenters and interactors into
 * activities, fragments and one trip step, combining ActivityModule bindings with objects
 * published by ApplicationComponent. An instance must be built with both an ApplicationComponent
 * and an ActivityModule; each inject call then fills the target's injected members, and
 * @PerActivity bindings are kept once per component instance.
 */
package com.android.roam.travelapp.di.component;

import com.android.roam.travelapp.di.PerActivity;
import com.android.roam.travelapp.di.module.ActivityModule;
import com.android.roam.travelapp.ui.addtrip.AddTripActivity;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripStep;
import com.android.roam.travelapp.ui.chats.TripChatActivity;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsFragment;
import com.android.roam.travelapp.ui.discover.DiscoverFragment;
import com.android.roam.travelapp.ui.editprofile.EditProfileActivity;
import com.android.roam.travelapp.ui.edittrip.EditTripActivity;
import com.android.roam.travelapp.ui.login.LoginActivity;
import com.android.roam.travelapp.ui.main.MainActivity;
import com.android.roam.travelapp.ui.register.RegisterActivity;
import com.android.roam.travelapp.ui.splash.SplashActivity;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsActivity;
import com.android.roam.travelapp.ui.userdetails.UserDetailsActivity;
import com.android.roam.travelapp.ui.userprofile.UserProfileFragment;
import com.android.roam.travelapp.ui.usertrips.UserTripsFragment;

import dagger.Component;

/**
 * Only types that ApplicationComponent publishes through its getters can be drawn from it, so a
 * presenter needing another application-wide object needs a matching getter there.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(LoginActivity activity);
    void inject(RegisterActivity activity);
    void inject(EditProfileActivity activity);
    /**
     * Fragments and the trip step are injected through this activity-level component, so the
     * activity Context they receive is the FragmentActivity held by ActivityModule.
     */
    void inject(DiscoverFragment fragment);
    void inject(UserTripsFragment fragment);
    void inject(AddTripActivity activity);
    void inject(EditTripActivity activity);
    void inject(MainActivity activity);
    void inject(TripDetailsActivity activity);
    void inject(UserDetailsActivity activity);
    void inject(AddFriendsToTripStep step);
    void inject(UserProfileFragment fragment);
    void inject(TripChatActivity activity);
    void inject(ListOfChatsFragment fragment);
    void inject(SplashActivity activity);
}
