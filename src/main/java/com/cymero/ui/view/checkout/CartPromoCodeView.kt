/*
 * Promo code input card whose buttons and look follow a PromoViewState field. Typing runs through
 * one TextWatcher, which strips spaces and upper-cases the code. When the text first becomes
 * non-empty from EMPTY or ERROR, the watcher shows the activate button, and emptying the field
 * resets everything. Callers move the view into the applied, error and rejected states with the
 * set methods, and each of these hides the buttons and error it does not use before setting the
 * state. Several of these methods change the field text, which re-enters the watcher, so their
 * later steps override what the watcher did.
 */
package com.cymero.ui.view.checkout

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.cymero.databinding.CartPromoCodeViewBinding

import java.util.Locale

import chat.ui.EmailFocusListener

import ru.cymero.kfc_delivery.R

class CartPromoCodeView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated with no parent and added at the end of init, so the root's own layout_ attributes
     * from XML are not applied.
     */
    val binding: CartPromoCodeViewBinding = CartPromoCodeViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Текущее состояние вью
     */
    var state = PromoViewState.EMPTY

    /**
     * Внешний слушатель нажатия кнопки применения промокода
     */
    var applyClickListener: ((promo: String) -> Unit)? = null

    /**
     * Внешний слушатель нажатия кнопки сброса промокода
     */
    var removeClickListener: ((view: View) -> Unit)? = null

    /**
     * Внешний слушатель нажатия кнопки для вывода условий промокода
     */
    var conditionsClickListener: ((view: View) -> Unit)? = null

    /**
     * Внешний слушатель нажатия кнопки для перехода на авторизацию
     */
    var authorizeClickListener: ((view: View) -> Unit)? = null

    var focusListener: ((view: View) -> Unit)? = null

    init {
        // Sets up the empty layout before the watcher exists, so this reset runs none of the
        // watcher logic.
        resetToEmpty()
        binding.etPromo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                with(binding.etPromo) {
                    val value: CharSequence? = editableText
                    // Пробелы из промокода удаляются сразу при вводе
                    if (value != null && value.isNotEmpty() && value.contains(" ")) {
                        val spaceStr: String = value.toString()
                        val newStr: String = spaceStr.replace(" ", "")
                        // Example: "AB C" with the cursor after "A" becomes "ABC" with the cursor
                        // still after "A". A cursor at the very end moves to the new end.
                        val cursorPosition: Int =
                            (selectionEnd - spaceStr.take(selectionEnd.coerceAtLeast(0)).count { it == ' ' })
                                .coerceIn(0, newStr.length)
                        // setText re-enters this watcher with the space-free text, which then
                        // takes the else branch for state changes and upper-casing.
                        setText(newStr)
                        // Restores the cursor computed above, now that the text has been replaced.
                        setSelection(cursorPosition)
                    } else {
                        editable.toString().also {
                            // An empty field, whether typed empty or cleared, sends the view back
                            // to EMPTY whatever its state.
                            if (it.isEmpty()) {
                                resetToEmpty()
                            } else if (state == PromoViewState.EMPTY || state == PromoViewState.ERROR) {
                                binding.etPromo.isEnabled = true
                                setDefaultCardBackground()

                                binding.btnPromo.apply {
                                    text = context.getString(R.string.cart_promo_button_activate)
                                    setOnClickListener {
                                        // The code is read at click time, and applyClickListener
                                        // is looked up on each click, so later assignments take
                                        // effect.
                                        val promo = this@CartPromoCodeView.binding.etPromo.text.toString()
                                        applyClickListener?.invoke(promo)
                                    }
                                    isVisible = true
                                }
                                clearErrorState()
                                hideConditionsButton()
                                hideAuthorizeButton()

                                state = PromoViewState.NOT_EMPTY
                            }
                            // Промокод приводится к верхнему регистру с сохранением позиции курсора
                            if (it != it.uppercase(Locale.ROOT)) {
                                val start = binding.etPromo.selectionEnd
                                // This setText re-enters the watcher, but the text is upper case
                                // by then, so this branch is not taken again. Example: "abc" with
                                // the cursor at 3 becomes "ABC" with the cursor at 3.
                                binding.etPromo.setText(it.uppercase(Locale.ROOT))
                                binding.etPromo.setSelection(start)
                            }
                        }
                    }
                }
            }
        })
        addView(binding.root)
        state = PromoViewState.EMPTY
    }

    /**
     * Сброс вью в пустое состояние
     */
    fun resetToEmpty() = with(binding) {
        etPromo.isEnabled = true
        // Each reset installs a new focus listener, replacing the previous one.
        binding.etPromo.setOnFocusChangeListener(EmailFocusListener(3, this@CartPromoCodeView))
        // Clears only when there is text: the clear re-enters the watcher, which finds the field
        // empty and calls this method again without clearing.
        if (etPromo.text.isNotEmpty()) {
            etPromo.text.clear()
        }
        setDefaultCardBackground()

        btnPromo.apply {
            text = ""
            setOnClickListener(null)
            isVisible = false
        }

        clearErrorState()
        hideConditionsButton()
        hideAuthorizeButton()

        state = PromoViewState.EMPTY
    }

    private fun setDefaultCardBackground() {
        binding.cvPromoContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.c_FAF8F7))
    }

    /**
     * Установка кнопки для сброса промокода
     */
    private fun showResetButton() = with(binding) {
        btnPromo.apply {
            text = context.getString(R.string.cart_promo_button_remove)
            // Action 0 makes the button reset the view locally without notifying
            // removeClickListener.
            setOnClickListener(CartPromoClickListener(this@CartPromoCodeView, 0))
            isVisible = true
        }
    }

    /**
     * Установка кнопки, которая отменяет применение промокода
     */
    private fun showRemoveButton() = with(binding) {
        btnPromo.apply {
            text = context.getString(R.string.cart_promo_button_remove)
            setOnClickListener(
                removeClickListener?.let {
                    CheckoutClickListener(
                        1,
                        it
                    )
                }
            )
            isVisible = true
        }
    }

    /**
     * Скрытие кнопки условий промокода
     */
    private fun hideConditionsButton() = with(binding){
        btnPromoConditions.setOnClickListener(null)
        btnPromoConditions.isVisible = false
    }

    private fun hideAuthorizeButton() = with(binding) {
        btnPromoAuthorize.isVisible = false
    }

    /**
     * Сброс отображения ошибки
     */
    private fun clearErrorState() = with(binding) {
            tvPromoError.isVisible = false
            // The transparent stroke undoes the red stroke set by showError.
            cvPromoContainer.strokeColor = ContextCompat.getColor(context, R.color.transparent)
    }

    /**
     * Получить текущий текст промокода
     */
    fun getPromoText(): String = binding.etPromo.text.toString()

    /**
     * Отображение текста ошибки
     */
    fun showError(text: String) = with(binding) {
        tvPromoError.apply {
            this.text = text
            isVisible = true
        }
        cvPromoContainer.strokeColor = ContextCompat.getColor(context, R.color.red)
    }

    /**
     * Состояние применения промокода
     * @param promoCodeName - код промокода
     */
    fun setAppliedState(promoCodeName: String) {
        with(binding) {
            etPromo.apply {
                // setText runs before the field is disabled: the watcher may re-enable it and show
                // the activate button, and the following steps override both.
                setText(promoCodeName)
                isEnabled = false
            }
            cvPromoContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.c_F2F0EF))
            // For a blank code no remove button is added, so the button stays as the watcher's
            // handling of that text left it.
            if (!promoCodeName.isBlank()) showRemoveButton()
        }
        clearErrorState()
        hideConditionsButton()
        hideAuthorizeButton()
        state = PromoViewState.APPLIED
    }

    /**
     * Состояние ошибки
     */
    fun setErrorState(errorMessage: String) = with(binding) {
        // Unlike the rejected states below, the field stays enabled and keeps its text, so the
        // next edit moves ERROR to NOT_EMPTY.
        etPromo.isEnabled = true

        setDefaultCardBackground()

        btnPromo.apply {
            this.text = ""
            setOnClickListener(null)
            isVisible = false
        }

        showError(errorMessage)
        hideConditionsButton()
        hideAuthorizeButton()

        state = PromoViewState.ERROR
    }

    /**
     * The code stays in the locked field with the message under it; the states below add their
     * buttons.
     */
    private fun showCodeWithError(promoCodeName: String, errorMessage: String) = with(binding) {
        etPromo.apply {
            setText(promoCodeName)
            isEnabled = false
        }
        setDefaultCardBackground()
        showError(errorMessage)
        hideConditionsButton()
        hideAuthorizeButton()
    }

    fun setInactiveState(promoCodeName: String, errorMessage: String) {
        showCodeWithError(promoCodeName, errorMessage)
        // Remove hands the click to removeClickListener, while the conditions button reads
        // conditionsClickListener on each click.
        showRemoveButton()
        binding.btnPromoConditions.apply {
            setOnClickListener { conditionsClickListener?.invoke(it) }
            isVisible = true
        }
        state = PromoViewState.INACTIVE
    }

    fun setPromoCodeUnautorized(promoCodeName: String, errorMessage: String) {
        showCodeWithError(promoCodeName, errorMessage)
        // The reset button clears the field locally, and the authorize button calls
        // authorizeClickListener at click time.
        showResetButton()
        binding.btnPromoAuthorize.apply {
            setOnClickListener { authorizeClickListener?.invoke(it) }
            isVisible = true
        }
        state = PromoViewState.NOT_AUTHORIZED
    }

    /**
     * Same layout as the unauthorized state, without the authorize button.
     */
    fun setPromoCodeNotFound(promoCodeName: String, errorMessage: String) {
        showCodeWithError(promoCodeName, errorMessage)
        showResetButton()
        state = PromoViewState.NOT_FOUND
    }

    fun setPromoUnavailableByLoyalty(promoCodeName: String, errorMessage: String) {
        showCodeWithError(promoCodeName, errorMessage)
        showResetButton()
        state = PromoViewState.UNAVAILABLE_BY_LOYALTY
    }

    /**
     * Перечисление состояний вью
     */
    enum class PromoViewState {
        EMPTY,
        NOT_EMPTY,
        APPLIED,
        INACTIVE,
        ERROR,
        NOT_AUTHORIZED,
        UNAVAILABLE_BY_LOYALTY,
        NOT_FOUND
    }
}
