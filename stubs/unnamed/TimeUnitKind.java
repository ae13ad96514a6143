// Stand-in for Kotlin's DurationUnit (ordinal 2 = milliseconds ... 6 = days).
package unnamed;

public enum TimeUnitKind {
    NANOSECONDS,
    MICROSECONDS,
    MILLISECONDS,
    SECONDS,
    MINUTES,
    HOURS,
    DAYS
}
