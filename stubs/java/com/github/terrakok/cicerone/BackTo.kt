// Stand-in for Cicerone (not served by the registry): go back to the screen, or to the root when
// the screen is null.
package com.github.terrakok.cicerone

data class BackTo(val screen: Screen? = null) : Command
