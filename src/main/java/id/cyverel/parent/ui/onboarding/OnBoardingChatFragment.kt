/*
 * Onboarding page with index 2 that inflates its own layout. Its previous and skip buttons get
 * ChatClickListener instances bound to this fragment and tagged 0 and 1.
 */
package id.cyverel.parent.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrezo.legion.component.button.fill.LgnPrimaryFitButton
import com.cyrezo.legion.component.button.outline.LgnPrimaryOutlineFitButton
import id.cyverel.parent.R
import app.onboarding.ChatClickListener
import app.onboarding.OnBoardingChatFragmentBase

class OnBoardingChatFragment : OnBoardingChatFragmentBase() {

    override val pageIndex: Int = 2

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?) =
        inflater.inflate(R.layout.fragment_onboarding_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        view.findViewById<LgnPrimaryOutlineFitButton>(R.id.btnPrevAction)
            .setOnClickListener(ChatClickListener(this, 0))
        view.findViewById<LgnPrimaryFitButton>(R.id.btnSkipAction)
            .setOnClickListener(ChatClickListener(this, 1))
    }
}
