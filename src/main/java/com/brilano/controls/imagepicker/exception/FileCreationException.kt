package com.brilano.controls.imagepicker.exception

/**
 * Singleton: one shared instance whose stack trace is captured once, at first use.
 */
object FileCreationException : Exception(MESSAGE_FILE_CREATION)
