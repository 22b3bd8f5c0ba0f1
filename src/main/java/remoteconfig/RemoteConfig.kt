/*
 * Reads the bundled JSON config file on demand and converts one key's value to the type the caller
 * requests.
 */
package remoteconfig

import android.content.Context
import com.squareup.moshi.Moshi
import id.cyverel.parent.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app's remote config. Its values come from the JSON object shipped in res/raw/remote_config;
 * each key's value is read as the type the caller asks for.
 */
class RemoteConfig(private val context: Context, private val moshi: Moshi) {

    /** Emits the value under [key] as [type]; a missing key or a value of another shape fails the flow. */
    fun <T> get(type: Class<T>, key: String): Flow<T> = flow {
        // The flow is cold: every collection rereads and reparses the whole file.
        val json = context.resources.openRawResource(R.raw.remote_config).bufferedReader().use { it.readText() }
        val values = moshi.adapter(Map::class.java).fromJson(json)
        val value = values?.get(key) ?: throw NoSuchElementException("No remote config value for $key")
        // Parsing into a Map yields Doubles for numbers, and fromJsonValue then converts them. For
        // example, 3.0 read as Int gives 3, while 3.5 read as Int fails.
        emit(moshi.adapter(type).fromJsonValue(value) ?: throw NoSuchElementException("Null remote config value for $key"))
    }
}
