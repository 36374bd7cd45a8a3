package com.cymero.services.core.api_avaible
