// Stand-in for decoro's UnderscoreDigitSlotsParser (unserved): a raw mask where '_' is a digit slot.
package ru.tinkoff.decoro.parser;

public class UnderscoreDigitSlotsParser {

    /** The slots of a raw mask, as a template: '_' takes one digit, any other char is hardcoded. */
    public String parseSlots(CharSequence rawMask) {
        return rawMask.toString();
    }
}
