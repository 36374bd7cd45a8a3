package com.cymero.modules.payment.utils.platform_pay

/**
 * Класс, осуществляющий взаимодействие с платёжными сервисами
 */
interface PayService
