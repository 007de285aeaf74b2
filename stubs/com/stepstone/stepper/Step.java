// Stands in for the StepStone stepper's Step: a page of a StepperLayout.
package com.stepstone.stepper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface Step {

    /** Null lets the stepper move on; an error keeps it on this step. */
    @Nullable
    VerificationError verifyStep();

    void onSelected();

    void onError(@NonNull VerificationError error);
}
