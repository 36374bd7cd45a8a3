package com.cymero.modules.profile.data.mappers
