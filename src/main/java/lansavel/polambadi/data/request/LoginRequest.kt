/*
 * Mutable login body pairing an OTP with a mobile number, both initially null.
 */
package lansavel.polambadi.data.request

class LoginRequest {
    var otp: String? = null
    var mobile_number: String? = null
}
