/*
 * Exception for a permanently denied permission; it is a class, so each instance gets its own
 * stack trace.
 */
@file:JvmName("PermissionPermanentlyDeniedExceptionKt")

package com.brilano.controls.imagepicker.exception

const val MESSAGE_PERMISSION_PERMANENTLY_DENIED_EXCEPTION = "Permission permanently denied"

class PermissionPermanentlyDeniedException :
    Exception(MESSAGE_PERMISSION_PERMANENTLY_DENIED_EXCEPTION)
