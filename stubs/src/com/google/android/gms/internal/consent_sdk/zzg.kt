// Stand-in for the User Messaging Platform's internal error class (not served): code and message, as a FormError.
package com.google.android.gms.internal.consent_sdk

class FormError(val errorCode: Int, val message: String)

class zzg(private val code: Int, message: String) : Exception(message) {
    fun a(): FormError = FormError(code, message.orEmpty())
}
