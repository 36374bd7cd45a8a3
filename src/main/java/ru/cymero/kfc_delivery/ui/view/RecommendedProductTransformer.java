/*
 * Scales and fades carousel items by their distance from the centered position, pivoting each item
 * on its bottom edge and on the side facing the center.
 */
package ru.cymero.kfc_delivery.ui.view;

import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;
import com.yarolegovich.discretescrollview.transform.Pivot;

public class RecommendedProductTransformer implements DiscreteScrollItemTransformer {

    private Pivot pivotXLeft = Pivot.X.LEFT.create();
    private Pivot pivotXRight = Pivot.X.RIGHT.create();
    private Pivot pivotXCenter = Pivot.X.CENTER.create();

    private Pivot pivotY = Pivot.Y.BOTTOM.create();

    @Override
    public void transformItem(View view, float position) {
        if (position < 0) {
            pivotXRight.setOn(view);
        } else if (position > 0) {
            pivotXLeft.setOn(view);
        } else {
            pivotXCenter.setOn(view);
        }
        pivotY.setOn(view);

        // At position 0, scale and alpha are 1. At ±1, gradout is 0, scale is 0.8 and alpha is
        // 0.3. At 0.5, scale is 0.9 and alpha is 0.65.
        float gradout = 1 - Math.abs(position);
        float scale = 0.8F + gradout * 0.2F;
        view.setAlpha(0.3F + 0.7F * gradout);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
