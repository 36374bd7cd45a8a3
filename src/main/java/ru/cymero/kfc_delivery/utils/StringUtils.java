/*
 * Text helpers for prices, case-insensitive search and highlighting, HTML-to-span conversion,
 * input parsing and validation, and comparing the app version against a server-supplied one. Most
 * methods answer null or empty input with null, an empty string, 0 or false rather than throwing.
 */
package ru.cymero.kfc_delivery.utils;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Patterns;

import androidx.annotation.ColorInt;

import java.text.NumberFormat;

public class StringUtils {

    /**
     * Uses the default locale's decimal separator, no grouping, and at most two fraction digits,
     * so 100 prints "100", 12.5 prints "12.5", and a value with three decimals is rounded to two.
     */
    private static final NumberFormat PRICE_FORMAT;

    static {
        PRICE_FORMAT = NumberFormat.getInstance();
        PRICE_FORMAT.setGroupingUsed(false);
        PRICE_FORMAT.setMinimumFractionDigits(0);
        PRICE_FORMAT.setMaximumFractionDigits(2);
    }

    private StringUtils() {}

    public static String formatPrice(final float price) {
        return PRICE_FORMAT.format(price);
    }

    public static String trim(final CharSequence value) {
        return value == null ? null : value.toString().trim();
    }

    /**
     * Null on either side gives false; both sides are lowercased in the default locale before
     * matching.
     */
    public static boolean containsIgnoreCase(final String value, final String search) {
        if (value == null || search == null) {
            return false;
        }

        return value.toLowerCase().contains(search.toLowerCase());
    }

    private static String toLowerCase(final String text) {
        if (text == null) {
            return null;
        }

        return text.toLowerCase();
    }

    /**
     * Matches ignore case and do not overlap, and each match gets both a colour and a bold span.
     * For example, "abab" with "ab" marks ranges 0–2 and 2–4, and the original casing of the
     * source is kept.
     */
    public static CharSequence highlightSubstring(final String source, final String substring,
            @ColorInt final int color) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(substring)) {
            return source;
        }

        final String lowerSource = toLowerCase(source);
        final String lowerSubstring = toLowerCase(substring);

        int index = 0;
        final SpannableStringBuilder sb = new SpannableStringBuilder(source);
        if (!TextUtils.isEmpty(lowerSubstring) && !TextUtils.isEmpty(lowerSource)) {
            while ((index = lowerSource.indexOf(lowerSubstring, index)) > -1) {
                sb.setSpan(new ForegroundColorSpan(color), index, index + lowerSubstring.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new StyleSpan(Typeface.BOLD), index, index + lowerSubstring.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                index += lowerSubstring.length();
            }
        }
        return sb;
    }

    /**
     * Converts the HTML, then puts the given span over the ranges that held link spans and removes
     * those link spans, so tapping the text goes through the caller's span instead of opening a
     * URL.
     */
    public static CharSequence makeClickableFromHtml(final String text, final ClickableSpan span) {
        final SpannableStringBuilder sb = new SpannableStringBuilder(Html.fromHtml(text));
        final int length = sb.length();
        final URLSpan[] urlSpans = sb.getSpans(0, length, URLSpan.class);
        for (final URLSpan urlSpan : urlSpans) {
            sb.setSpan(span, sb.getSpanStart(urlSpan), sb.getSpanEnd(urlSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.removeSpan(urlSpan);
        }
        return sb;
    }

    /**
     * Accepts digits only, so a sign gives 0. On overflow it drops the last digit and retries. For
     * example, "99999999999" drops digits until "999999999" fits and returns 999999999.
     */
    public static int parseInt(final CharSequence text) {
        if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
            try {
                return Integer.parseInt(text.toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return parseInt(text.subSequence(0, text.length() - 1));
            }
        } else {
            return 0;
        }
    }

    public static boolean isValidEmail(final String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidUrl(final String url) {
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isTrimmedEmpty(final CharSequence text) {
        final String trimmed = trim(text);
        return trimmed == null || trimmed.length() == 0;
    }

    public static String capitalizeFirstLetter(final String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        if (text.length() == 1) {
            return text.toUpperCase();
        } else {
            return text.substring(0, 1).toUpperCase() + text.substring(1);
        }
    }

    public static String removeNonDigits(final String text) {
        // The character class matches any non-digit, so every such character is removed; "+7
        // (900)" becomes "7900".
        return text == null ? null : text.replaceAll("[[^0-9]+]", "");
    }

    public static CharSequence fromHtml(final String text) {
        return Html.fromHtml(text);
    }

    /**
     * Returns true when the given version is newer than the app's own "3.7". It skips equal
     * leading parts, then compares the first differing part numerically. If one version is a
     * prefix of the other, the longer one counts as newer. For example, "3.8" and "3.7.1" give
     * true, while "3.7" and "3.6.9" give false. A differing part that is not numeric throws
     * NumberFormatException.
     */
    public static boolean isVersionObsolete(final String version) {
        if (version == null) {
            return false;
        }

        final String currentVersion = "3.7";
        final String[] baseParts = currentVersion.split("-")[0].split("\\.");
        final String[] versionParts = version.split("\\.");

        int index = 0;
        while (index < baseParts.length && index < versionParts.length &&
                baseParts[index].equals(versionParts[index])) {
            index++;
        }

        if (index < baseParts.length && index < versionParts.length) {
            final int baseItemValue = Integer.valueOf(baseParts[index]);
            final int serverItemValue = Integer.valueOf(versionParts[index]);
            return baseItemValue < serverItemValue;
        } else {
            return baseParts.length < versionParts.length;
        }
    }

    /**
     * Returns null unless the text matches the platform web-URL pattern.
     */
    public static String getLastPathSegment(final String url) {
        if (isValidUrl(url)) {
            return Uri.parse(url).getLastPathSegment();
        } else {
            return null;
        }
    }
}
