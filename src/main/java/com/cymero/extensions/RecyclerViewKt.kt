package com.cymero.extensions
