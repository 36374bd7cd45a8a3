package ru.cymero.kfc_delivery;

import androidx.core.content.FileProvider;

/** The older version's file provider (shares cached files, e.g. logs, with other apps). */
public class GenericFileProvider extends FileProvider {
}
