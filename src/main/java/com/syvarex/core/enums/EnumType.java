/*
 * The eighteen types a species can carry, declared in alphabetical order, so the ordinals follow
 * it.
 */
package com.syvarex.core.enums;

public enum EnumType {
    Bug,
    Dark,
    Dragon,
    Electric,
    Fairy,
    Fighting,
    Fire,
    Flying,
    Ghost,
    Grass,
    Ground,
    Ice,
    Normal,
    Poison,
    Psychic,
    Rock,
    Steel,
    Water
}
