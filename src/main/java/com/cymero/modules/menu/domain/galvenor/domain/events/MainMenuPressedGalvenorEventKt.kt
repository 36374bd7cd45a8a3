package com.cymero.modules.menu.domain.galvenor.domain.events
