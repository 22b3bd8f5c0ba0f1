/*
 * Turns a JSON object into ActivationApiModel.Data and back, with seven optional string fields.
 * fromJson walks the object's keys, matches each against the options table, and decodes its value
 * through one shared String adapter. It then builds Data from whatever it collected. toJson writes
 * the same seven keys in a fixed order.
 */
package id.cyverel.parent.data.network.activation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivationApiModel_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivationApiModel.Data>() {

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson. Moving "name" here would send its value into another field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "npsn", "subDomain", "name", "adminUrl",
        "studentUrl", "cityName", "provinceName"
    )

    /**
     * One adapter decodes all seven fields because each of them is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "npsn"
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("ActivationApiModel.Data")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ActivationApiModel.Data {
        // Every field starts null, so a key missing from the input leaves that property null in
        // the result. When a key appears twice, the later value overwrites the earlier one.
        var npsn: String? = null
        var subDomain: String? = null
        var name: String? = null
        var adminUrl: String? = null
        var studentUrl: String? = null
        var cityName: String? = null
        var provinceName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> npsn = nullableStringAdapter.fromJson(reader)
                1 -> subDomain = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> adminUrl = nullableStringAdapter.fromJson(reader)
                4 -> studentUrl = nullableStringAdapter.fromJson(reader)
                5 -> cityName = nullableStringAdapter.fromJson(reader)
                6 -> provinceName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A key not in options, such as an unexpected "id", is skipped together with
                    // its value, whatever type that value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ActivationApiModel.Data(
            npsn = npsn,
            subDomain = subDomain,
            name = name,
            adminUrl = adminUrl,
            studentUrl = studentUrl,
            cityName = cityName,
            provinceName = provinceName
        )
    }

    override fun toJson(writer: JsonWriter, value: ActivationApiModel.Data?) {
        // A null Data is rejected here, so callers that must write null need the nullSafe wrapper
        // of this adapter.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("npsn")
        nullableStringAdapter.toJson(writer, value.npsn)
        writer.name("subDomain")
        nullableStringAdapter.toJson(writer, value.subDomain)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("adminUrl")
        nullableStringAdapter.toJson(writer, value.adminUrl)
        writer.name("studentUrl")
        nullableStringAdapter.toJson(writer, value.studentUrl)
        writer.name("cityName")
        nullableStringAdapter.toJson(writer, value.cityName)
        writer.name("provinceName")
        nullableStringAdapter.toJson(writer, value.provinceName)
        writer.endObject()
    }
}
