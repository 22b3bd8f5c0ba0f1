/*
 * Application class that lazily builds a singleton dependency component through
 * ApplicationComponentManager and, on creation, injects once before running app setup.
 */
package id.cyverel.parent

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import app.di.SingletonCImpl
import app.di.SingletonInjector
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

class MainApplication : Application(), GeneratedComponentManager<Any> {

    @JvmField
    var injected = false
    @JvmField
    val componentManager = ApplicationComponentManager { SingletonCImpl(ApplicationContextModule(this)) }

    /**
     * The injected flag means repeated calls fetch the component only once, but super.onCreate
     * runs here on every call rather than in onCreate.
     */
    fun inject() {
        if (!injected) {
            injected = true
            componentManager.generatedComponent() as SingletonInjector
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        inject()
        setup.AppSetup.initialize(this)
    }
}
