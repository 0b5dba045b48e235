package com.velraria.finder.findbluetooth.headphone.data.network.model

import app.decoding.AbstractValueDecoder
import json.Moshi

class NetworkUserListItemJsonAdapter(
    moshi: Moshi
) : AbstractValueDecoder() {

    /**
     * The capacity of 41 is exactly the length of the returned label, so the builder never has to
     * grow.
     */
    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(NetworkUserListItem)").toString()
    }
}
