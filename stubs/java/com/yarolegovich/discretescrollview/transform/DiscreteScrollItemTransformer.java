// Stand-in for discretescrollview's DiscreteScrollItemTransformer (unserved).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /** position: the item's offset from the center, -1..1 (0 is centered). */
    void transformItem(View item, float position);
}
