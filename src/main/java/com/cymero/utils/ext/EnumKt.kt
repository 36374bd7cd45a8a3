package com.cymero.utils.ext
