package com.cymero.domain.interactors
