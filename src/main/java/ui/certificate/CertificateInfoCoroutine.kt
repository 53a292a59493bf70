/*
 * Fetches the certificate info and posts the response as a Success; any exception propagates to
 * the launching coroutine.
 */
package ui.certificate

import app.result.Result
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient

suspend fun CertificateViewModel.callCertificateInfo() {
    certificateLiveData.postValue(
        Result.Success(ApiClient.webServices.getCertificateInfo())
    )
}
