/*
 * Supplies the per-screen objects that ActivityComponent injects: the host activity as Context and
 * as FragmentActivity, new Rx helpers, and for each screen a binding from its presenter and
 * interactor interfaces to the concrete classes. The module is created with a FragmentActivity and
 * keeps it, so every Context or FragmentActivity drawn from it is that one object. Each binding
 * method returns the concrete instance Dagger builds for its argument type, so adding a screen
 * means adding such a pair of methods plus an inject method on ActivityComponent. Only the login
 * and register bindings carry @PerActivity.
 */
package com.android.roam.travelapp.di.module;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.android.roam.travelapp.di.ActivityContext;
import com.android.roam.travelapp.di.PerActivity;
import com.android.roam.travelapp.ui.addtrip.AddTripInteractor;
import com.android.roam.travelapp.ui.addtrip.AddTripMvpInteractor;
import com.android.roam.travelapp.ui.addtrip.AddTripMvpPresenter;
import com.android.roam.travelapp.ui.addtrip.AddTripMvpView;
import com.android.roam.travelapp.ui.addtrip.AddTripPresenter;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripInteractor;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripMvpInteractor;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripMvpPresenter;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripMvpView;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripPresenter;
import com.android.roam.travelapp.ui.chats.TripChatInteractor;
import com.android.roam.travelapp.ui.chats.TripChatMvpInteractor;
import com.android.roam.travelapp.ui.chats.TripChatMvpPresenter;
import com.android.roam.travelapp.ui.chats.TripChatMvpView;
import com.android.roam.travelapp.ui.chats.TripChatPresenter;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsInteractor;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsMvpInteractor;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsMvpPresenter;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsMvpView;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsPresenter;
import com.android.roam.travelapp.ui.discover.DiscoverInteractor;
import com.android.roam.travelapp.ui.discover.DiscoverMvpInteractor;
import com.android.roam.travelapp.ui.discover.DiscoverMvpPresenter;
import com.android.roam.travelapp.ui.discover.DiscoverMvpView;
import com.android.roam.travelapp.ui.discover.DiscoverPresenter;
import com.android.roam.travelapp.ui.editprofile.EditProfileInteractor;
import com.android.roam.travelapp.ui.editprofile.EditProfileMvpInteractor;
import com.android.roam.travelapp.ui.editprofile.EditProfileMvpPresenter;
import com.android.roam.travelapp.ui.editprofile.EditProfileMvpView;
import com.android.roam.travelapp.ui.editprofile.EditProfilePresenter;
import com.android.roam.travelapp.ui.edittrip.EditTripInteractor;
import com.android.roam.travelapp.ui.edittrip.EditTripMvpInteractor;
import com.android.roam.travelapp.ui.edittrip.EditTripMvpPresenter;
import com.android.roam.travelapp.ui.edittrip.EditTripMvpView;
import com.android.roam.travelapp.ui.edittrip.EditTripPresenter;
import com.android.roam.travelapp.ui.login.LoginInteractor;
import com.android.roam.travelapp.ui.login.LoginMvpInteractor;
import com.android.roam.travelapp.ui.login.LoginMvpPresenter;
import com.android.roam.travelapp.ui.login.LoginMvpView;
import com.android.roam.travelapp.ui.login.LoginPresenter;
import com.android.roam.travelapp.ui.main.MainInteractor;
import com.android.roam.travelapp.ui.main.MainMvpInteractor;
import com.android.roam.travelapp.ui.main.MainMvpPresenter;
import com.android.roam.travelapp.ui.main.MainMvpView;
import com.android.roam.travelapp.ui.main.MainPresenter;
import com.android.roam.travelapp.ui.register.RegisterInteractor;
import com.android.roam.travelapp.ui.register.RegisterMvpInteractor;
import com.android.roam.travelapp.ui.register.RegisterMvpPresenter;
import com.android.roam.travelapp.ui.register.RegisterMvpView;
import com.android.roam.travelapp.ui.register.RegisterPresenter;
import com.android.roam.travelapp.ui.splash.SplashInteractor;
import com.android.roam.travelapp.ui.splash.SplashMvpInteractor;
import com.android.roam.travelapp.ui.splash.SplashMvpPresenter;
import com.android.roam.travelapp.ui.splash.SplashMvpView;
import com.android.roam.travelapp.ui.splash.SplashPresenter;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsInteractor;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsMvpInteractor;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsMvpPresenter;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsMvpView;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsPresenter;
import com.android.roam.travelapp.ui.userdetails.UserDetailsInteractor;
import com.android.roam.travelapp.ui.userdetails.UserDetailsMvpInteractor;
import com.android.roam.travelapp.ui.userdetails.UserDetailsMvpPresenter;
import com.android.roam.travelapp.ui.userdetails.UserDetailsMvpView;
import com.android.roam.travelapp.ui.userdetails.UserDetailsPresenter;
import com.android.roam.travelapp.ui.userprofile.UserProfileInteractor;
import com.android.roam.travelapp.ui.userprofile.UserProfileMvpInteractor;
import com.android.roam.travelapp.ui.userprofile.UserProfileMvpPresenter;
import com.android.roam.travelapp.ui.userprofile.UserProfileMvpView;
import com.android.roam.travelapp.ui.userprofile.UserProfilePresenter;
import com.android.roam.travelapp.ui.usertrips.UserTripInteractor;
import com.android.roam.travelapp.ui.usertrips.UserTripMvpInteractor;
import com.android.roam.travelapp.ui.usertrips.UserTripMvpPresenter;
import com.android.roam.travelapp.ui.usertrips.UserTripMvpView;
import com.android.roam.travelapp.ui.usertrips.UserTripPresenter;
import com.android.roam.travelapp.utils.rx.AppSchedulerProvider;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ActivityModule {

    /**
     * Never reassigned, so every provision below returns the same activity object that was passed
     * to the constructor.
     */
    private FragmentActivity appCompatActivity;

    public ActivityModule(FragmentActivity appCompatActivity) {
        // The argument is stored as is; both Context and FragmentActivity requests resolve to it.
        this.appCompatActivity = appCompatActivity;
    }

    @Provides
    @ActivityContext
    Context providesContext() {
        return appCompatActivity;
    }

    /**
     * Lets classes that need fragment or activity APIs receive the host directly; the value is the
     * same object as the activity Context above.
     */
    @Provides
    FragmentActivity providesActivity() {
        return appCompatActivity;
    }

    /**
     * Unscoped and constructing a new object, so every injection point gets its own
     * AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider providesScheduler() {
        return new AppSchedulerProvider();
    }

    /**
     * Each injection point receives its own CompositeDisposable, so disposing one does not affect
     * subscriptions tracked by another.
     */
    @Provides
    CompositeDisposable providesCompositeDisposable() {
        return new CompositeDisposable();
    }

    //Login
    @PerActivity
    @Provides
    LoginMvpPresenter<LoginMvpView, LoginMvpInteractor> provideLoginPresenter(
            LoginPresenter<LoginMvpView, LoginMvpInteractor> presenter) {
        // @PerActivity makes the component keep the first presenter produced here, so every
        // LoginMvpPresenter request within one ActivityComponent instance returns that same
        // object.
        return presenter;
    }

    /**
     * The interactor is scoped the same way, so one login interactor is shared by everything
     * injected from the same component.
     */
    @PerActivity
    @Provides
    LoginMvpInteractor providesLoginInteractor(LoginInteractor interactor) {
        return interactor;
    }

    //Register
    @PerActivity
    @Provides
    RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor> provideRegisterMvpPresenter(
            RegisterPresenter<RegisterMvpView, RegisterMvpInteractor> presenter) {
        // Register mirrors login: both its presenter and interactor are kept once per
        // ActivityComponent instance.
        return presenter;
    }

    @PerActivity
    @Provides
    RegisterMvpInteractor providesRegisterInteractor(RegisterInteractor interactor) {
        return interactor;
    }

    //Discover
    @Provides
    DiscoverMvpInteractor providesDiscoverInteractor(DiscoverInteractor interactor) {
        // Unlike login and register, this binding adds no scope, so the component asks for a
        // DiscoverInteractor on every request; whether that is a new object depends on how that
        // class itself is declared.
        return interactor;
    }

    @Provides
    DiscoverMvpPresenter<DiscoverMvpView, DiscoverMvpInteractor> providesDiscoverPresenter(
            DiscoverPresenter<DiscoverMvpView, DiscoverMvpInteractor> presenter) {
        // A request for DiscoverMvpPresenter with other type arguments would not match this
        // binding, since Dagger keys include type arguments.
        return presenter;
    }

    //UserTrips
    @Provides
    UserTripMvpInteractor providesUserTripInteractor(UserTripInteractor interactor) {
        return interactor;
    }

    @Provides
    UserTripMvpPresenter<UserTripMvpView, UserTripMvpInteractor> providesUserTripPresenter(
            UserTripPresenter<UserTripMvpView, UserTripMvpInteractor> presenter) {
        // Returning the argument unchanged only widens its type: Dagger builds the concrete
        // presenter from its own injectable constructor, and this method makes it available under
        // the interface type.
        return presenter;
    }

    //AddTrip
    @Provides
    AddTripMvpInteractor providesAddTripInteractor(AddTripInteractor interactor) {
        return interactor;
    }

    @Provides
    AddTripMvpPresenter<AddTripMvpView, AddTripMvpInteractor> providesAddTripPresenter(
            AddTripPresenter<AddTripMvpView, AddTripMvpInteractor> presenter) {
        // Unscoped like the other bindings below, so two fields of this presenter type receive two
        // separate instances unless AddTripPresenter itself carries a scope.
        return presenter;
    }

    //Main
    @Provides
    MainMvpInteractor providesMainInteractor(MainInteractor interactor) {
        return interactor;
    }

    @Provides
    MainMvpPresenter<MainMvpView, MainMvpInteractor> providesMainPresneter(
            MainPresenter<MainMvpView, MainMvpInteractor> presenter) {
        // Dagger selects provider methods by return type, not by name, so renaming this method
        // does not change which MainMvpPresenter is injected.
        return presenter;
    }

    //UserProfile
    @Provides
    UserProfileMvpInteractor providesUserProfileInteractor(UserProfileInteractor interactor) {
        return interactor;
    }

    @Provides
    UserProfileMvpPresenter<UserProfileMvpView, UserProfileMvpInteractor> providesUserProfilePresenter(
            UserProfilePresenter<UserProfileMvpView, UserProfileMvpInteractor> presenter) {
        return presenter;
    }

    //UserDetails
    @Provides
    UserDetailsMvpInteractor providesUserDetailsInteractor(UserDetailsInteractor interactor) {
        return interactor;
    }

    @Provides
    UserDetailsMvpPresenter<UserDetailsMvpView, UserDetailsMvpInteractor> providesUserDetailsPresenter(
            UserDetailsPresenter<UserDetailsMvpView, UserDetailsMvpInteractor> presenter) {
        return presenter;
    }

    //AddFriendsToTrip
    @Provides
    AddFriendsToTripMvpInteractor providesAddFriendsToTripInteractor(AddFriendsToTripInteractor interactor) {
        return interactor;
    }

    @Provides
    AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor> providesAddFriendsToTripPresenter(
            AddFriendsToTripPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor> presenter) {
        // AddFriendsToTripStep is injected through this same component, so it draws on these
        // bindings just as the activities do.
        return presenter;
    }

    //TripDetails
    @Provides
    TripDetailsMvpInteractor providesTripDetailsInteractor(TripDetailsInteractor interactor) {
        return interactor;
    }

    @Provides
    TripDetailsMvpPresenter<TripDetailsMvpView, TripDetailsMvpInteractor> providesTripDetailsPresenter(
            TripDetailsPresenter<TripDetailsMvpView, TripDetailsMvpInteractor> presenter) {
        return presenter;
    }

    //EditTrip
    @Provides
    EditTripMvpInteractor providesEditTripInteractor(EditTripInteractor interactor) {
        // Editing a trip has its own interactor and presenter interfaces, bound separately from
        // the add-trip ones above.
        return interactor;
    }

    @Provides
    EditTripMvpPresenter<EditTripMvpView, EditTripMvpInteractor> providesEditTripPresenter(
            EditTripPresenter<EditTripMvpView, EditTripMvpInteractor> presenter) {
        return presenter;
    }

    //TripChat
    @Provides
    TripChatMvpPresenter<TripChatMvpView, TripChatMvpInteractor> providesTripChatPresenter(
            TripChatPresenter<TripChatMvpView, TripChatMvpInteractor> presenter) {
        // Dagger resolves bindings by type, so listing the presenter before the interactor, as
        // here, has no effect on which objects are created or when.
        return presenter;
    }

    @Provides
    TripChatMvpInteractor providesTripChatInteractor(TripChatInteractor interactor) {
        return interactor;
    }

    //ListOfChats
    @Provides
    ListOfChatsMvpPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor> providesListOfChatsPresenter(
            ListOfChatsPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor> presenter) {
        // ListOfChatsFragment and TripChatActivity each get their own presenter binding, so the
        // chat list and a single chat do not share a presenter object through these bindings.
        return presenter;
    }

    //ListOfChatsInteractor
    @Provides
    ListOfChatsMvpInteractor providesListOfChatInteractor(ListOfChatsInteractor interactor) {
        return interactor;
    }

    //SplashScreen
    @Provides
    SplashMvpPresenter<SplashMvpView, SplashMvpInteractor> providesSplashScreenPresenter(
            SplashPresenter<SplashMvpView, SplashMvpInteractor> presenter) {
        // The splash presenter binding is unscoped, so each request produces a fresh result rather
        // than a cached one.
        return presenter;
    }

    @Provides
    SplashMvpInteractor providesSplashScreenInteractor(SplashInteractor interactor) {
        return interactor;
    }

    //EditProfile
    @Provides
    EditProfileMvpPresenter<EditProfileMvpView, EditProfileMvpInteractor> providesEditProfilePresenter(
            EditProfilePresenter<EditProfileMvpView, EditProfileMvpInteractor> presenter) {
        // Like the others, this method adds no object of its own; removing it would leave
        // EditProfileMvpPresenter requests without a binding in this component.
        return presenter;
    }

    @Provides
    EditProfileMvpInteractor providesEditProfileInteractor(EditProfileInteractor interactor) {
        return interactor;
    }

}
