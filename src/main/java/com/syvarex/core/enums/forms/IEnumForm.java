package com.syvarex.core.enums.forms;

/**
 * A form of a species, by its form number.
 */
public interface IEnumForm {
    byte getForm();
}
