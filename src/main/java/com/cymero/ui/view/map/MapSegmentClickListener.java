/*
 * Routes a click to the map segment view. Type 0 triggers click-and-collect handling, and any
 * other type triggers delivery handling.
 */
package com.cymero.ui.view.map;

import android.view.View;

public final class MapSegmentClickListener implements View.OnClickListener {

    public final int type;

    public final KFCMapSegmentView segmentView;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.segmentView.onClickAndCollectClicked();

                break;
            default:
                this.segmentView.onDeliveryClicked();

                break;
        }
    }

    /**
     * The constructor takes the view first and the type second, which is the reverse of the order
     * in which the fields are declared.
     */
    public MapSegmentClickListener(KFCMapSegmentView kFCMapSegmentView, int i) {
        super();

        type = i;
        this.segmentView = kFCMapSegmentView;
    }
}
