/*
 * Singleton exception signalling that a permission request was denied.
 */
@file:JvmName("PermissionDeniedExceptionKt")

package com.brilano.controls.imagepicker.exception

const val MESSAGE_PERMISSION_DENIED = "Permission Denied"

object PermissionDeniedException : Exception(MESSAGE_PERMISSION_DENIED)
