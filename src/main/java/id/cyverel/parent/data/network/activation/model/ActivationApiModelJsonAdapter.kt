package id.cyverel.parent.data.network.activation.model

import oa.f0_2
import u7.h0_2
import u7.n_2
import u7.q_2
import u7.s_2
import u7.y_2

class ActivationApiModelJsonAdapter(moshi: h0_2) : n_2<ActivationApiModel>() {

  /**
   * Each name's index here picks the branch in fromJson, so this order must match the when cases.
   */
  private val options: q_2 = q_2.a("success", "data", "message", "code", "meta")

  /**
   * javaObjectType requests the boxed class, matching the nullable Kotlin property types.
   */
  private val nullableBooleanAdapter: n_2<Boolean?> =
      moshi.c(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableListOfDataAdapter: n_2<List<ActivationApiModel.Data>?> =
      moshi.c(f0_2.v0(List::class.java, ActivationApiModel.Data::class.java), emptySet(), "data")

  private val nullableStringAdapter: n_2<String?> =
      moshi.c(String::class.java, emptySet(), "message")

  private val nullableIntAdapter: n_2<Int?> =
      moshi.c(Int::class.javaObjectType, emptySet(), "code")

  private val nullableMetaAdapter: n_2<ActivationApiModel.Meta?> =
      moshi.c(ActivationApiModel.Meta::class.java, emptySet(), "meta")

  /**
   * 40 is exactly the length of the fixed text: 21 for the prefix with its bracket, 18 for the
   * class name, 1 for the closing bracket.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(ActivationApiModel)")
  }

  /**
   * Fields never seen stay null; if a name repeats, the last value read wins.
   */
  override fun fromJson(reader: s_2): ActivationApiModel {
    reader.c()
    var success: Boolean? = null
    var data: List<ActivationApiModel.Data>? = null
    var message: String? = null
    var code: Int? = null
    var meta: ActivationApiModel.Meta? = null
    while (reader.s()) {
      when (reader.Q(options)) {
        0 -> success = nullableBooleanAdapter.fromJson(reader)
        1 -> data = nullableListOfDataAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> code = nullableIntAdapter.fromJson(reader)
        4 -> meta = nullableMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it and its value
          reader.S()
          reader.T()
        }
      }
    }
    reader.n()
    return ActivationApiModel(success, data, message, code, meta)
  }

  /**
   * Names are written in the same order as the options list.
   */
  override fun toJson(writer: y_2, value_: ActivationApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.t("data")
    nullableListOfDataAdapter.toJson(writer, value_.data)
    writer.t("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.t("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.t("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.q()
  }
}
