package com.cymero.data.repositories
