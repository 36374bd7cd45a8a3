// Stand-in for decoro's MaskImpl (unserved): a terminated digit mask over a template where '_' is a slot.
package ru.tinkoff.decoro;

public class MaskImpl implements Mask {

    private final String mTemplate;
    private final StringBuilder mDigits = new StringBuilder();
    private final int mSlots;
    private boolean mHideHardcodedHead;

    private MaskImpl(String template) {
        mTemplate = template;
        int n = 0;
        for (int i = 0; i < template.length(); i++) {
            if (template.charAt(i) == '_') n++;
        }
        mSlots = n;
    }

    /**
     * This stub takes the template as a String; decoro's createTerminated takes the Slot array
     * that a slots parser returns.
     */
    public static MaskImpl createTerminated(String slots) {
        return new MaskImpl(slots);
    }

    public void setHideHardcodedHead(boolean hide) {
        mHideHardcodedHead = hide;
    }

    /** The hardcoded chars before the first slot. */
    public String head() {
        int i = mTemplate.indexOf('_');
        return i < 0 ? mTemplate : mTemplate.substring(0, i);
    }

    public void clear() {
        mDigits.setLength(0);
    }

    @Override
    public void insertFront(CharSequence text) {
        for (int i = 0; i < text.length() && mDigits.length() < mSlots; i++) {
            if (Character.isDigit(text.charAt(i))) mDigits.append(text.charAt(i));
        }
    }

    @Override
    public boolean filled() {
        return mDigits.length() == mSlots;
    }

    @Override
    public String toUnformattedString() {
        return mDigits.toString();
    }

    /** The template with its slots filled, cut after the last filled slot. */
    @Override
    public String toString() {
        if (mDigits.length() == 0) return mHideHardcodedHead ? "" : head();
        StringBuilder out = new StringBuilder();
        int d = 0;
        for (int i = 0; i < mTemplate.length(); i++) {
            char c = mTemplate.charAt(i);
            if (c == '_') {
                if (d == mDigits.length()) break;
                out.append(mDigits.charAt(d++));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
