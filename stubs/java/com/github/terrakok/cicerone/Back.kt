// Stand-in for Cicerone (not served by the registry): close the top screen.
package com.github.terrakok.cicerone

class Back : Command
