/*
 * Adds the login payload, under key data, to BaseResponse's fields.
 */
package com.ns.rbkassetmanagement.domain.networking.response.vaa_login

import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

class VaaOTPResponse(
    var data: Data? = null,
) : BaseResponse()
