package com.bririria.quartz.concord.cord04Roles

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys decode to an empty, undeleted role at position 0
 * whose permissions parse to zero.
 */
@Serializable
data class RoleEntity(
    val name: String = "",
    val position: Long = 0L,
    val permissions: String = "0",
    val scope: RoleScope? = null,
    val color: Long = 0L,
    val deleted: Boolean = false,
) {
    /** Parsed wire permissions, or NONE when they can't be read. */
    fun permissionBits(): ConcordPermissions {
        // Unreadable permission strings fall back to NONE, so a bad value grants nothing instead
        // of throwing.
        return ConcordPermissions.fromWireOrNull(permissions) ?: ConcordPermissions.NONE
    }
}
