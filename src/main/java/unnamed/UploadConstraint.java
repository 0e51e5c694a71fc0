/*
 * Three constants, ordered NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING, with no fields or
 * methods.
 */
package unnamed;

public enum UploadConstraint {
   NETWORK_UNMETERED,
   DEVICE_IDLE,
   DEVICE_CHARGING
}
