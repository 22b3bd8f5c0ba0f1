package app.activation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ActivationsAdapter
import com.cyrezo.legion.component.edittext.LgnEditText
import com.cyrezo.legion.component.spinner.LgnSpinner
import id.cyverel.parent.R
import id.cyverel.parent.ui.activation.ActivationBottomSheetVM
import id.cyverel.parent.ui.common.EmptyStateView
import id.cyverel.parent.ui.common.ErrorStateView
import kotlinx.coroutines.launch

/**
 * ActivationBottomSheetFragment Class.
 *
 * A class that manage view for ActivationBottomSheet Layout
 */
class ActivationBottomSheetFragment : HiltFragmentBase() {
    /**
     * Created once per fragment instance and attached to each new RecyclerView in onViewCreated.
     */
    val adapter: ActivationsAdapter by lazy { ActivationsAdapter() }
    /**
     * These view references are set in onViewCreated and stay null if the layout lacks the id.
     * UiBinder checks each one before use.
     */
    var emptyState: EmptyStateView? = null
    var errorState: ErrorStateView? = null
    var itemsList: RecyclerView? = null
    var searchField: LgnEditText? = null
    var schoolSpinner: LgnSpinner? = null
    val viewModel: ActivationBottomSheetVM by viewModels()


    /**
     * onCreateView override for ActivationBottomSheetFragment Class.
     *
     * @param inflater the LayoutInflater to inflate root layout of ActivationBottomSheetFragment
     * @param container the container of root layout in ActivationBottomSheetFragment
     * @param savedInstanceState the savedInstanceState of ActivationBottomSheetFragment
     * @return the root view of ActivationBottomSheetFragment which then pass to onViewCreated
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val hostActivity = activity as? androidx.appcompat.app.AppCompatActivity
        // The sheet takes half the screen height. For example, a 2400 px screen with an 80 px
        // status bar gives 1200 + 80 = 1280 px.
        val bottomSheetHeight = (requireContext().resources.displayMetrics.heightPixels / 2)
        // The status bar height is 0 when the host is not an AppCompatActivity.
        val statusBarHeight = if (hostActivity != null) {
            // On API 30 and above, the top system bar inset is read ignoring visibility, so a
            // hidden bar still counts. Older versions use the platform status_bar_height dimen, or
            // 0 if it is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insets = hostActivity.window.decorView.rootWindowInsets
                val systemBarInsets = insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                systemBarInsets.top
            } else {
                val id = hostActivity.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (id > 0) {
                    hostActivity.resources.getDimensionPixelSize(id)
                } else {
                    0
                }
            }
        } else {
            0
        }

        val rootView =
            inflater.inflate(R.layout.layout_activations, container, false)
        // This replaces the inflated layout params so the root height is fixed to the sum computed
        // above.
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeight + bottomSheetHeight
        )
        return rootView
    }

    /**
     * On Create override for ActivationBottomSheetFragment Class.
     *
     * @param savedInstanceState the savedInstanceState of ActivationBottomSheetFragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is called here rather
        // than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }


    /**
     * onViewCreated override for ActivationBottomSheetFragment Class.
     *
     * @param view the root view that has been inflated in onCreateView
     * @param savedInstanceState the savedSateInstance of ActivationBottomSheetFragment
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        schoolSpinner = view.findViewById(R.id.spinner)

        searchField = view.findViewById<LgnEditText?>(R.id.etSearch)?.apply {
            // The search field gets focus as soon as the sheet opens.
            requestFocus()
            placeholder = getString(R.string.main_change_school_search)
            editText?.addTextChangedListener(SearchWatcher(3, this@ActivationBottomSheetFragment))
        }

        itemsList = view.findViewById<RecyclerView?>(R.id.rvItems)?.apply {
            adapter = this@ActivationBottomSheetFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        emptyState = view.findViewById(R.id.vEmpty)
        errorState = view.findViewById<ErrorStateView?>(R.id.vError)?.apply {
            // Both the error view and the adapter's retry go through adapter.retry.
            setOnRetryListener {
                adapter.retry()
            }
        }

        adapter.onRetry = {
            adapter.retry()
        }
        // A picked school fills the activity's field and URL, then closes the sheet.
        adapter.onPick = { state ->
            (requireActivity() as id.cyverel.parent.ui.activation.ActivationActivity).apply {
                schoolNameInput?.text = state.name
                schoolUrl = state.url
            }
            dismiss()
        }

        // Load states drive view visibility until the fragment's lifecycleScope is cancelled.
        lifecycleScope.launch {
            LoadStateCollector(fragment = this@ActivationBottomSheetFragment).collect()
        }

    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
