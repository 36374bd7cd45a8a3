// Stand-in for Cicerone (not served by the registry): one navigation step a Navigator applies.
package com.github.terrakok.cicerone

interface Command
