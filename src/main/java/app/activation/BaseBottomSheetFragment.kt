package app.activation

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The bottom sheet that HiltFragmentBase injects. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
