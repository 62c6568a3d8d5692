/*
 * Lists four time units, from days down to seconds.
 */
package net.dorlavio.cubelia.util.enums;

/**
 * 时间单位枚举
 */
public enum TimeFormat {
    DAYS,
    HOURS,
    MINUTES,
    SECONDS
}
