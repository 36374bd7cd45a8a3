// Stand-in for the MoEngage SDK's ModuleInfo (not in the first commit, not served): one integrated module.
package com.moengage.core.internal.model

data class ModuleInfo(val moduleName: String, val version: String)
