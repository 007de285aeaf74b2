/*
 * Host-activity callbacks through which register steps pass their inputs and read the created user
 * id.
 */
package com.android.roam.travelapp.ui.register.steps;

public interface IRegisterStepperData {

    void registerUser(String email, String password);

    String getCreatedUserId();

    void getUserDetails(String username, String aboutYou);

    void getUserProfilePic(String picPath);
}
