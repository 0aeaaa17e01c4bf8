package com.syvarex.common.entity.pixelmon.stats;

/**
 * A Pokemon's stats.
 */
public class Stats {
    public int HP;
}
