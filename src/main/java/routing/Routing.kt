/*
 * Wraps SharedPreferences behind a small API for reading and writing Booleans.
 */
package routing

import android.content.SharedPreferences

/** Routing settings kept on the device; [preferences] holds the flag that hides onboarding. */
class Routing(sharedPreferences: SharedPreferences) {
    val preferences = Preferences(sharedPreferences)

    class Preferences(private val sharedPreferences: SharedPreferences) {
        // Returns defaultValue when the key has never been written.
        fun getBoolean(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)

        /** The value is visible to readers at once; the file is written in the background. */
        suspend fun putBoolean(key: String, value: Boolean) {
            // apply reports no write failure. The function is marked suspend, which restricts
            // callers to coroutines, but nothing in it actually suspends.
            sharedPreferences.edit().putBoolean(key, value).apply()
        }
    }
}
