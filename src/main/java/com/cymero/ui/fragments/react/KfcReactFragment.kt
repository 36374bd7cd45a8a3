package com.cymero.ui.fragments.react

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Host fragment of a React Native screen: it carries the screen's component name and launch
 * options in its arguments. The React runtime itself is not part of this build, so the fragment
 * holds no view of its own.
 */
class KfcReactFragment : Fragment() {

    class Builder {
        private var componentName: String? = null
        private var launchOptions: Bundle? = null

        fun setComponentName(componentName: String): Builder = apply { this.componentName = componentName }

        fun setLaunchOptions(launchOptions: Bundle): Builder = apply { this.launchOptions = launchOptions }

        fun build(): KfcReactFragment = KfcReactFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_COMPONENT_NAME, componentName)
                putBundle(ARG_LAUNCH_OPTIONS, launchOptions)
            }
        }
    }

    companion object {
        private const val ARG_COMPONENT_NAME = "arg_component_name"
        private const val ARG_LAUNCH_OPTIONS = "arg_launch_options"
    }
}
