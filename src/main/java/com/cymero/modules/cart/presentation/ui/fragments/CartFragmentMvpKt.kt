package com.cymero.modules.cart.presentation.ui.fragments
