package com.cymero.webim.presentation

/**
 * The buttons of a bot's keyboard in the chat; a press goes to [mListener] with the button's id.
 */
class KeyboardAdapter(@JvmField val mListener: KeyboardButtonClickListener) {

    interface KeyboardButtonClickListener {
        fun buttonPressed(id: String)
    }
}
