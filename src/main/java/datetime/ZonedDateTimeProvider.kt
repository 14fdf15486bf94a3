package datetime

/** The clock that special offers are dated by (the system's, in its zone). */
class ZonedDateTimeProvider
