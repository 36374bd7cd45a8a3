package com.cymero.ui.view

import android.widget.LinearLayout

/**
 * Has only a protected no-argument constructor passing a null context, so it cannot be created
 * from layout XML.
 */
class CustomTransferDataView protected constructor() : LinearLayout(null) {
}
