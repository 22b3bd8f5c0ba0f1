package id.cyverel.parent

import android.app.Application
import com.google.android.material.datepicker.k_2
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import di.AppComponent
import r8.b_2

class MainApplication : Application(), b_2 {

    @JvmField
    var injected = false
    @JvmField
    val componentManager = ApplicationComponentManager(k_2(this))

    /**
     * super.onCreate() runs here rather than in onCreate, so the framework call happens only
     * through inject().
     */
    fun inject() {
        // The flag stops a second component lookup on repeated calls; super.onCreate() still runs
        // every time.
        if (!injected) {
            injected = true
            componentManager.generatedComponent() as AppComponent
        }
        super.onCreate()
    }

    override fun c(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        inject()
        setup.AppSetup.initialize(this)
    }
}
