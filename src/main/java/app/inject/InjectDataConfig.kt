/*
 * Exposes one constant key string, read through an instance rather than statically.
 */
package app.inject

class InjectDataConfig {
    val injectDataKey = "injectdata"
}
