/*
 * Builds and holds the object graph that fills fifteen injection targets with their presenters,
 * from an ActivityModule and an ApplicationComponent that must both be given to Builder before
 * build(). The constructor runs initialize once, and initialize wires Dagger Provider chains in a
 * fixed order. ApiHelper and PreferenceHelper come from the application component and feed an
 * interactor factory, which the module exposes as an Mvp interactor type. That interactor, a
 * scheduler and a CompositeDisposable feed a presenter factory, which the module exposes in the
 * same way, and a MembersInjector hands the result to the target. Each inject overload only runs
 * its matching injector. Only the login and register chains cache their interactor and presenter
 * with DoubleCheck; every other chain goes back through its module and factories on each
 * injection.
 */
package com.android.roam.travelapp.di.component;

import com.android.roam.travelapp.data.network.ApiHelper;
import com.android.roam.travelapp.data.pref.PreferenceHelper;
import com.android.roam.travelapp.di.module.ActivityModule;
import com.android.roam.travelapp.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvideRegisterMvpPresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesAddFriendsToTripInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesAddFriendsToTripPresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesAddTripInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesAddTripPresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesCompositeDisposableFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesDiscoverInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesDiscoverPresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesEditProfileInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesEditProfilePresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesEditTripInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesEditTripPresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesListOfChatInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesListOfChatsPresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesLoginInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesMainInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesMainPresneterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesRegisterInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesSchedulerFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesSplashScreenInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesSplashScreenPresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesTripChatInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesTripChatPresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesTripDetailsInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesTripDetailsPresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesUserDetailsInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesUserDetailsPresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesUserProfileInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesUserProfilePresenterFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesUserTripInteractorFactory;
import com.android.roam.travelapp.di.module.ActivityModule_ProvidesUserTripPresenterFactory;
import com.android.roam.travelapp.ui.addtrip.AddTripActivity;
import com.android.roam.travelapp.ui.addtrip.AddTripActivity_MembersInjector;
import com.android.roam.travelapp.ui.addtrip.AddTripInteractor;
import com.android.roam.travelapp.ui.addtrip.AddTripInteractor_Factory;
import com.android.roam.travelapp.ui.addtrip.AddTripMvpInteractor;
import com.android.roam.travelapp.ui.addtrip.AddTripMvpPresenter;
import com.android.roam.travelapp.ui.addtrip.AddTripMvpView;
import com.android.roam.travelapp.ui.addtrip.AddTripPresenter;
import com.android.roam.travelapp.ui.addtrip.AddTripPresenter_Factory;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripInteractor;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripInteractor_Factory;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripMvpInteractor;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripMvpPresenter;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripMvpView;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripPresenter;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripPresenter_Factory;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripStep;
import com.android.roam.travelapp.ui.addtrip.steps.addfriendstotripstep.AddFriendsToTripStep_MembersInjector;
import com.android.roam.travelapp.ui.chats.TripChatActivity;
import com.android.roam.travelapp.ui.chats.TripChatActivity_MembersInjector;
import com.android.roam.travelapp.ui.chats.TripChatInteractor;
import com.android.roam.travelapp.ui.chats.TripChatInteractor_Factory;
import com.android.roam.travelapp.ui.chats.TripChatMvpInteractor;
import com.android.roam.travelapp.ui.chats.TripChatMvpPresenter;
import com.android.roam.travelapp.ui.chats.TripChatMvpView;
import com.android.roam.travelapp.ui.chats.TripChatPresenter;
import com.android.roam.travelapp.ui.chats.TripChatPresenter_Factory;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsFragment;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsFragment_MembersInjector;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsInteractor;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsInteractor_Factory;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsMvpInteractor;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsMvpPresenter;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsMvpView;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsPresenter;
import com.android.roam.travelapp.ui.chats.listofchats.ListOfChatsPresenter_Factory;
import com.android.roam.travelapp.ui.discover.DiscoverFragment;
import com.android.roam.travelapp.ui.discover.DiscoverFragment_MembersInjector;
import com.android.roam.travelapp.ui.discover.DiscoverInteractor;
import com.android.roam.travelapp.ui.discover.DiscoverInteractor_Factory;
import com.android.roam.travelapp.ui.discover.DiscoverMvpInteractor;
import com.android.roam.travelapp.ui.discover.DiscoverMvpPresenter;
import com.android.roam.travelapp.ui.discover.DiscoverMvpView;
import com.android.roam.travelapp.ui.discover.DiscoverPresenter;
import com.android.roam.travelapp.ui.discover.DiscoverPresenter_Factory;
import com.android.roam.travelapp.ui.editprofile.EditProfileActivity;
import com.android.roam.travelapp.ui.editprofile.EditProfileActivity_MembersInjector;
import com.android.roam.travelapp.ui.editprofile.EditProfileInteractor;
import com.android.roam.travelapp.ui.editprofile.EditProfileInteractor_Factory;
import com.android.roam.travelapp.ui.editprofile.EditProfileMvpInteractor;
import com.android.roam.travelapp.ui.editprofile.EditProfileMvpPresenter;
import com.android.roam.travelapp.ui.editprofile.EditProfileMvpView;
import com.android.roam.travelapp.ui.editprofile.EditProfilePresenter;
import com.android.roam.travelapp.ui.editprofile.EditProfilePresenter_Factory;
import com.android.roam.travelapp.ui.edittrip.EditTripActivity;
import com.android.roam.travelapp.ui.edittrip.EditTripActivity_MembersInjector;
import com.android.roam.travelapp.ui.edittrip.EditTripInteractor;
import com.android.roam.travelapp.ui.edittrip.EditTripInteractor_Factory;
import com.android.roam.travelapp.ui.edittrip.EditTripMvpInteractor;
import com.android.roam.travelapp.ui.edittrip.EditTripMvpPresenter;
import com.android.roam.travelapp.ui.edittrip.EditTripMvpView;
import com.android.roam.travelapp.ui.edittrip.EditTripPresenter;
import com.android.roam.travelapp.ui.edittrip.EditTripPresenter_Factory;
import com.android.roam.travelapp.ui.login.LoginActivity;
import com.android.roam.travelapp.ui.login.LoginActivity_MembersInjector;
import com.android.roam.travelapp.ui.login.LoginInteractor;
import com.android.roam.travelapp.ui.login.LoginInteractor_Factory;
import com.android.roam.travelapp.ui.login.LoginMvpInteractor;
import com.android.roam.travelapp.ui.login.LoginMvpPresenter;
import com.android.roam.travelapp.ui.login.LoginMvpView;
import com.android.roam.travelapp.ui.login.LoginPresenter;
import com.android.roam.travelapp.ui.login.LoginPresenter_Factory;
import com.android.roam.travelapp.ui.main.MainActivity;
import com.android.roam.travelapp.ui.main.MainActivity_MembersInjector;
import com.android.roam.travelapp.ui.main.MainInteractor;
import com.android.roam.travelapp.ui.main.MainInteractor_Factory;
import com.android.roam.travelapp.ui.main.MainMvpInteractor;
import com.android.roam.travelapp.ui.main.MainMvpPresenter;
import com.android.roam.travelapp.ui.main.MainMvpView;
import com.android.roam.travelapp.ui.main.MainPresenter;
import com.android.roam.travelapp.ui.main.MainPresenter_Factory;
import com.android.roam.travelapp.ui.register.RegisterActivity;
import com.android.roam.travelapp.ui.register.RegisterActivity_MembersInjector;
import com.android.roam.travelapp.ui.register.RegisterInteractor;
import com.android.roam.travelapp.ui.register.RegisterInteractor_Factory;
import com.android.roam.travelapp.ui.register.RegisterMvpInteractor;
import com.android.roam.travelapp.ui.register.RegisterMvpPresenter;
import com.android.roam.travelapp.ui.register.RegisterMvpView;
import com.android.roam.travelapp.ui.register.RegisterPresenter;
import com.android.roam.travelapp.ui.register.RegisterPresenter_Factory;
import com.android.roam.travelapp.ui.splash.SplashActivity;
import com.android.roam.travelapp.ui.splash.SplashActivity_MembersInjector;
import com.android.roam.travelapp.ui.splash.SplashInteractor;
import com.android.roam.travelapp.ui.splash.SplashInteractor_Factory;
import com.android.roam.travelapp.ui.splash.SplashMvpInteractor;
import com.android.roam.travelapp.ui.splash.SplashMvpPresenter;
import com.android.roam.travelapp.ui.splash.SplashMvpView;
import com.android.roam.travelapp.ui.splash.SplashPresenter;
import com.android.roam.travelapp.ui.splash.SplashPresenter_Factory;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsActivity;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsActivity_MembersInjector;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsInteractor;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsInteractor_Factory;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsMvpInteractor;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsMvpPresenter;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsMvpView;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsPresenter;
import com.android.roam.travelapp.ui.tripdetails.TripDetailsPresenter_Factory;
import com.android.roam.travelapp.ui.userdetails.UserDetailsActivity;
import com.android.roam.travelapp.ui.userdetails.UserDetailsActivity_MembersInjector;
import com.android.roam.travelapp.ui.userdetails.UserDetailsInteractor;
import com.android.roam.travelapp.ui.userdetails.UserDetailsInteractor_Factory;
import com.android.roam.travelapp.ui.userdetails.UserDetailsMvpInteractor;
import com.android.roam.travelapp.ui.userdetails.UserDetailsMvpPresenter;
import com.android.roam.travelapp.ui.userdetails.UserDetailsMvpView;
import com.android.roam.travelapp.ui.userdetails.UserDetailsPresenter;
import com.android.roam.travelapp.ui.userdetails.UserDetailsPresenter_Factory;
import com.android.roam.travelapp.ui.userprofile.UserProfileFragment;
import com.android.roam.travelapp.ui.userprofile.UserProfileFragment_MembersInjector;
import com.android.roam.travelapp.ui.userprofile.UserProfileInteractor;
import com.android.roam.travelapp.ui.userprofile.UserProfileInteractor_Factory;
import com.android.roam.travelapp.ui.userprofile.UserProfileMvpInteractor;
import com.android.roam.travelapp.ui.userprofile.UserProfileMvpPresenter;
import com.android.roam.travelapp.ui.userprofile.UserProfileMvpView;
import com.android.roam.travelapp.ui.userprofile.UserProfilePresenter;
import com.android.roam.travelapp.ui.userprofile.UserProfilePresenter_Factory;
import com.android.roam.travelapp.ui.usertrips.UserTripInteractor;
import com.android.roam.travelapp.ui.usertrips.UserTripInteractor_Factory;
import com.android.roam.travelapp.ui.usertrips.UserTripMvpInteractor;
import com.android.roam.travelapp.ui.usertrips.UserTripMvpPresenter;
import com.android.roam.travelapp.ui.usertrips.UserTripMvpView;
import com.android.roam.travelapp.ui.usertrips.UserTripPresenter;
import com.android.roam.travelapp.ui.usertrips.UserTripPresenter_Factory;
import com.android.roam.travelapp.ui.usertrips.UserTripsFragment;
import com.android.roam.travelapp.ui.usertrips.UserTripsFragment_MembersInjector;
import com.android.roam.travelapp.utils.rx.SchedulerProvider;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Passed to every presenter factory together with the scheduler provider; assigned at the start
   * of initialize so that it exists before the first presenter factory is created.
   */
  private Provider<CompositeDisposable> providesCompositeDisposableProvider;

  private Provider<SchedulerProvider> providesSchedulerProvider;

  /**
   * Wrapped in DoubleCheck, so within one component the LoginMvpInteractor is made once and every
   * later request returns that same object.
   */
  private Provider<LoginMvpInteractor> providesLoginInteractorProvider;

  /**
   * Delegates to ApplicationComponent.getApiHelper on each get(); passed to all fifteen interactor
   * factories as their first dependency.
   */
  private Provider<ApiHelper> getApiHelperProvider;

  /**
   * Delegates to ApplicationComponent.getPreferenceHelper on each get(); passed to all fifteen
   * interactor factories as their second dependency.
   */
  private Provider<PreferenceHelper> getPreferenceHelperProvider;

  /**
   * Concrete login interactor factory, read only by the module's login interactor factory, which
   * exposes the result as LoginMvpInteractor.
   */
  private Provider<LoginInteractor> loginInteractorProvider;

  /**
   * Builds a LoginPresenter from the scheduler, the CompositeDisposable and the cached login
   * interactor; it is read only through provideLoginPresenterProvider.
   */
  private Provider<LoginPresenter<LoginMvpView, LoginMvpInteractor>> loginPresenterProvider;

  /**
   * Cached with DoubleCheck: the first LoginActivity injection builds the presenter, and every
   * later injection from this component reuses it.
   */
  private Provider<LoginMvpPresenter<LoginMvpView, LoginMvpInteractor>>
      provideLoginPresenterProvider;

  /**
   * Gives LoginActivity both the cached login presenter and the application component's
   * GoogleApiClient.Builder.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Cached like the login interactor; the register chain is the only other chain wrapped in
   * DoubleCheck.
   */
  private Provider<RegisterMvpInteractor> providesRegisterInteractorProvider;

  private Provider<RegisterInteractor> registerInteractorProvider;

  private Provider<RegisterPresenter<RegisterMvpView, RegisterMvpInteractor>>
      registerPresenterProvider;

  /**
   * Cached per component, so repeated RegisterActivity injections share one presenter and the
   * CompositeDisposable it was built with.
   */
  private Provider<RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor>>
      provideRegisterMvpPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Unscoped, unlike login and register: each get() goes back through the module factory, which
   * pulls from mainInteractorProvider again.
   */
  private Provider<MainMvpInteractor> providesMainInteractorProvider;

  private Provider<MainInteractor> mainInteractorProvider;

  private Provider<MainPresenter<MainMvpView, MainMvpInteractor>> mainPresenterProvider;

  /**
   * Unscoped, so each MainActivity injection runs the module presenter factory and MainPresenter
   * factory again.
   */
  private Provider<MainMvpPresenter<MainMvpView, MainMvpInteractor>> providesMainPresneterProvider;

  /**
   * Delegates to ApplicationComponent.getGoogleApiBuilder on each get(); the login and main
   * injectors share this provider, and no other injector uses it.
   */
  private Provider<GoogleApiClient.Builder> getGoogleApiBuilderProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * From here to the end, each target repeats the main pattern: an unscoped module interactor
   * provider, its concrete factory, a concrete presenter factory, an unscoped module presenter
   * provider, and a MembersInjector that takes only the presenter.
   */
  private Provider<DiscoverMvpInteractor> providesDiscoverInteractorProvider;

  private Provider<DiscoverInteractor> discoverInteractorProvider;

  private Provider<DiscoverPresenter<DiscoverMvpView, DiscoverMvpInteractor>>
      discoverPresenterProvider;

  private Provider<DiscoverMvpPresenter<DiscoverMvpView, DiscoverMvpInteractor>>
      providesDiscoverPresenterProvider;

  private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

  private Provider<UserTripMvpInteractor> providesUserTripInteractorProvider;

  private Provider<UserTripInteractor> userTripInteractorProvider;

  private Provider<UserTripPresenter<UserTripMvpView, UserTripMvpInteractor>>
      userTripPresenterProvider;

  private Provider<UserTripMvpPresenter<UserTripMvpView, UserTripMvpInteractor>>
      providesUserTripPresenterProvider;

  private MembersInjector<UserTripsFragment> userTripsFragmentMembersInjector;

  private Provider<AddTripMvpInteractor> providesAddTripInteractorProvider;

  private Provider<AddTripInteractor> addTripInteractorProvider;

  private Provider<AddTripPresenter<AddTripMvpView, AddTripMvpInteractor>> addTripPresenterProvider;

  private Provider<AddTripMvpPresenter<AddTripMvpView, AddTripMvpInteractor>>
      providesAddTripPresenterProvider;

  private MembersInjector<AddTripActivity> addTripActivityMembersInjector;

  private Provider<UserProfileMvpInteractor> providesUserProfileInteractorProvider;

  private Provider<UserProfileInteractor> userProfileInteractorProvider;

  private Provider<UserProfilePresenter<UserProfileMvpView, UserProfileMvpInteractor>>
      userProfilePresenterProvider;

  private Provider<UserProfileMvpPresenter<UserProfileMvpView, UserProfileMvpInteractor>>
      providesUserProfilePresenterProvider;

  private MembersInjector<UserProfileFragment> userProfileFragmentMembersInjector;

  private Provider<TripDetailsMvpInteractor> providesTripDetailsInteractorProvider;

  private Provider<TripDetailsInteractor> tripDetailsInteractorProvider;

  private Provider<TripDetailsPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>>
      tripDetailsPresenterProvider;

  private Provider<TripDetailsMvpPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>>
      providesTripDetailsPresenterProvider;

  private MembersInjector<TripDetailsActivity> tripDetailsActivityMembersInjector;

  private Provider<UserDetailsMvpInteractor> providesUserDetailsInteractorProvider;

  private Provider<UserDetailsInteractor> userDetailsInteractorProvider;

  private Provider<UserDetailsPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>>
      userDetailsPresenterProvider;

  private Provider<UserDetailsMvpPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>>
      providesUserDetailsPresenterProvider;

  private MembersInjector<UserDetailsActivity> userDetailsActivityMembersInjector;

  private Provider<AddFriendsToTripMvpInteractor> providesAddFriendsToTripInteractorProvider;

  private Provider<AddFriendsToTripInteractor> addFriendsToTripInteractorProvider;

  private Provider<AddFriendsToTripPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>>
      addFriendsToTripPresenterProvider;

  private Provider<AddFriendsToTripMvpPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>>
      providesAddFriendsToTripPresenterProvider;

  private MembersInjector<AddFriendsToTripStep> addFriendsToTripStepMembersInjector;

  private Provider<ListOfChatsMvpInteractor> providesListOfChatInteractorProvider;

  private Provider<ListOfChatsInteractor> listOfChatsInteractorProvider;

  private Provider<ListOfChatsPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>>
      listOfChatsPresenterProvider;

  private Provider<ListOfChatsMvpPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>>
      providesListOfChatsPresenterProvider;

  private MembersInjector<ListOfChatsFragment> listOfChatsFragmentMembersInjector;

  private Provider<EditTripMvpInteractor> providesEditTripInteractorProvider;

  private Provider<EditTripInteractor> editTripInteractorProvider;

  private Provider<EditTripPresenter<EditTripMvpView, EditTripMvpInteractor>> editTripPresenterProvider;

  private Provider<EditTripMvpPresenter<EditTripMvpView, EditTripMvpInteractor>>
      providesEditTripPresenterProvider;

  private MembersInjector<EditTripActivity> editTripActivityMembersInjector;

  private Provider<TripChatMvpInteractor> providesTripChatInteractorProvider;

  private Provider<TripChatInteractor> tripChatInteractorProvider;

  private Provider<TripChatPresenter<TripChatMvpView, TripChatMvpInteractor>> tripChatPresenterProvider;

  private Provider<TripChatMvpPresenter<TripChatMvpView, TripChatMvpInteractor>>
      providesTripChatPresenterProvider;

  private MembersInjector<TripChatActivity> tripChatActivityMembersInjector;

  private Provider<SplashMvpInteractor> providesSplashScreenInteractorProvider;

  private Provider<SplashInteractor> splashInteractorProvider;

  private Provider<SplashPresenter<SplashMvpView, SplashMvpInteractor>> splashPresenterProvider;

  private Provider<SplashMvpPresenter<SplashMvpView, SplashMvpInteractor>>
      providesSplashScreenPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<EditProfileMvpInteractor> providesEditProfileInteractorProvider;

  private Provider<EditProfileInteractor> editProfileInteractorProvider;

  private Provider<EditProfilePresenter<EditProfileMvpView, EditProfileMvpInteractor>>
      editProfilePresenterProvider;

  private Provider<EditProfileMvpPresenter<EditProfileMvpView, EditProfileMvpInteractor>>
      providesEditProfilePresenterProvider;

  /**
   * Last injector field; like every field above, it is assigned only in initialize.
   */
  private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

  /**
   * Private, so components exist only through Builder.build(), which has already checked both
   * inputs.
   */
  private DaggerActivityComponent(Builder builder) {
    // Runs only when assertions are enabled; build() always passes its own non-null builder
    // anyway.
    assert builder != null;
    // Every provider and injector field is assigned here, before build() returns the component, so
    // no inject call can run ahead of the wiring.
    initialize(builder);
  }

  /**
   * Entry point for making a component; the returned Builder starts with neither input set, and
   * build() fails until both are given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every provider from the builder's two inputs. Order matters: each create call receives
   * the values its provider fields hold at that moment, so a provider must be assigned before any
   * factory that takes it. For example, moving the GoogleApiClient.Builder assignment below the
   * login injector would hand that injector null. DoubleCheck.provider is lazy, so even the cached
   * login and register chains build nothing until their first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Shared by all fifteen presenter factories below. It is not wrapped in DoubleCheck, so each
    // presenter build calls the module again rather than reusing a stored SchedulerProvider.
    this.providesSchedulerProvider =
        ActivityModule_ProvidesSchedulerFactory.create(builder.activityModule);
    // Unscoped: each presenter build asks the module factory for a CompositeDisposable again, and
    // no instance is cached on this side.
    this.providesCompositeDisposableProvider =
        ActivityModule_ProvidesCompositeDisposableFactory.create(builder.activityModule);
    // Anonymous factory rather than a module factory: it reads the ApiHelper straight from the
    // application component each time.
    this.getApiHelperProvider =
        new Factory<ApiHelper>() {
          // Copied from the builder when initialize runs, so a later setter call on the same
          // builder does not reach this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiHelper get() {
            // Asks the application component on every call; Preconditions.checkNotNull throws
            // NullPointerException with this message if the result is null, so a null never
            // reaches an interactor factory.
            return Preconditions.checkNotNull(
                applicationComponent.getApiHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same delegation pattern as the ApiHelper factory, for PreferenceHelper.
    this.getPreferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PreferenceHelper get() {
            // A null PreferenceHelper fails here at get() time, during the first injection that
            // needs an interactor, not during build().
            return Preconditions.checkNotNull(
                applicationComponent.getPreferenceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each interactor factory gets a no-op MembersInjector, so no field injection is done on the
    // interactor after it is made; its dependencies come only through the two providers passed
    // here.
    this.loginInteractorProvider =
        LoginInteractor_Factory.create(
            MembersInjectors.<LoginInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    // DoubleCheck makes this a per-component singleton: the first get() runs the module factory,
    // which takes a LoginInteractor from the factory above, and later calls return that same
    // object.
    this.providesLoginInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesLoginInteractorFactory.create(
                builder.activityModule, loginInteractorProvider));
    // Presenter factories always take the scheduler, the CompositeDisposable and the interactor,
    // in that order; the interactor passed is the cached module provider, not
    // loginInteractorProvider.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter<LoginMvpView, LoginMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesLoginInteractorProvider);
    // Cached as well, so the login presenter, with the scheduler and CompositeDisposable it was
    // given, lives as long as this component. Example: two LoginActivity injections from one
    // component both receive the object made on the first.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));
    // Assigned ahead of the login injector on the next step, because both the login and main
    // injectors take this provider.
    this.getGoogleApiBuilderProvider =
        new Factory<GoogleApiClient.Builder>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public GoogleApiClient.Builder get() {
            return Preconditions.checkNotNull(
                applicationComponent.getGoogleApiBuilder(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Argument order follows each injector's create signature: presenter first for login, Google
    // builder first for main.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginPresenterProvider, getGoogleApiBuilderProvider);
    // Same shape as the login chain, using the register factories.
    this.registerInteractorProvider =
        RegisterInteractor_Factory.create(
            MembersInjectors.<RegisterInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    // Second and last interactor chain that is cached with DoubleCheck.
    this.providesRegisterInteractorProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesRegisterInteractorFactory.create(
                builder.activityModule, registerInteractorProvider));
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter<RegisterMvpView, RegisterMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesRegisterInteractorProvider);
    // Cached, so the RegisterActivity presenter is created once per component.
    this.provideRegisterMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideRegisterMvpPresenterFactory.create(
                builder.activityModule, registerPresenterProvider));
    // Register receives only its presenter; it gets no GoogleApiClient.Builder.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(provideRegisterMvpPresenterProvider);
    // From the main chain on, neither interactor nor presenter is wrapped in DoubleCheck.
    this.mainInteractorProvider =
        MainInteractor_Factory.create(
            MembersInjectors.<MainInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    // Unscoped: each get() runs the module factory again, which pulls a MainInteractor from
    // mainInteractorProvider.
    this.providesMainInteractorProvider =
        ActivityModule_ProvidesMainInteractorFactory.create(
            builder.activityModule, mainInteractorProvider);
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter<MainMvpView, MainMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesMainInteractorProvider);
    // Unscoped: every MainActivity injection pulls a presenter through here, which in turn asks
    // for the interactor again through the unscoped chain above.
    this.providesMainPresneterProvider =
        ActivityModule_ProvidesMainPresneterFactory.create(
            builder.activityModule, mainPresenterProvider);
    // Reuses the Google builder provider assigned for login; its arguments come in the opposite
    // order to the login injector's.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(getGoogleApiBuilderProvider, providesMainPresneterProvider);
    // Discover chain, with the same unscoped shape as main; its injector takes only the presenter.
    this.discoverInteractorProvider =
        DiscoverInteractor_Factory.create(
            MembersInjectors.<DiscoverInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesDiscoverInteractorProvider =
        ActivityModule_ProvidesDiscoverInteractorFactory.create(
            builder.activityModule, discoverInteractorProvider);
    this.discoverPresenterProvider =
        DiscoverPresenter_Factory.create(
            MembersInjectors.<DiscoverPresenter<DiscoverMvpView, DiscoverMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesDiscoverInteractorProvider);
    this.providesDiscoverPresenterProvider =
        ActivityModule_ProvidesDiscoverPresenterFactory.create(
            builder.activityModule, discoverPresenterProvider);
    this.discoverFragmentMembersInjector =
        DiscoverFragment_MembersInjector.create(providesDiscoverPresenterProvider);
    // User trips chain; nothing here is cached, so each UserTripsFragment injection goes through
    // the module and both factories again.
    this.userTripInteractorProvider =
        UserTripInteractor_Factory.create(
            MembersInjectors.<UserTripInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesUserTripInteractorProvider =
        ActivityModule_ProvidesUserTripInteractorFactory.create(
            builder.activityModule, userTripInteractorProvider);
    this.userTripPresenterProvider =
        UserTripPresenter_Factory.create(
            MembersInjectors.<UserTripPresenter<UserTripMvpView, UserTripMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesUserTripInteractorProvider);
    this.providesUserTripPresenterProvider =
        ActivityModule_ProvidesUserTripPresenterFactory.create(
            builder.activityModule, userTripPresenterProvider);
    this.userTripsFragmentMembersInjector =
        UserTripsFragment_MembersInjector.create(providesUserTripPresenterProvider);
    // Add-trip chain; the AddFriendsToTripStep further down has its own separate interactor and
    // presenter chain, so the two do not share instances through these providers.
    this.addTripInteractorProvider =
        AddTripInteractor_Factory.create(
            MembersInjectors.<AddTripInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesAddTripInteractorProvider =
        ActivityModule_ProvidesAddTripInteractorFactory.create(
            builder.activityModule, addTripInteractorProvider);
    this.addTripPresenterProvider =
        AddTripPresenter_Factory.create(
            MembersInjectors.<AddTripPresenter<AddTripMvpView, AddTripMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesAddTripInteractorProvider);
    this.providesAddTripPresenterProvider =
        ActivityModule_ProvidesAddTripPresenterFactory.create(
            builder.activityModule, addTripPresenterProvider);
    this.addTripActivityMembersInjector =
        AddTripActivity_MembersInjector.create(providesAddTripPresenterProvider);
    // User profile chain, with the same unscoped shape.
    this.userProfileInteractorProvider =
        UserProfileInteractor_Factory.create(
            MembersInjectors.<UserProfileInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesUserProfileInteractorProvider =
        ActivityModule_ProvidesUserProfileInteractorFactory.create(
            builder.activityModule, userProfileInteractorProvider);
    this.userProfilePresenterProvider =
        UserProfilePresenter_Factory.create(
            MembersInjectors.<UserProfilePresenter<UserProfileMvpView, UserProfileMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesUserProfileInteractorProvider);
    this.providesUserProfilePresenterProvider =
        ActivityModule_ProvidesUserProfilePresenterFactory.create(
            builder.activityModule, userProfilePresenterProvider);
    this.userProfileFragmentMembersInjector =
        UserProfileFragment_MembersInjector.create(providesUserProfilePresenterProvider);
    // Trip details chain; like every chain after register, repeated injections get whatever the
    // module and factories produce on each call.
    this.tripDetailsInteractorProvider =
        TripDetailsInteractor_Factory.create(
            MembersInjectors.<TripDetailsInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesTripDetailsInteractorProvider =
        ActivityModule_ProvidesTripDetailsInteractorFactory.create(
            builder.activityModule, tripDetailsInteractorProvider);
    this.tripDetailsPresenterProvider =
        TripDetailsPresenter_Factory.create(
            MembersInjectors.<TripDetailsPresenter<TripDetailsMvpView, TripDetailsMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesTripDetailsInteractorProvider);
    this.providesTripDetailsPresenterProvider =
        ActivityModule_ProvidesTripDetailsPresenterFactory.create(
            builder.activityModule, tripDetailsPresenterProvider);
    this.tripDetailsActivityMembersInjector =
        TripDetailsActivity_MembersInjector.create(providesTripDetailsPresenterProvider);
    // User details chain, with the same shape as trip details.
    this.userDetailsInteractorProvider =
        UserDetailsInteractor_Factory.create(
            MembersInjectors.<UserDetailsInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesUserDetailsInteractorProvider =
        ActivityModule_ProvidesUserDetailsInteractorFactory.create(
            builder.activityModule, userDetailsInteractorProvider);
    this.userDetailsPresenterProvider =
        UserDetailsPresenter_Factory.create(
            MembersInjectors.<UserDetailsPresenter<UserDetailsMvpView, UserDetailsMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesUserDetailsInteractorProvider);
    this.providesUserDetailsPresenterProvider =
        ActivityModule_ProvidesUserDetailsPresenterFactory.create(
            builder.activityModule, userDetailsPresenterProvider);
    this.userDetailsActivityMembersInjector =
        UserDetailsActivity_MembersInjector.create(providesUserDetailsPresenterProvider);
    // Add-friends step chain, independent of the add-trip chain; its injector targets
    // AddFriendsToTripStep.
    this.addFriendsToTripInteractorProvider =
        AddFriendsToTripInteractor_Factory.create(
            MembersInjectors.<AddFriendsToTripInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesAddFriendsToTripInteractorProvider =
        ActivityModule_ProvidesAddFriendsToTripInteractorFactory.create(
            builder.activityModule, addFriendsToTripInteractorProvider);
    this.addFriendsToTripPresenterProvider =
        AddFriendsToTripPresenter_Factory.create(
            MembersInjectors.<AddFriendsToTripPresenter<AddFriendsToTripMvpView, AddFriendsToTripMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesAddFriendsToTripInteractorProvider);
    this.providesAddFriendsToTripPresenterProvider =
        ActivityModule_ProvidesAddFriendsToTripPresenterFactory.create(
            builder.activityModule, addFriendsToTripPresenterProvider);
    this.addFriendsToTripStepMembersInjector =
        AddFriendsToTripStep_MembersInjector.create(providesAddFriendsToTripPresenterProvider);
    // Chat list chain; the module's interactor factory is named ProvidesListOfChatInteractor while
    // its presenter factory is ProvidesListOfChatsPresenter, so check both names when changing the
    // module.
    this.listOfChatsInteractorProvider =
        ListOfChatsInteractor_Factory.create(
            MembersInjectors.<ListOfChatsInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesListOfChatInteractorProvider =
        ActivityModule_ProvidesListOfChatInteractorFactory.create(
            builder.activityModule, listOfChatsInteractorProvider);
    this.listOfChatsPresenterProvider =
        ListOfChatsPresenter_Factory.create(
            MembersInjectors.<ListOfChatsPresenter<ListOfChatsMvpView, ListOfChatsMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesListOfChatInteractorProvider);
    this.providesListOfChatsPresenterProvider =
        ActivityModule_ProvidesListOfChatsPresenterFactory.create(
            builder.activityModule, listOfChatsPresenterProvider);
    this.listOfChatsFragmentMembersInjector =
        ListOfChatsFragment_MembersInjector.create(providesListOfChatsPresenterProvider);
    // Edit trip chain, with the same unscoped shape.
    this.editTripInteractorProvider =
        EditTripInteractor_Factory.create(
            MembersInjectors.<EditTripInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesEditTripInteractorProvider =
        ActivityModule_ProvidesEditTripInteractorFactory.create(
            builder.activityModule, editTripInteractorProvider);
    this.editTripPresenterProvider =
        EditTripPresenter_Factory.create(
            MembersInjectors.<EditTripPresenter<EditTripMvpView, EditTripMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesEditTripInteractorProvider);
    this.providesEditTripPresenterProvider =
        ActivityModule_ProvidesEditTripPresenterFactory.create(
            builder.activityModule, editTripPresenterProvider);
    this.editTripActivityMembersInjector =
        EditTripActivity_MembersInjector.create(providesEditTripPresenterProvider);
    // Trip chat chain, separate from the chat list chain: TripChatActivity and ListOfChatsFragment
    // receive different presenters and interactors.
    this.tripChatInteractorProvider =
        TripChatInteractor_Factory.create(
            MembersInjectors.<TripChatInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesTripChatInteractorProvider =
        ActivityModule_ProvidesTripChatInteractorFactory.create(
            builder.activityModule, tripChatInteractorProvider);
    this.tripChatPresenterProvider =
        TripChatPresenter_Factory.create(
            MembersInjectors.<TripChatPresenter<TripChatMvpView, TripChatMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesTripChatInteractorProvider);
    this.providesTripChatPresenterProvider =
        ActivityModule_ProvidesTripChatPresenterFactory.create(
            builder.activityModule, tripChatPresenterProvider);
    this.tripChatActivityMembersInjector =
        TripChatActivity_MembersInjector.create(providesTripChatPresenterProvider);
    // Splash chain; its module factories carry the SplashScreen name, while the concrete classes
    // are SplashInteractor and SplashPresenter.
    this.splashInteractorProvider =
        SplashInteractor_Factory.create(
            MembersInjectors.<SplashInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesSplashScreenInteractorProvider =
        ActivityModule_ProvidesSplashScreenInteractorFactory.create(
            builder.activityModule, splashInteractorProvider);
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            MembersInjectors.<SplashPresenter<SplashMvpView, SplashMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesSplashScreenInteractorProvider);
    this.providesSplashScreenPresenterProvider =
        ActivityModule_ProvidesSplashScreenPresenterFactory.create(
            builder.activityModule, splashPresenterProvider);
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(providesSplashScreenPresenterProvider);
    // Edit profile chain, the last one. A new target needs these five steps, a field for each, and
    // an inject override, which ActivityComponent must also declare because every inject here is
    // an @Override.
    this.editProfileInteractorProvider =
        EditProfileInteractor_Factory.create(
            MembersInjectors.<EditProfileInteractor>noOp(),
            getApiHelperProvider,
            getPreferenceHelperProvider);
    this.providesEditProfileInteractorProvider =
        ActivityModule_ProvidesEditProfileInteractorFactory.create(
            builder.activityModule, editProfileInteractorProvider);
    this.editProfilePresenterProvider =
        EditProfilePresenter_Factory.create(
            MembersInjectors.<EditProfilePresenter<EditProfileMvpView, EditProfileMvpInteractor>>noOp(),
            providesSchedulerProvider,
            providesCompositeDisposableProvider,
            providesEditProfileInteractorProvider);
    this.providesEditProfilePresenterProvider =
        ActivityModule_ProvidesEditProfilePresenterFactory.create(
            builder.activityModule, editProfilePresenterProvider);
    // Last assignment; any new injector field must also be assigned in this method, or its inject
    // call would dereference null.
    this.editProfileActivityMembersInjector =
        EditProfileActivity_MembersInjector.create(providesEditProfilePresenterProvider);
  }

  /**
   * Runs the login injector, which fills the activity from the cached presenter provider and the
   * Google builder provider.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each call hands the activity the same cached register presenter.
   */
  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MainActivity receives both the shared GoogleApiClient.Builder from the application component and
   * a presenter built through the unscoped main chain.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Like the other unscoped targets, each call asks the presenter chain again.
   */
  @Override
  public void inject(DiscoverFragment discoverFragment) {
    discoverFragmentMembersInjector.injectMembers(discoverFragment);
  }

  @Override
  public void inject(UserTripsFragment userTripsFragment) {
    userTripsFragmentMembersInjector.injectMembers(userTripsFragment);
  }

  /**
   * Goes through the add-trip chain only; the add-friends step is injected separately through its
   * own overload.
   */
  @Override
  public void inject(AddTripActivity addTripActivity) {
    addTripActivityMembersInjector.injectMembers(addTripActivity);
  }

  @Override
  public void inject(UserProfileFragment userProfileFragment) {
    userProfileFragmentMembersInjector.injectMembers(userProfileFragment);
  }

  /**
   * Unscoped path; injecting the same activity twice runs the trip details chain twice.
   */
  @Override
  public void inject(TripDetailsActivity tripDetailsActivity) {
    tripDetailsActivityMembersInjector.injectMembers(tripDetailsActivity);
  }

  @Override
  public void inject(UserDetailsActivity userDetailsActivity) {
    userDetailsActivityMembersInjector.injectMembers(userDetailsActivity);
  }

  /**
   * Same presenter-only path for the add-friends step, which need not be an activity or a
   * fragment.
   */
  @Override
  public void inject(AddFriendsToTripStep addFriendsToTripStep) {
    addFriendsToTripStepMembersInjector.injectMembers(addFriendsToTripStep);
  }

  /**
   * Fills the chat list fragment from the chat list chain, not the trip chat chain.
   */
  @Override
  public void inject(ListOfChatsFragment chatsFragment) {
    listOfChatsFragmentMembersInjector.injectMembers(chatsFragment);
  }

  @Override
  public void inject(EditTripActivity editTripActivity) {
    editTripActivityMembersInjector.injectMembers(editTripActivity);
  }

  @Override
  public void inject(TripChatActivity tripChatActivity) {
    tripChatActivityMembersInjector.injectMembers(tripChatActivity);
  }

  /**
   * Runs the splash injector; the splash presenter comes from the unscoped SplashScreen module
   * factories.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Last inject overload; it pairs with the last injector assigned in initialize.
   */
  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    editProfileActivityMembersInjector.injectMembers(editProfileActivity);
  }

  /**
   * Collects the two required inputs; nothing is wired until build(), and each build() call makes
   * an independent component with its own DoubleCheck caches.
   */
  public static final class Builder {
    /**
     * Supplies the module for every chain, including the scheduler and CompositeDisposable
     * providers; required.
     */
    private ActivityModule activityModule;

    /**
     * Source of ApiHelper, PreferenceHelper and GoogleApiClient.Builder; required.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder is obtained only through DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Both checks run before construction, so a component is never wired with a missing input.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        // The message names the missing class by canonical name; the module is checked first, so
        // if both inputs are missing only the module is reported.
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize copies its two fields, so later setter calls on this
      // builder affect only components built afterwards.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once rather than waiting for build(); calling this twice keeps the last
      // module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // Returns this so that calls chain, as in
      // builder().activityModule(m).applicationComponent(c).build().
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null check and last-value-wins rule as the module setter.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
