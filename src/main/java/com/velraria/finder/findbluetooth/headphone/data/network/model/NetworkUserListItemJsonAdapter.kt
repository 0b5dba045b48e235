/*
 * Converts NetworkUserListItem to and from JSON objects with Moshi, matching each property to a
 * JSON name by its position in the options table. fromJson puts each matched value into an array
 * slot, using the String, Int or Boolean adapter for that slot. It then rejects any slot that is
 * still empty and builds the item from the slots. toJson walks the properties in the same order
 * and writes each one under the options name at that index. The options list, the slot indices and
 * the field list must therefore stay in step.
 */
package com.velraria.finder.findbluetooth.headphone.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkUserListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkUserListItem>() {

    // The JSON names are the property names; unknown names are skipped.
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatarUrl", "eventsUrl", "followersUrl", "followingUrl", "gistsUrl", "gravatarId",
        "htmlUrl", "id", "login", "nodeId", "organizationsUrl", "receivedEventsUrl", "reposUrl",
        "siteAdmin", "starredUrl", "subscriptionsUrl", "type", "url"
    )

    /**
     * The delegate adapters are fetched once from the Moshi instance given to the constructor and
     * reused for every read and write.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java)

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java)

    override fun toString(): String {
        // The capacity of 41 is exactly the length of the literal label.
        return StringBuilder(41).append("GeneratedJsonAdapter(NetworkUserListItem)").toString()
    }

    // Every field is required and non-null: a missing or null value throws JsonDataException.
    override fun fromJson(reader: JsonReader): NetworkUserListItem {
        // There is one slot per option name, indexed like options, and a slot still null after the
        // loop means that name never appeared.
        val values = arrayOfNulls<Any>(options.strings().size)
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option's index, or -1 for an unknown name. If a name
            // repeats, the later value overwrites the earlier slot.
            val index = reader.selectName(options)
            when (index) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Index 7 is "id" and index 13 is "siteAdmin", and every other index holds a
                // string property.
                7 -> values[index] = intAdapter.fromJson(reader) ?: throw unexpectedNull(index, reader)
                13 -> values[index] = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(index, reader)
                else -> values[index] = stringAdapter.fromJson(reader) ?: throw unexpectedNull(index, reader)
            }
        }
        reader.endObject()
        // For example, an object without "login" leaves slot 8 null, so this throws an error
        // naming 'login'.
        values.forEachIndexed { index, value ->
            if (value == null) throw JsonDataException("Required value '${options.strings()[index]}' missing at ${reader.path}")
        }
        // Each cast matches the adapter that filled its slot, and every slot was checked non-null
        // above.
        return NetworkUserListItem(
            avatarUrl = values[0] as String,
            eventsUrl = values[1] as String,
            followersUrl = values[2] as String,
            followingUrl = values[3] as String,
            gistsUrl = values[4] as String,
            gravatarId = values[5] as String,
            htmlUrl = values[6] as String,
            id = values[7] as Int,
            login = values[8] as String,
            nodeId = values[9] as String,
            organizationsUrl = values[10] as String,
            receivedEventsUrl = values[11] as String,
            reposUrl = values[12] as String,
            siteAdmin = values[13] as Boolean,
            starredUrl = values[14] as String,
            subscriptionsUrl = values[15] as String,
            type = values[16] as String,
            url = values[17] as String
        )
    }

    /**
     * A null value throws unless this adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NetworkUserListItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The position of each value in this list selects its JSON name from options, so this
        // order must match the options order.
        val fields = listOf(
            value.avatarUrl, value.eventsUrl, value.followersUrl, value.followingUrl, value.gistsUrl,
            value.gravatarId, value.htmlUrl, value.id, value.login, value.nodeId,
            value.organizationsUrl, value.receivedEventsUrl, value.reposUrl, value.siteAdmin,
            value.starredUrl, value.subscriptionsUrl, value.type, value.url
        )
        writer.beginObject()
        fields.forEachIndexed { index, field ->
            writer.name(options.strings()[index])
            // The branch is chosen by runtime type: id is the only Int and siteAdmin the only
            // Boolean, so every other field goes to the string adapter.
            when (field) {
                is Int -> intAdapter.toJson(writer, field)
                is Boolean -> booleanAdapter.toJson(writer, field)
                else -> stringAdapter.toJson(writer, field as String)
            }
        }
        writer.endObject()
    }

    /**
     * Builds the error for an explicit JSON null at a required name, for example "Non-null value
     * 'id' was null at" followed by the reader path.
     */
    private fun unexpectedNull(index: Int, reader: JsonReader): JsonDataException =
        JsonDataException("Non-null value '${options.strings()[index]}' was null at ${reader.path}")
}
