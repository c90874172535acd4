@file:JvmName("UnExpectedOutputTypeExceptionKt")

package com.brilano.controls.imagepicker.exception

/**
 * Java callers reach this through the UnExpectedOutputTypeExceptionKt class.
 */
const val MESSAGE_UNEXPECTED_OUTPUT_TYPE_EXCEPTION = "Unexpected output type arrived."
