package com.cymero.ui.view

import android.content.Context
import android.widget.LinearLayout

/**
 * Created in code by the bridge's view manager with its React context; it has no XML
 * constructor.
 */
class CustomTransferDataView(context: Context) : LinearLayout(context) {
}
