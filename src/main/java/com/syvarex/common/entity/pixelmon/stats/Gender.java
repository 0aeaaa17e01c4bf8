/*
 * Three gender values; None covers a Pokemon without a gender.
 */
package com.syvarex.common.entity.pixelmon.stats;

public enum Gender {
    Male,
    Female,
    None
}
