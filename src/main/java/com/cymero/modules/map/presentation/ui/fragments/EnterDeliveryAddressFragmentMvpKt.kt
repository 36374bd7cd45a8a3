package com.cymero.modules.map.presentation.ui.fragments
