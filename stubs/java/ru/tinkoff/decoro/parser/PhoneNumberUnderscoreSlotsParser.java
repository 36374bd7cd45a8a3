// Stand-in for decoro's PhoneNumberUnderscoreSlotsParser (unserved): digit slots of a phone mask.
package ru.tinkoff.decoro.parser;

public class PhoneNumberUnderscoreSlotsParser extends UnderscoreDigitSlotsParser {
}
