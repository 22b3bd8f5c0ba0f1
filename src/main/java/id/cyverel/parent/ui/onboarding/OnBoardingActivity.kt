package id.cyverel.parent.ui.onboarding

import app.activation.HiltActivityBase
import android.os.Bundle
import android.os.Build
import g0.c_2
import g0.d_2
import id.cyverel.parent.R

class OnBoardingActivity : HiltActivityBase(R.layout.activity_onboarding, 2) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 31+ and older versions use different implementations
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            c_2(this)
        } else {
            d_2(this)
        }
        // a() runs before super.onCreate. Moving it after changes its order relative to the base
        // class setup.
        builder.a()
        super.onCreate(savedInstanceState)
    }
}
