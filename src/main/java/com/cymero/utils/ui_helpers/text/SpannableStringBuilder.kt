package com.cymero.utils.ui_helpers.text
