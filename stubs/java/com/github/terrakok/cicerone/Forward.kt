// Stand-in for Cicerone (not served by the registry): open the screen on top of the stack.
package com.github.terrakok.cicerone

data class Forward(val screen: Screen) : Command
