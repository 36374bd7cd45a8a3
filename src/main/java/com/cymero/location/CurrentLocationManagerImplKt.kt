package com.cymero.location
