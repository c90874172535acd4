/*
 * Singleton exception signalling that a result of an unexpected output type arrived.
 */
@file:JvmName("UnExpectedOutputTypeExceptionKt")

package com.brilano.controls.imagepicker.exception

const val MESSAGE_UNEXPECTED_OUTPUT_TYPE_EXCEPTION = "Unexpected output type arrived."

object UnexpectedOutputTypeException :
    Exception(MESSAGE_UNEXPECTED_OUTPUT_TYPE_EXCEPTION)
