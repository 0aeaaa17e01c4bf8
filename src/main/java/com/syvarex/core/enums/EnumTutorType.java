/*
 * Names the three kinds of move tutor that key a Pokemon's tutor move lists.
 */
package com.syvarex.core.enums;

public enum EnumTutorType {
    Transfer,
    Regular,
    Event
}
