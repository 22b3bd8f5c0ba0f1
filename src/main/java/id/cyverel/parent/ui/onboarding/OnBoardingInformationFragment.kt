/*
 * Onboarding page with index 1. Its previous and skip buttons get InformationClickListener
 * instances bound to this fragment, with 0 for previous and 1 for skip.
 */
package id.cyverel.parent.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrezo.legion.component.button.fill.LgnPrimaryFitButton
import com.cyrezo.legion.component.button.outline.LgnPrimaryOutlineFitButton
import id.cyverel.parent.R
import app.onboarding.InformationClickListener
import app.onboarding.OnBoardingInformationFragmentBase

class OnBoardingInformationFragment : OnBoardingInformationFragmentBase() {

    override val pageIndex: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?) =
        inflater.inflate(R.layout.fragment_onboarding_information, container, false)

    /**
     * The buttons are looked up on the view passed in, which is the layout inflated above. A
     * layout lacking either id makes findViewById return null, and the following
     * setOnClickListener call then fails.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        view.findViewById<LgnPrimaryOutlineFitButton>(R.id.btnPrevAction)
            .setOnClickListener(InformationClickListener(this, 0))
        view.findViewById<LgnPrimaryFitButton>(R.id.btnSkipAction)
            .setOnClickListener(InformationClickListener(this, 1))
    }
}
