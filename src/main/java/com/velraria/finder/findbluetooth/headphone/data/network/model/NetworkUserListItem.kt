/*
 * Holds one user record that the JSON adapter reads and writes: eighteen non-null properties,
 * sixteen of them strings, plus an Int id and a Boolean siteAdmin.
 */
package com.velraria.finder.findbluetooth.headphone.data.network.model

data class NetworkUserListItem(
    val avatarUrl: String,
    val eventsUrl: String,
    val followersUrl: String,
    val followingUrl: String,
    val gistsUrl: String,
    val gravatarId: String,
    val htmlUrl: String,
    val id: Int,
    val login: String,
    val nodeId: String,
    val organizationsUrl: String,
    val receivedEventsUrl: String,
    val reposUrl: String,
    val siteAdmin: Boolean,
    val starredUrl: String,
    val subscriptionsUrl: String,
    val type: String,
    val url: String
)
