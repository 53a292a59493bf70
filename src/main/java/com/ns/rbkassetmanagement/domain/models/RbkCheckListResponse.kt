/*
 * Adds a required CheckList payload to whatever BaseResponse already carries.
 */
package com.ns.rbkassetmanagement.domain.models

import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

data class RbkCheckListResponse (
    val data:CheckList ,

    ) : BaseResponse()
