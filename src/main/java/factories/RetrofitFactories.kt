package factories

/**
 * The call adapter and converter factories that the app's Retrofit instances are built with.
 */
interface RetrofitFactories
