/*
 * Names HTTP status codes such as 401 for an expired login, plus LOADING, a state value that is
 * not an HTTP code.
 */
package com.ns.rbkassetmanagement.domain.constants

interface ResponseCodes {
    companion object {
        const val BAD_REQUEST = 400
        const val API_SUCCESS = 200

        const val INTERNAL_ERROR = 500

        const val STATUS_LOGIN_SESSION_EXPIRE = 401
        const val GETWAY_TIMEOUT = 504

        const val LOADING = 1
    }
}
