/*
 * Three intensity levels, with ordinals running from 0 for LIGHT to 2 for HEAVY.
 */
package app.crash;

/**
 * 强度等级
 */
public enum IntensityLevel {
    LIGHT,
    MEDIUM,
    HEAVY
}
