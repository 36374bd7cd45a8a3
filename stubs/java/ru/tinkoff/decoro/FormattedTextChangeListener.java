// Stand-in for decoro's FormattedTextChangeListener (unserved).
package ru.tinkoff.decoro;

import ru.tinkoff.decoro.watchers.FormatWatcher;

public interface FormattedTextChangeListener {

    /** Returning true leaves the new text unformatted. */
    boolean beforeFormatting(String oldValue, String newValue);

    void onTextFormatted(FormatWatcher formatter, String newFormattedText);
}
