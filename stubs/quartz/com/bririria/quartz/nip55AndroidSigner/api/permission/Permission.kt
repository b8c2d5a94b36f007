// Stand-in for the Nostr library's NIP-55 permission request (com.bririria.quartz): a command and,
// for signing, the event kind that the signer may sign without asking.
package com.bririria.quartz.nip55AndroidSigner.api.permission

import com.bririria.quartz.nip55AndroidSigner.api.CommandType

data class Permission(val type: CommandType, val kind: Int? = null)
