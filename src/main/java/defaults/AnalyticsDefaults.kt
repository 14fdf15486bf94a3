package defaults

/** The analytics defaults that the analytics module resolves. */
interface AnalyticsDefaults
