// Stand-in for Cicerone (not served by the registry): put the screen in place of the top one.
package com.github.terrakok.cicerone

data class Replace(val screen: Screen) : Command
