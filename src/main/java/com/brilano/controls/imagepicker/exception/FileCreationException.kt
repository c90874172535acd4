/*
 * Singleton exception reporting that an output file could not be created.
 */
@file:JvmName("FileCreationExceptionKt")

package com.brilano.controls.imagepicker.exception

const val MESSAGE_FILE_CREATION = "File Creation Exception"

object FileCreationException : Exception(MESSAGE_FILE_CREATION)
