/*
 * Empty class that carries the annotation recording data-binding build information.
 */
package com.veltatix.sdkdemo;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
