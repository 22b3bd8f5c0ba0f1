/*
 * Runs the activation screen. The user picks a school from a bottom sheet instead of typing, and a
 * Next button, enabled only while the field holds text, passes clicks to ActivationClickHandler.
 * An InAppUpdateHelper is set up in the constructor and onCreate, and its install listener is
 * registered in onCreate and removed in onDestroy. The school name and schoolUrl are carried
 * across recreation in the saved-state Bundle.
 */
package id.cyverel.parent.ui.activation

import app.activation.ActivationBottomSheetFragment
import app.activation.ActivationClickHandler
import app.activation.HiltActivityBase
import app.activation.InAppUpdateListener

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.cyrezo.legion.component.button.fill.LgnPrimaryFitButton
import com.cyrezo.legion.component.edittext.LgnEditText
import com.cyrezo.legion.component.spinner.LgnSpinner

import app.update.InAppUpdateHelper

import id.cyverel.parent.R

class ActivationActivity : HiltActivityBase(R.layout.activity_activation, 0) {
    var schoolNameInput: LgnEditText? = null
    var nextButton: LgnPrimaryFitButton? = null
    var schoolUrl: String? = null
    val updateHelper = InAppUpdateHelper(this)

    init {
        // The result launcher is registered during construction because activity result
        // registration must happen before the activity starts. Its callback ignores the result.
        updateHelper.updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }
    }
    companion object {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the in-app update manager and listen for install state changes
        val appUpdateManager = InAppUpdateHelper.managerFactory(updateHelper.activity)
        updateHelper.appUpdateManager = appUpdateManager
        val installStateListener = InAppUpdateListener(updateHelper)
        updateHelper.installStateListener = installStateListener
        appUpdateManager.registerListener(installStateListener)
        // The update check runs asynchronously, and the helper receives the info only if the
        // request succeeds.
        updateHelper.appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            updateHelper.onAppUpdateInfo(appUpdateInfo)
        }

        schoolNameInput = findViewById(R.id.etDropdown)
        nextButton = findViewById(R.id.btnNext)
        val spinner = findViewById<LgnSpinner>(R.id.spinner)
        val tvLoadingDescription = findViewById<TextView>(R.id.tvLoadingDescription)

        schoolNameInput?.apply {
            editText?.apply {
                isClickable = true
                // With no focus and no cursor, the field acts as a button: its text is not typed
                // here, and a tap opens the school picker.
                isCursorVisible = false
                isFocusable = false
                setOnClickListener {
                    showBottomSheet()
                }

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Empty or null text disables Next, so clearing the field with the end icon
                    // disables it as well.
                    override fun afterTextChanged(s: Editable?) {
                        nextButton?.isEnabled = !s.isNullOrEmpty()
                    }
                })

                // This is set only when the inner editText exists, because it sits inside that
                // apply block.
                schoolNameInput?.setEndIconOnClickListener {
                    schoolNameInput?.editText?.text?.clear()
                }
            }
        }

        nextButton?.setOnClickListener {
            ActivationClickHandler(this, 1).handleClick(it)
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()

        updateHelper.installStateListener?.let {
            updateHelper.appUpdateManager.unregisterListener(it)
        }
    }
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Missing keys fall back to empty strings, so schoolUrl is "" rather than null after a
        // restore. This runs after onCreate, so schoolNameInput has already been looked up.
        val text = savedInstanceState.getString("schoolName") ?: ""
        schoolNameInput?.text = text
        schoolUrl = savedInstanceState.getString("schoolUrl") ?: ""
    }
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("schoolName", schoolNameInput?.text ?: "")
        outState.putString("schoolUrl", schoolUrl ?: "")
        super.onSaveInstanceState(outState)
    }

    fun showBottomSheet() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // An earlier sheet under the same tag is removed in its own committed transaction before
        // show adds the new sheet under that tag.
        val prevFragment = supportFragmentManager.findFragmentByTag("bottomSheet")
        if (prevFragment != null) {
            beginTransaction.remove(prevFragment)
        }
        beginTransaction.addToBackStack(null)
        beginTransaction.commit()

        val dialogFragment = ActivationBottomSheetFragment()
        dialogFragment.arguments = Bundle()
        dialogFragment.show(
            supportFragmentManager,
            "bottomSheet"
        )
    }
}
