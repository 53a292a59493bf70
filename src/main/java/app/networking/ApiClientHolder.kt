package app.networking

import com.ns.rbkassetmanagement.domain.networking.api.Client
import com.ns.rbkassetmanagement.domain.networking.api.ClientCreator
import app.prefs.PreferenceStore

/**
 * The constructor is private; instance builds the holder on first use and again once the stored
 * auth_key has changed (a new login), because the client keeps the token it was built with.
 */
class ApiClientHolder private constructor() : BaseClientHolder() {

    init {
        // Every holder gets its client from the authorizing factory when constructed.
        client = ClientCreator.createClientWithAuthorization(Client::class.java)
    }

    companion object {
        private var holder: ApiClientHolder? = null
        private var holderToken: String? = null

        @JvmStatic
        val instance: ApiClientHolder
            @Synchronized get() {
                val token = PreferenceStore.getString("auth_key")
                if (holder == null || token != holderToken) {
                    holder = ApiClientHolder()
                    holderToken = token
                }
                return holder!!
            }
    }
}
