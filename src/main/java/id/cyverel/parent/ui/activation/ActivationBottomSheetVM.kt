/*
 * Holds the ActivationRepository for the activation bottom sheet; it defines no behaviour.
 */
package id.cyverel.parent.ui.activation

import androidx.lifecycle.ViewModel

import app.repository.ActivationRepository

class ActivationBottomSheetVM(val repository: ActivationRepository) : ViewModel() { }
