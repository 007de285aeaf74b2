// Stands in for the StepStone stepper's StepperLayout: shows the adapter's step fragments one at a
// time in the host activity's FragmentManager, above a row with Back and Next buttons (Next reads
// Complete on the last step). Steps once shown stay added (hidden), so going back keeps their input.
package com.stepstone.stepper;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

/**
 * The library's StepperLayout pages steps through a ViewPager with a progress indicator and
 * buttons set by XML attributes. This stub has no indicator and swaps fragments in a FrameLayout
 * above two plain Buttons with fixed English labels; attrs only reaches LinearLayout.
 */
public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    public class OnNextClickedCallback {
        public void goToNextStep() {
            if (currentStepPosition < adapter.getCount() - 1) {
                select(currentStepPosition + 1);
            }
        }
    }

    public class OnCompleteClickedCallback {
        public void complete() {
            if (listener != null) {
                listener.onCompleted(nextButton);
            }
        }
    }

    public class OnBackClickedCallback {
        public void goToPrevStep() {
            if (currentStepPosition > 0) {
                select(currentStepPosition - 1);
            } else if (listener != null) {
                listener.onReturn();
            }
        }
    }

    private final FrameLayout content;
    private final Button nextButton;
    private AbstractFragmentStepAdapter adapter;
    private StepperListener listener;
    private int currentStepPosition;

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(context);
        Button backButton = new Button(context);
        backButton.setText("Back");
        backButton.setTag("stepper_back");
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClicked();
            }
        });
        buttons.addView(backButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        nextButton = new Button(context);
        nextButton.setText("Next");
        nextButton.setTag("stepper_next");
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClicked();
            }
        });
        buttons.addView(nextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The library hands the adapter to its ViewPager. This stub clears any fragments under its
     * step tags, then adds step fragments itself, and selects startPosition at once with no bounds
     * check.
     */
    public void setAdapter(AbstractFragmentStepAdapter adapter, int startPosition) {
        this.adapter = adapter;
        // Steps restored from an earlier instance of the activity belong to a container this
        // layout no longer has: drop them, the steps are made anew.
        FragmentManager fragmentManager = fragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int position = 0; position < adapter.getCount(); position++) {
            Fragment old = fragmentManager.findFragmentByTag(tag(position));
            if (old != null) {
                transaction.remove(old);
            }
        }
        transaction.commitNowAllowingStateLoss();
        currentStepPosition = -1;
        select(startPosition);
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    public void onBackClicked() {
        Step step = currentStep();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(new OnBackClickedCallback());
        } else {
            new OnBackClickedCallback().goToPrevStep();
        }
    }

    private void onNextClicked() {
        Step step = currentStep();
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            if (listener != null) {
                listener.onError(error);
            }
        } else if (currentStepPosition == adapter.getCount() - 1) {
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onCompleteClicked(new OnCompleteClickedCallback());
            } else {
                new OnCompleteClickedCallback().complete();
            }
        } else if (step instanceof BlockingStep) {
            ((BlockingStep) step).onNextClicked(new OnNextClickedCallback());
        } else {
            new OnNextClickedCallback().goToNextStep();
        }
    }

    private void select(int position) {
        FragmentManager fragmentManager = fragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment shown = fragmentManager.findFragmentByTag(tag(currentStepPosition));
        if (shown != null) {
            transaction.hide(shown);
        }
        Fragment step = fragmentManager.findFragmentByTag(tag(position));
        if (step == null) {
            transaction.add(content.getId(), (Fragment) adapter.createStep(position), tag(position));
        } else {
            transaction.show(step);
        }
        transaction.commitNowAllowingStateLoss();
        currentStepPosition = position;
        nextButton.setText(position == adapter.getCount() - 1 ? "Complete" : "Next");
        currentStep().onSelected();
        if (listener != null) {
            listener.onStepSelected(position);
        }
    }

    private Step currentStep() {
        return (Step) fragmentManager().findFragmentByTag(tag(currentStepPosition));
    }

    private FragmentManager fragmentManager() {
        // Calligraphy and themed views wrap the activity, so unwrap down to it.
        Context context = getContext();
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    private String tag(int position) {
        return "stepper_step_" + position;
    }
}
