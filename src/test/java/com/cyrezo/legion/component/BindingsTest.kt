/*
 * Checks the generated view-binding classes in a Robolectric AppCompatActivity. Every binding
 * class found on the test classpath is inflated by reflection, and each of its instance fields
 * must then be set. A second test makes a required view come out without its id and checks the
 * message the binding throws.
 */
package com.cyrezo.legion.component

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.cyrezo.legion.component.databinding.LayoutButtonFillFitBinding
import id.cyverel.parent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the views need only the manifest's theme, not the app's start-up
class BindingsTest {
    /**
     * Built and set up once per test instance. Its theme lets the layouts resolve theme
     * attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun everyBindingInflatesItsLayoutAndBindsItsViews() {
        val pkg = "com/cyrezo/legion/component/databinding"
        // Lists the compiled class files in the package directory, which requires the package to
        // be a directory on disk rather than inside a jar. Only names ending in "Binding.class"
        // are kept.
        val names = File(javaClass.classLoader!!.getResource(pkg)!!.toURI()).list()!!.filter { it.endsWith("Binding.class") }
        // Fails whenever a binding is added or removed, so this count has to change along with the
        // layouts.
        assertEquals(51, names.size)
        val inflater = LayoutInflater.from(activity)
        for (name in names) {
            val type = Class.forName(pkg.replace('/', '.') + "." + name.removeSuffix(".class"))
            val parent = FrameLayout(activity)
            // Bindings for layouts with a normal root expose inflate(inflater, parent,
            // attachToParent). Bindings for merge-root layouts have only the two-argument inflate,
            // which always attaches. Both paths attach to parent, so the childCount check below
            // holds for either.
            val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }?.invoke(null, inflater, parent, true)
                ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            assertNotNull(name, binding)
            assertTrue(name, parent.childCount > 0)
            // The non-static fields are the bound views and the root. A null field means its id
            // was not found in the inflated layout.
            type.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun missingRequiredViewIsNamed() {
        // Uses an inflater over the themed application context, because the activity's inflater
        // already has AppCompat's factory, and LayoutInflater refuses a second one.
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity.application, R.style.Theme_Parent))
        // Creates ProgressBar tags without their attributes, so the progress bar has no id.
        // Returning null for any other tag lets the inflater build those views normally.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                if (name == "ProgressBar") ProgressBar(context) else null

            // The overload without a parent delegates with a null parent.
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet) = onCreateView(null, name, context, attrs)
        }
        val error = assertThrows(NullPointerException::class.java) { LayoutButtonFillFitBinding.inflate(inflater, null, false) }
        // The binding throws a NullPointerException whose message names the missing id by its
        // resource name.
        assertEquals("Missing required view with ID: id.cyverel.parent:id/pbButton", error.message)
    }
}
