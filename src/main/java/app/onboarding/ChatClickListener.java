package app.onboarding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import id.cyverel.parent.ui.onboarding.OnBoardingChatFragment;
import id.cyverel.parent.ui.onboarding.OnBoardingViewModel;
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves two buttons. When which is 0, it pops the nav controller's back stack. Any other
 * value finishes onboarding and opens login.
 */
public final class ChatClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    // Selects which click handler this instance runs.
    public final int which;
    public final OnBoardingChatFragment fragment;

    public ChatClickListener(OnBoardingChatFragment onBoardingChatFragment, int which) {
        super(1);
        this.which = which;
        this.fragment = onBoardingChatFragment;
    }

    public final void onClick(View view) {
        int which = this.which;
        OnBoardingChatFragment onBoardingChatFragment = this.fragment;
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(onBoardingChatFragment).popBackStack();
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    OnBoardingViewModel viewModel = onBoardingChatFragment.getViewModel();
                    // The finish task runs in the view model's scope on the background dispatcher. That
                    // scope is cancelled when the activity finishes right after, so it starts ATOMIC.
                    HideOnBoardingKt.launchHideOnBoarding(viewModel);
                    // Login starts before this activity finishes, so onboarding is not left behind
                    // in the task.
                    OnBoardingLoginActivity.Companion.start(onBoardingChatFragment.requireContext());
                    onBoardingChatFragment.requireActivity().finish();
                    return;
                }
        }
    }

    @Override
    public final Unit invoke(Object view) {
        Unit result = Unit.INSTANCE;
        // Both branches do the same thing; onClick splits on which again.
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
