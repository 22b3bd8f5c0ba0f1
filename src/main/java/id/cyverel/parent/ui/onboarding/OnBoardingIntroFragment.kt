/*
 * First onboarding page, index 0, whose only wired control is the next button.
 */
package id.cyverel.parent.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrezo.legion.component.button.fill.LgnPrimaryFitButton
import id.cyverel.parent.R
import app.onboarding.OnBoardingIntroFragmentBase
import shared.ClickListener

class OnBoardingIntroFragment : OnBoardingIntroFragmentBase() {

    override val pageIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?) =
        inflater.inflate(R.layout.fragment_onboarding_introduction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // The listener receives 13 and this fragment, and the number is passed as it stands. The
        // login screen uses the same ClickListener type with 14.
        view.findViewById<LgnPrimaryFitButton>(R.id.btnNextAction)
            .setOnClickListener(ClickListener(13, this))
    }
}
