package com.cymero.push
