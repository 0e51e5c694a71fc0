package com.norvilor.photobooth.data.repository

/**
 * The studio payment policy (the org's pas photo and photocard prices from the readiness check),
 * under the name the booth and sync code take it by.
 */
typealias PaymentPolicyRepository = StudioPaymentPolicyRepository
