/*
 * invoke ignores both the clicked view and kind, so every delivered click runs action once.
 */
package clicks

import android.view.View

/**
 * Click callback that runs an action. Being a (View) -> Unit, it takes a button's own click path
 * (BaseButton.setOnClickListener), which drops clicks while the button is disabled or loading.
 */
class ActionClickListener(private val action: () -> Unit, kind: Int) : (View) -> Unit {
    override fun invoke(view: View) = action()
}
