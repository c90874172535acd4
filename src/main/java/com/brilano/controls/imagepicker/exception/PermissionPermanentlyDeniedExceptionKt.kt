@file:JvmName("PermissionPermanentlyDeniedExceptionKt")

package com.brilano.controls.imagepicker.exception

/**
 * Java callers reach this through the PermissionPermanentlyDeniedExceptionKt class.
 */
const val MESSAGE_PERMISSION_PERMANENTLY_DENIED_EXCEPTION = "Permission permanently denied"
