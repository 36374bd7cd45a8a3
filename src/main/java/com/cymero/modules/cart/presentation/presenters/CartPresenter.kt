package com.cymero.modules.cart.presentation.presenters
