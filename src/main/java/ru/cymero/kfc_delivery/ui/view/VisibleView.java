/*
 * Lists the alternative states a screen area can display, including none.
 */
package ru.cymero.kfc_delivery.ui.view;

public enum VisibleView {
    CONTENT,
    EMPTY,
    PROGRESS,
    ERROR,
    NONE
}
