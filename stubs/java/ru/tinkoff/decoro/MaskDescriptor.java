// Stand-in for decoro's MaskDescriptor (unserved): a raw mask and whether its hardcoded head is hidden.
package ru.tinkoff.decoro;

public class MaskDescriptor {

    private final String mRawMask;
    private boolean mHideHardcodedHead;

    private MaskDescriptor(String rawMask) {
        mRawMask = rawMask;
    }

    public static MaskDescriptor ofRawMask(String rawMask) {
        return new MaskDescriptor(rawMask);
    }

    public MaskDescriptor setHideHardcodedHead(boolean hide) {
        mHideHardcodedHead = hide;
        return this;
    }

    public String getRawMask() {
        return mRawMask;
    }

    public boolean isHideHardcodedHead() {
        return mHideHardcodedHead;
    }
}
