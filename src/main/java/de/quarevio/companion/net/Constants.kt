package de.quarevio.companion.net

/**
 * Base URL of nightly environment for Travel Companion API Services.
 */
const val BASE_NIGHTLY_URL = "http://internal.example/nightly/api/v1/"
/**
 * Base URL of staging environment for Travel Companion API.
 */
const val BASE_STAGING_URL = "http://internal.example/staging/api/v1/"
/**
 * Base URL of mass test environment for Travel Companion API.
 */
const val BASE_MASS_TEST_URL = "https://api.example/api/v1/"
