package ru.cymero.kfc_delivery.ui;

/** A list entry shown by its name. */
public interface Item {
    String getName();
}
