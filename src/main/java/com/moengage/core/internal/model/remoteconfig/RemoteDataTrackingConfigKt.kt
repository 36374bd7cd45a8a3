package com.moengage.core.internal.model.remoteconfig
