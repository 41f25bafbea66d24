/*
 * Converts org.json trees into plain Kotlin collections and back, recursing into nested objects
 * and arrays in both directions. toList and toMap call each other for nested JSON, and toJsonArray
 * and toJsonObject do the same on the way out. Outgoing values that are not maps, lists, numbers
 * or booleans are written as their toString text. The string helpers turn empty or "null" text
 * into null.
 */
package app.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * parse a JSONArray to a list of objects
 */
@Throws(JSONException::class)
fun JSONArray?.toList(): MutableList<Any>? {
    if (this == null) return null
    val arrResult: List<Any?> = (0 until length()).map(this::get)
    // Nested arrays and objects are converted recursively. Any element equal to the string "null"
    // becomes null and mapNotNull drops it, so [1, "null", 2] gives [1, 2].
    val result = arrResult.mapNotNull { item ->
        when (item) {
            is JSONArray -> item.toList()
            is JSONObject -> item.toMap()
            "null" -> null
            else -> item
        }
    }.toMutableList()
    return result
}

@Throws(JSONException::class)
fun JSONObject?.toMap(): Map<String, Any?>? {
    if (this == null)
        return null
    // names() returns null for an object with no keys, so an empty JSONArray is used instead, keys
    // is empty and the result is an empty map.
    val keys: List<String> = (this.names() ?: JSONArray()).run objSetKeys@{
        (0 until length()).map{ index ->
            this.getString(index)
        }
    }
    val result = keys.mapNotNull {
        val value = this.opt(it)
        // A value that is missing or equals the string "null" gets no pair, so that key is left
        // out of the map rather than mapped to null.
        val pair: Pair<String, Any?>? =
            if (value == null || value == "null") null
            else
            when (value) {
                is JSONObject -> Pair(it, value.toMap())
                is JSONArray -> Pair(it, value.toList())
                else -> Pair(it, value)
            }
        pair
    }.fold(emptyMap<String, Any?>(), operation = { accMap, pair ->
        accMap + pair
    })
    return result
}

fun List<*>?.toJsonArray(): JSONArray? {
    if (this == null)
        return null
    val newArray = JSONArray()
    // Null elements fall to the else branch and are stored as the text "null". Maps are cast to
    // String?-keyed maps without checking their key types.
    this.forEach { obj ->
        newArray.put(
            when (obj) {
                is Map<*, *> -> (obj as Map<String?, Any?>).toJsonObject()
                is List<*> -> obj.toJsonArray()
                is Number, is Boolean -> obj
                else -> obj.toString()
            }
        )
    }
    return newArray
}

fun Map<String?, Any?>?.toJsonObject(): JSONObject? {
    if (this == null)
        return null
    val obj = JSONObject()
    this.keys.forEach { key ->
        val value = this[key]
        // Null values are skipped, so the key is absent from the result instead of holding JSON
        // null.
        value ?: return@forEach
        // A JSONException from any put is swallowed, so only that key is dropped and the remaining
        // keys are still written.
        try {
            when (value) {
                is Map<*, *> -> {
                    // A ClassCastException while converting a nested map is swallowed, and that
                    // key is left out.
                    try {
                        obj.put(key, ((value) as Map<String?, Any?>).toJsonObject())
                    } catch (ex: ClassCastException) {
                    }
                }
                is List<*> -> obj.put(key, (value as List<Any?>).toJsonArray())
                is Number, is Boolean -> obj.put(key, value)
                else -> obj.put(key, value.toString())
            }
        } catch (ex: JSONException) {
        }
    }
    return obj
}

fun String?.nullIfEmpty(): String? {
    this ?: return null
    // Both the empty string and the literal text "null" become null. Any other string, including
    // one of spaces, passes through.
    return if ("null" == this || this.isEmpty()) null else this
}

fun currencyCode(jsonObject: JSONObject): String?{
    val value: String? =
        jsonObject.optString("currency").nullIfEmpty()
    // Only a value of exactly three characters is kept: "EUR" passes, while "EURO" gives null.
    return value?.takeIf { it.length == 3 }
}

fun getOptString(fieldName: String, jsonObject: JSONObject?): String? {
    // optString yields "" for a missing field, which nullIfEmpty turns into null. A null
    // jsonObject short-circuits to null.
    return jsonObject?.optString(fieldName).nullIfEmpty()
}
