/*
 * Runs a single callback chosen by kind: 0 takes PagingData for the activation sheet, 1 takes the
 * adapter's CombinedLoadStates, and any other kind takes a RoutingUiState for a RoutingActivity.
 * The target and the value are cast to the types that kind expects, so a mismatched kind, target
 * or value throws ClassCastException. Kind 1 reads the fragment's view fields, which stay null
 * until onViewCreated assigns them, and it skips each view that is null. Every branch returns
 * Unit.
 */
package app.activation

import android.content.Intent
import android.view.View
import id.cyverel.parent.ui.activation.Activation
import id.cyverel.parent.ui.common.EmptyStateView
import id.cyverel.parent.ui.common.ErrorStateView
import id.cyverel.parent.ui.onboarding.OnBoardingActivity
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginActivity
import id.cyverel.parent.ui.routing.RoutingActivity
import id.cyverel.parent.ui.routing.RoutingUiState
import androidx.core.text.HtmlCompat
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class UiBinder(
    private val kind: Int,
    private val target: Any,
) {
    operator fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val fragment = target as ActivationBottomSheetFragment
                // Submission runs in its own coroutine on the fragment's lifecycle scope, so this
                // call returns at once instead of suspending for the life of the snapshot.
                fragment.lifecycleScope.launch {
                    PagingCollector(fragment, value as androidx.paging.PagingData<Activation>).collect()
                }
                return Unit
            }
            1 -> {
                val state = value as CombinedLoadStates
                val fragment = target as ActivationBottomSheetFragment
                val list: View? = fragment.itemsList
                // Only the refresh state drives visibility; append and prepend states are ignored
                // here. For example, a refresh in Loading shows the spinner and hides the list and
                // the error view.
                list?.visibility = if (state.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE

                val spinner: View? = fragment.schoolSpinner
                spinner?.visibility = if (state.refresh is LoadState.Loading) View.VISIBLE else View.GONE

                val errorView: View? = fragment.errorState
                errorView?.visibility = if (state.refresh is LoadState.Error) View.VISIBLE else View.GONE
                // The error view becomes visible only when refresh is Error, so the cast below
                // holds whenever this block runs.
                val errorShown: View? = fragment.errorState
                if (errorShown != null && errorShown.visibility == View.VISIBLE) {
                    val error = state.refresh as LoadState.Error
                    val cause = error.error
                    val errorStateView: ErrorStateView? = fragment.errorState
                    if (errorStateView != null) {
                        // An unknown host or a socket timeout counts as a lost connection; every
                        // other cause gets the default title.
                        val title = when (cause) {
                            is java.net.UnknownHostException,
                            is java.net.SocketTimeoutException -> fragment.getString(id.cyverel.parent.R.string.error_state_no_internet_connection)
                            else -> fragment.getString(id.cyverel.parent.R.string.error_state_default_title)
                        }
                        errorStateView.setTitle(title)
                    }
                }

                // The empty view shows only after a finished refresh with no items, e.g.
                // NotLoading with itemCount 0; while loading or on error it stays hidden, even
                // when there are no items.
                val showEmpty = state.refresh is LoadState.NotLoading && fragment.adapter.itemCount < 1
                val emptyView: View? = fragment.emptyState
                emptyView?.visibility = if (showEmpty) View.VISIBLE else View.GONE

                val emptyShown: View? = fragment.emptyState
                if (emptyShown == null || emptyShown.visibility == View.VISIBLE) {
                    val emptyState: EmptyStateView? = fragment.emptyState
                    if (emptyState != null) {
                        emptyState.setTitle(
                            fragment.getString(id.cyverel.parent.R.string.main_empty_state_title)
                        )
                    }
                    val emptyDescription: EmptyStateView? = fragment.emptyState
                    if (emptyDescription != null) {
                        // The current search text, or an empty string when the field or its text
                        // is missing, is put into the description string, and the result is parsed
                        // as HTML in legacy mode.
                        val searchText = fragment.searchField?.editText?.text?.toString().orEmpty()
                        val formatted = fragment.requireContext().getString(
                            id.cyverel.parent.R.string.main_empty_state_description,
                            searchText,
                        )
                        emptyDescription.setDescriptionChar(
                            HtmlCompat.fromHtml(formatted, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        )
                    }
                }
                return Unit
            }
            else -> {
                val event = value as RoutingUiState
                val activity = target as RoutingActivity
                // Only Navigate leads to an action; every other state is ignored.
                when (event) {
                    is RoutingUiState.Navigate -> {
                        // showOnBoarding picks the onboarding screen; otherwise the login
                        // onboarding entry point starts.
                        if (event.showOnBoarding) {
                            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                        } else {
                            OnBoardingLoginActivity.start(activity)
                        }
                        // The routing activity finishes after either start, so it does not stay
                        // beneath the new screen.
                        activity.finish()
                    }
                    else -> Unit
                }
                return Unit
            }
        }
    }
}
