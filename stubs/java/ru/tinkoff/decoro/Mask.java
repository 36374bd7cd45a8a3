// Stand-in for decoro's Mask (unserved): the members the legacy code calls.
package ru.tinkoff.decoro;

public interface Mask {

    /** Puts the digits of text into the slots from the first one on. */
    void insertFront(CharSequence text);

    /** True when every slot holds a digit. */
    boolean filled();

    /** The digits in the slots, without the hardcoded chars. */
    String toUnformattedString();
}
