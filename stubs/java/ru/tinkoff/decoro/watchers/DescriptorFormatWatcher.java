// Stand-in for decoro's DescriptorFormatWatcher (unserved): a FormatWatcher over a MaskDescriptor.
package ru.tinkoff.decoro.watchers;

import ru.tinkoff.decoro.MaskDescriptor;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser;

public class DescriptorFormatWatcher extends FormatWatcher {

    private final MaskImpl mMask;
    private final String mHead;

    public DescriptorFormatWatcher(UnderscoreDigitSlotsParser parser, MaskDescriptor descriptor) {
        mMask = MaskImpl.createTerminated(parser.parseSlots(descriptor.getRawMask()));
        mMask.setHideHardcodedHead(descriptor.isHideHardcodedHead());
        mHead = mMask.head();
    }

    @Override
    protected void refill(String text) {
        mMask.clear();
        // The hardcoded head's digits are not the user's.
        mMask.insertFront(text.startsWith(mHead) ? text.substring(mHead.length()) : text);
    }

    @Override
    public MaskImpl getMask() {
        return mMask;
    }
}
