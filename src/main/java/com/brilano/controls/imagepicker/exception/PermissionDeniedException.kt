package com.brilano.controls.imagepicker.exception

/**
 * Singleton: one shared instance whose stack trace is captured once, at first use.
 */
object PermissionDeniedException : Exception(MESSAGE_PERMISSION_DENIED)
