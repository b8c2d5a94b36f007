// Stand-in for the Nostr library's role permission bits (com.bririria.quartz), as RoleEntity reads
// them: a decimal bit set on the wire.
package com.bririria.quartz.concord.cord04Roles

@JvmInline
value class ConcordPermissions(val bits: Long) {
    companion object {
        val NONE = ConcordPermissions(0L)

        fun fromWireOrNull(wire: String): ConcordPermissions? =
            wire.toULongOrNull()?.let { ConcordPermissions(it.toLong()) }
    }
}
