/*
 * White balance modes: UNKNOWN, OFF and AUTO, followed by seven named lighting presets.
 */
package unnamed;

public enum WhiteBalanceMode {
    UNKNOWN,
    OFF,
    AUTO,
    INCANDESCENT,
    FLUORESCENT,
    WARM_FLUORESCENT,
    DAYLIGHT,
    CLOUDY_DAYLIGHT,
    TWILIGHT,
    SHADE
}
