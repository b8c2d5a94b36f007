/*
 * Holds a serializable kind string, defaulting to "server", and an optional channel id.
 */
package com.bririria.quartz.concord.cord04Roles

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The channel id uses the wire key channel_id, and both fields may be missing.
 */
@Serializable
data class RoleScope(
    val kind: String = "server",
    @SerialName("channel_id") val channelId: String? = null,
)
