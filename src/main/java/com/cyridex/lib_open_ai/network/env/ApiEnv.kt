package com.cyridex.lib_open_ai.network.env

/** The server environments the debug settings choose between; stored by ordinal. */
enum class ApiEnv {
    PROD, STAGING, ISOLATED, DEV
}
