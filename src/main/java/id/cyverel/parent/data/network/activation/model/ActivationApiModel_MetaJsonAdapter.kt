/*
 * Reads and writes ActivationApiModel.Meta, whose single field nextPage is an optional Int. While
 * reading, fromJson records in a bit mask whether the nextPage key appeared. If it did, Meta is
 * built directly. If it did not, fromJson looks up a constructor that takes the mask by reflection
 * once, caches it, and calls it so that Meta's own default for nextPage applies.
 */
package id.cyverel.parent.data.network.activation.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ActivationApiModel_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivationApiModel.Meta>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "nextPage"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        java.lang.Integer::class.java,
        emptySet(), "nextPage"
    )

    @Volatile
    private var constructorRef: Constructor<ActivationApiModel.Meta>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("ActivationApiModel.Meta")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ActivationApiModel.Meta {
        var nextPage: Int? = null
        // All bits start set, and bit 0 is cleared once nextPage is read. {"nextPage":3} or
        // {"nextPage":null} leaves -2 and takes the direct path. {} keeps -1 and passes the mask
        // to the reflective constructor.
        var constructorDefaultsMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextPage = nullableIntAdapter.fromJson(reader)
                    constructorDefaultsMask = constructorDefaultsMask and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (constructorDefaultsMask == 0xfffffffe.toInt()) {
            return ActivationApiModel.Meta(
                nextPage = nextPage
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = ActivationApiModel.Meta::class.java.getDeclaredConstructor(
                    java.lang.Integer::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            return localConstructor.newInstance(
                nextPage, constructorDefaultsMask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ActivationApiModel.Meta?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("nextPage")
        nullableIntAdapter.toJson(writer, value.nextPage)
        writer.endObject()
    }
}
