/*
 * Marker class carrying the BindingBuildInfo annotation, with no members or behaviour.
 */
package com.cymero;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
