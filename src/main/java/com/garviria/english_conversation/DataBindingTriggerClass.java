/*
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
package com.garviria.english_conversation;

@androidx.databinding.BindingBuildInfo
public class DataBindingTriggerClass {
}
