package com.cymero.services.push
