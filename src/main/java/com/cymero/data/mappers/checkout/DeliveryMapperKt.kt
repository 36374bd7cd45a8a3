package com.cymero.data.mappers.checkout
