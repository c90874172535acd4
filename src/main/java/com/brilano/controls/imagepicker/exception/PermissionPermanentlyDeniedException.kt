package com.brilano.controls.imagepicker.exception

/**
 * A class, unlike its sibling objects, so each throw carries its own stack trace.
 */
class PermissionPermanentlyDeniedException :
    Exception(MESSAGE_PERMISSION_PERMANENTLY_DENIED_EXCEPTION)
