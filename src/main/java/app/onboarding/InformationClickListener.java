/*
 * Click handler for the information fragment's buttons, usable as a Kotlin function of one
 * argument: invoke casts its argument to View and forwards to onClick, which branches on which.
 * Both branches go through the fragment's NavHostFragment controller, so the fragment must sit
 * inside a navigation host when the click arrives.
 */
package app.onboarding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import id.cyverel.parent.R;
import id.cyverel.parent.ui.onboarding.OnBoardingInformationFragment;
import navargs.ChatNavArgs;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * When which is 0, this pops the nav controller's back stack. Any other value opens the chat fragment
 * with freshly created ChatNavArgs.
 */
public final class InformationClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    // Selects which click handler this instance runs.
    public final int which;
    /**
     * The fragment whose nav controller handles the click, held for as long as the listener lives.
     */
    public final OnBoardingInformationFragment fragment;

    public InformationClickListener(OnBoardingInformationFragment onBoardingInformationFragment, int which) {
        super(1);
        this.which = which;
        this.fragment = onBoardingInformationFragment;
    }

    public final void onClick(View view) {
        int which = this.which;
        OnBoardingInformationFragment onBoardingInformationFragment = this.fragment;
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(onBoardingInformationFragment).popBackStack();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // A new ChatNavArgs value is created on each click, so every trip to the chat
                // destination gets its own arguments.
                NavHostFragment.findNavController(onBoardingInformationFragment).navigate(R.id.fragmentOnBoardingChat, ChatNavArgs.create());
                return;
        }
    }

    @Override
    public final Unit invoke(Object view) {
        Unit result = Unit.INSTANCE;
        // Both cases make the same call because onClick does the branching; any argument that is
        // not a View fails at the cast.
        switch (this.which) {
            case 0:
                onClick((View) view);
                return result;
            default:
                onClick((View) view);
                return result;
        }
    }
}
