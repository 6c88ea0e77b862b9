package app.recovery.export;

/**
 * These values represent the overall status of the permissions.
 */
public enum PermissionState {
    /**
     * Ordinals run from 0 to 3 in this order, so reordering changes ordinal() values and anything
     * stored from them.
     */
    GRANTED, NOT_GRANTED, DENIED, DISABLED;
}
