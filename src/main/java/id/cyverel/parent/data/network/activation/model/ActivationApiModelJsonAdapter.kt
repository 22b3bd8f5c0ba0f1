/*
 * Moshi adapter that reads and writes ActivationApiModel field by field, handing each value to a
 * nullable adapter obtained from the Moshi instance. Reading matches names against a precomputed
 * options table, skips unknown keys and then calls the constructor. Writing emits all five fields
 * in a fixed order.
 */
package id.cyverel.parent.data.network.activation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ActivationApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivationApiModel>() {

  /**
   * Indexes here line up with the branches in fromJson, so reordering the names would send values
   * to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message", "code", "meta")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  /**
   * Built from a parameterized List<Data> type so that Moshi picks the element adapter for Data.
   */
  private val nullableListOfDataAdapter: JsonAdapter<List<ActivationApiModel.Data>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActivationApiModel.Data::class.java), emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  private val nullableMetaAdapter: JsonAdapter<ActivationApiModel.Meta?> =
      moshi.adapter(ActivationApiModel.Meta::class.java, emptySet(), "meta")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(ActivationApiModel)")
  }

  /**
   * A later duplicate of a name overwrites the earlier value, and a field that never appears stays
   * null.
   */
  override fun fromJson(reader: JsonReader): ActivationApiModel {
    reader.beginObject()
    var success: Boolean? = null
    var data: List<ActivationApiModel.Data>? = null
    var message: String? = null
    var code: Int? = null
    var meta: ActivationApiModel.Meta? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = nullableBooleanAdapter.fromJson(reader)
        1 -> data = nullableListOfDataAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> code = nullableIntAdapter.fromJson(reader)
        4 -> meta = nullableMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it and its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivationApiModel(success, data, message, code, meta)
  }

  /**
   * Null field values go through the field adapters, and whether JSON null is actually emitted
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ActivationApiModel?) {
    // A null top-level value is rejected here, so callers wrap the adapter in nullSafe() to handle
    // it first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    nullableListOfDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
