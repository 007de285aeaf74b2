// Stands in for the StepStone stepper's StepViewModel: a step's title.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {

    private final CharSequence title;

    private StepViewModel(CharSequence title) {
        this.title = title;
    }

    public static class Builder {

        private CharSequence title;

        /**
         * The context is ignored here; the library's Builder keeps it to resolve titles given as
         * string resources.
         */
        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(title);
        }
    }
}
