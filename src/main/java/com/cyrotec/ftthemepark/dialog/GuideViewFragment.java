/*
 * Shows a full-screen dialog that walks through a queue of GuideStep objects, one step at a time.
 * GuideBuilder collects the steps and the cancel flag and hands them to a new fragment. onStart
 * sizes the window and, once per showing, calls showNextStep. Each step becomes a GuideView added
 * to the container. A click or the view's own onNext callback calls next, which hides the previous
 * view and shows the following step. The steps list is consumed as the guide runs, and when it is
 * empty the dialog dismisses itself and resets.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.cyrotec.ftthemepark.R;

import java.util.ArrayList;
import java.util.List;

public class GuideViewFragment extends BaseDialogFragment {

    public static String TAG = GuideViewFragment.class.getSimpleName();

    /**
     * Queue of steps still to show. showNextStep removes steps from the front, so the list given
     * to setSteps shrinks as the guide advances.
     */
    private List<GuideStep> steps = new ArrayList<>();
    /**
     * Makes onStart show the first step only once per showing, not every time the dialog comes
     * back to the foreground. dismiss clears it.
     */
    private boolean started;
    private GuideStep currentStep;
    private GuideView currentView;

    private FrameLayout container;

    public static class GuideBuilder {

        private List<GuideStep> steps = new ArrayList<>();
        private boolean cancelable = false;

        public GuideBuilder() {
        }

        public GuideBuilder addStep(GuideStep guideStep) {
            // A null step is ignored because a null taken from the queue would make showNextStep
            // end the guide early.
            if (guideStep == null) {
                return this;
            }

            this.steps.add(guideStep);

            return GuideBuilder.this;
        }

        public GuideBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return GuideBuilder.this;
        }

        public GuideViewFragment build() {
            GuideViewFragment fragment = new GuideViewFragment();
            fragment.setSteps(steps);
            fragment.setCancelable(cancelable);

            return fragment;
        }
    }

    private void showNextStep() {
        // An animating previous view is hidden; before that, the container takes the outgoing
        // step's background colour, or 0 when there is no step. Any other previous view is removed.
        if (currentView != null && currentView.isAnimate) {
            container.setBackgroundColor(currentStep == null ? 0 : currentStep.getBackgroundColor());
            currentView.hide();
        } else if (currentView != null) {
            container.removeView(currentView);
        }

        // skip steps that cannot be shown
        do {
            if (steps == null || steps.isEmpty()) {
                currentStep = null;
            } else {
                currentStep = steps.remove(0);
            }
        } while (currentStep != null && !currentStep.canShow());


        // No showable step remains, so the guide ends by dismissing the dialog.
        if (currentStep == null) {
            dismiss();
            return;
        }

        final GuideView guideView = new GuideView(
                getContext(), currentStep);

        bindClickHandler(guideView);

        guideView.setGuideViewListener(new GuideView.GuideViewListener() {
            @Override
            public void onNext() {
                // Only auto-next steps advance when the view signals onNext; the other steps wait
                // for a click.
                if (currentStep != null && currentStep.isAutoNext()) {
                    next();
                }
            }
        });

        container.addView(guideView);

        guideView.show();

        currentView = guideView;
    }

    private void bindClickHandler(View view) {
        // Tapping the view advances only for click-to-next steps; for the rest no click listener
        // is set.
        if (this.currentStep != null && this.currentStep.isClickToNext()) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    next();
                }
            });
        }
    }

    public boolean hasPendingSteps() {
        return steps != null && !steps.isEmpty();
    }

    public void next() {
        showNextStep();
    }

    /**
     * Null or empty input keeps the current list. Otherwise the given list is stored by reference
     * and later emptied by showNextStep.
     */
    public void setSteps(List<GuideStep> steps) {
        if (steps != null && !steps.isEmpty()) {
            this.steps = steps;
        }
    }

    @Override
    public void dismiss() {

        // Does nothing unless the dialog is attached to an Activity that is not finishing and is
        // currently showing, so calling it after the host closes is ignored.
        if (!(getContext() instanceof Activity)) {
            return;
        }

        if (((Activity) getContext()).isFinishing()) {
            return;
        }

        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }

        // Removes the views and clears the step state so a later showing starts without the old
        // GuideView.
        if (container != null) {
            container.removeAllViews();
            currentStep = null;
            currentView = null;
        }

        started = false;
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.GuideViewDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = (FrameLayout) inflater.inflate(R.layout.layout_guide_container, container, false);
        return this.container;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The first step is shown only after the window is laid out full screen with a transparent
        // background.
        if (!started) {
            started = true;
            showNextStep();
        }

    }
}
