/*
 * Converts DataOnBoarding to and from a JSON object with optional "title" and "description"
 * strings and skips any other key. fromJson gathers values in locals and then calls the
 * constructor. toJson writes both keys in that order.
 */
package id.cyverel.parent.data.repository.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataOnBoardingJsonAdapter(moshi: Moshi) : JsonAdapter<DataOnBoarding>() {
    /**
     * Indexes 0 and 1 here select the title and description branches in fromJson, so any
     * reordering must be mirrored there.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "description")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("DataOnBoarding")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DataOnBoarding {
        // A key absent from the input leaves its property null.
        var title: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DataOnBoarding(title, description)
    }

    override fun toJson(writer: JsonWriter, value: DataOnBoarding?) {
        // Writing a null DataOnBoarding throws here; wrapping this adapter with nullSafe allows
        // null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
