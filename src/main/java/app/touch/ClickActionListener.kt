package app.touch

import android.view.View

// Every kind runs the same action; kind only tells the call sites apart.
class ClickActionListener(val kind: Int, val action: () -> Unit) : View.OnClickListener {
    /**
     * The view argument is ignored and may be null; every kind, including unlisted ones, calls
     * action once with no arguments.
     */
    override fun onClick(v: View?) = when (kind) {
        0 -> action.invoke()
        1 -> action.invoke()
        2 -> action.invoke()
        3 -> action.invoke()
        4 -> action.invoke()
        5 -> action.invoke()
        6 -> action.invoke()
        7 -> action.invoke()
        8 -> action.invoke()
        else -> action.invoke()
    }
}
