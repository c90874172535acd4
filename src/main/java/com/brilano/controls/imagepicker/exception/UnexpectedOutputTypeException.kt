package com.brilano.controls.imagepicker.exception

/**
 * Singleton: one shared instance whose stack trace is captured once, at first use.
 */
object UnexpectedOutputTypeException :
    Exception(MESSAGE_UNEXPECTED_OUTPUT_TYPE_EXCEPTION)
