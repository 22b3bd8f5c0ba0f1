/*
 * Creates the binding by reflection on its first read and caches it in value for every later read.
 */
package viewbinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KProperty

/**
 * Delegate for a custom view's binding. The first read inflates the binding's layout into the
 * host view (the delegating object, attached) and keeps the binding; later reads return it.
 * Both binding shapes are handled: inflate(LayoutInflater, ViewGroup, boolean) and, for merge
 * layouts, inflate(LayoutInflater, ViewGroup).
 */
open class ViewBindingProperty<T : Any>(
    private val viewBindingClass: Class<T>,
    private val context: Context,
    attachViewLifecycle: Boolean,
) {
    /**
     * Null until the first read, then assigned once inflate returns.
     */
    private var value: T? = null

    /**
     * thisRef must be a ViewGroup; any other host throws ClassCastException.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): T = value ?: inflate(thisRef as ViewGroup).also { value = it }

    private fun inflate(parent: ViewGroup): T {
        val inflater = LayoutInflater.from(context)
        val binding = try {
            try {
                // The three-argument form is tried first, with attach set to true. Merge bindings
                // lack that form, and the resulting NoSuchMethodException selects the two-argument
                // form.
                viewBindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, true)
            } catch (e: NoSuchMethodException) {
                viewBindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            }
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers see the binding's own exception, such as
            // its NullPointerException for an absent view.
            throw e.targetException
        }
        return viewBindingClass.cast(binding)!!
    }
}
