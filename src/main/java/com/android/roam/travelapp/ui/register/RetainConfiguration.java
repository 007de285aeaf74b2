/*
 * Plain holder for three pieces of registration state: the presenter, the index of the current
 * stepper step and the id of the created user. It does no work itself; whoever keeps the instance
 * sets and reads these fields.
 */
package com.android.roam.travelapp.ui.register;

public class RetainConfiguration {

    private RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor> presenter;
    /**
     * Defaults to 0, the first step, until set.
     */
    private int currentStepPosition;
    /**
     * Null until a user id is stored here.
     */
    private String currentUserId;

    public RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor> getPresenter() {
        return presenter;
    }

    public void setPresenter(RegisterMvpPresenter<RegisterMvpView, RegisterMvpInteractor> presenter) {
        this.presenter = presenter;
    }


    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    public void setCurrentStepPosition(int currentStepPosition) {
        this.currentStepPosition = currentStepPosition;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }
}
