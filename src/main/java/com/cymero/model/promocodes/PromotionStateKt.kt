package com.cymero.model.promocodes
