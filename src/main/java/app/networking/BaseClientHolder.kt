/*
 * client is lateinit, so reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.networking

import com.ns.rbkassetmanagement.domain.networking.api.Client

/**
 * Holds the yp-api client that a subclass builds.
 */
open class BaseClientHolder {
    lateinit var client: Client
}
