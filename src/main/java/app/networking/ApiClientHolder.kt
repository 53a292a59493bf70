package app.networking

import com.ns.rbkassetmanagement.domain.networking.api.Client
import com.ns.rbkassetmanagement.domain.networking.api.ClientCreator

/**
 * The constructor is private and instance is never assigned here.
 */
class ApiClientHolder private constructor() : BaseClientHolder() {

    init {
        // Every holder gets its client from the authorizing factory when constructed.
        client = ClientCreator.createClientWithAuthorization(Client::class.java)
    }

    companion object {
        @JvmField
        var instance: ApiClientHolder? = null
    }
}
