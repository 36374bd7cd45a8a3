package com.cymero.utils.date
