package com.cymero.ui.adapters.checkout.map
